/*
 * Wraps a native vector of partition records: size, capacity, reserve, clear and element access
 * each forward to r_coreJNI with the vector's address. Elements go in by address through
 * RFSPartition.getCPtr and come back as wrappers that do not own their memory.
 */
package org.veltato.veltato2;

public class RFSPartitionVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RFSPartitionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RFSPartitionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the native free, and zeroing the address after it, makes a
        // second delete(), including one from finalize(), do nothing.
        swigCMemOwn = false;
        r_coreJNI.delete_RFSPartitionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RFSPartitionVector() {
    this(r_coreJNI.new_RFSPartitionVector__SWIG_0(), true);
  }

  public RFSPartitionVector(long n) {
    this(r_coreJNI.new_RFSPartitionVector__SWIG_1(n), true);
  }

  public long size() {
    return r_coreJNI.RFSPartitionVector_size(swigCPtr, this);
  }

  public long capacity() {
    return r_coreJNI.RFSPartitionVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    r_coreJNI.RFSPartitionVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return r_coreJNI.RFSPartitionVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    r_coreJNI.RFSPartitionVector_clear(swigCPtr, this);
  }

  public void add(RFSPartition x) {
    // The element wrapper is passed beside its address so that it stays reachable, and cannot be
    // finalized, while the native call runs.
    r_coreJNI.RFSPartitionVector_add(swigCPtr, this, RFSPartition.getCPtr(x), x);
  }

  public RFSPartition get(int i) {
    // Ownership is false, so deleting the returned wrapper only forgets the address and leaves the
    // element in the vector.
    return new RFSPartition(r_coreJNI.RFSPartitionVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RFSPartition val) {
    r_coreJNI.RFSPartitionVector_set(swigCPtr, this, i, RFSPartition.getCPtr(val), val);
  }

}
