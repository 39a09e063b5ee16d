/*
 * Wraps a native list of RBinString entries, where each call maps to one r_binJNI function.
 * RBin.get_strings returns it as an owning wrapper, so deleting that wrapper frees the list.
 */
package org.veltato.veltato2;

public class RBinStringVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinStringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinStringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinStringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RBinStringVector() {
    this(r_binJNI.new_RBinStringVector__SWIG_0(), true);
  }

  /**
   * Builds an owned vector from a long count n.
   */
  public RBinStringVector(long n) {
    this(r_binJNI.new_RBinStringVector__SWIG_1(n), true);
  }

  public long size() {
    return r_binJNI.RBinStringVector_size(swigCPtr, this);
  }

  public long capacity() {
    return r_binJNI.RBinStringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    r_binJNI.RBinStringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return r_binJNI.RBinStringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    r_binJNI.RBinStringVector_clear(swigCPtr, this);
  }

  /**
   * Passes x's address, or 0 for null, together with x itself.
   */
  public void add(RBinString x) {
    r_binJNI.RBinStringVector_add(swigCPtr, this, RBinString.getCPtr(x), x);
  }

  /**
   * No bounds or zero check is made here, and the returned entry is non-owning.
   */
  public RBinString get(int i) {
    return new RBinString(r_binJNI.RBinStringVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RBinString val) {
    r_binJNI.RBinStringVector_set(swigCPtr, this, i, RBinString.getCPtr(val), val);
  }
}
