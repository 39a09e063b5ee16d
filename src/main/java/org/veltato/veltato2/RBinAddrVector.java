/*
 * Wraps a native list of RBinAddr records, where each query or change is a single r_binJNI call.
 * RBin.get_entries returns it as an owning wrapper, so deleting that wrapper frees the list.
 */
package org.veltato.veltato2;

public class RBinAddrVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinAddrVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinAddrVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinAddrVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RBinAddrVector() {
    this(r_binJNI.new_RBinAddrVector__SWIG_0(), true);
  }

  /**
   * Creates an owned vector from a long count n.
   */
  public RBinAddrVector(long n) {
    this(r_binJNI.new_RBinAddrVector__SWIG_1(n), true);
  }

  public long size() {
    return r_binJNI.RBinAddrVector_size(swigCPtr, this);
  }

  public long capacity() {
    return r_binJNI.RBinAddrVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    r_binJNI.RBinAddrVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return r_binJNI.RBinAddrVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    r_binJNI.RBinAddrVector_clear(swigCPtr, this);
  }

  /**
   * Passes x's address, or 0 for null, together with x; how the element is kept is decided
   * natively.
   */
  public void add(RBinAddr x) {
    r_binJNI.RBinAddrVector_add(swigCPtr, this, RBinAddr.getCPtr(x), x);
  }

  /**
   * i is an int while size() is a long. There is no bounds check or zero check here, and the
   * returned wrapper never frees its target.
   */
  public RBinAddr get(int i) {
    return new RBinAddr(r_binJNI.RBinAddrVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RBinAddr val) {
    r_binJNI.RBinAddrVector_set(swigCPtr, this, i, RBinAddr.getCPtr(val), val);
  }
}
