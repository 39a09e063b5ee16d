/*
 * Wraps a native vector of root records and works the same way as the partition vector. Counts and
 * storage control forward to r_coreJNI, add and set pass elements by address, and get returns a
 * wrapper over the element where it sits.
 */
package org.veltato.veltato2;

public class RFSRootVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RFSRootVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RFSRootVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Only an owning wrapper releases the native vector; a non-owning one just zeroes its
        // address below.
        r_coreJNI.delete_RFSRootVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RFSRootVector() {
    this(r_coreJNI.new_RFSRootVector__SWIG_0(), true);
  }

  public RFSRootVector(long n) {
    this(r_coreJNI.new_RFSRootVector__SWIG_1(n), true);
  }

  public long size() {
    return r_coreJNI.RFSRootVector_size(swigCPtr, this);
  }

  public long capacity() {
    return r_coreJNI.RFSRootVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    r_coreJNI.RFSRootVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return r_coreJNI.RFSRootVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    r_coreJNI.RFSRootVector_clear(swigCPtr, this);
  }

  public void add(RFSRoot x) {
    r_coreJNI.RFSRootVector_add(swigCPtr, this, RFSRoot.getCPtr(x), x);
  }

  public RFSRoot get(int i) {
    // No index check happens here: i goes straight to the native call, and the wrapper that comes
    // back never frees the element.
    return new RFSRoot(r_coreJNI.RFSRootVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RFSRoot val) {
    r_coreJNI.RFSRootVector_set(swigCPtr, this, i, RFSRoot.getCPtr(val), val);
  }

}
