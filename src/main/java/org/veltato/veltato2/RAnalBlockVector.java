package org.veltato.veltato2;

public class RAnalBlockVector {
  private long swigCPtr;
  /**
   * Only owning vectors free their native storage on delete().
   */
  protected boolean swigCMemOwn;

  protected RAnalBlockVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RAnalBlockVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so delete and finalize cannot free concurrently.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RAnalBlockVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RAnalBlockVector() {
    this(r_coreJNI.new_RAnalBlockVector__SWIG_0(), true);
  }

  public RAnalBlockVector(long n) {
    this(r_coreJNI.new_RAnalBlockVector__SWIG_1(n), true);
  }

  /**
   * Size is a long but get and set take an int, so indices past Integer.MAX_VALUE cannot be
   * reached.
   */
  public long size() {
    return r_coreJNI.RAnalBlockVector_size(swigCPtr, this);
  }

  public long capacity() {
    return r_coreJNI.RAnalBlockVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    r_coreJNI.RAnalBlockVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return r_coreJNI.RAnalBlockVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    r_coreJNI.RAnalBlockVector_clear(swigCPtr, this);
  }

  public void add(RAnalBlock x) {
    r_coreJNI.RAnalBlockVector_add(swigCPtr, this, RAnalBlock.getCPtr(x), x);
  }

  /**
   * Never returns null. The element is borrowed and is invalid once this vector is deleted.
   */
  public RAnalBlock get(int i) {
    return new RAnalBlock(r_coreJNI.RAnalBlockVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RAnalBlock val) {
    r_coreJNI.RAnalBlockVector_set(swigCPtr, this, i, RAnalBlock.getCPtr(val), val);
  }

}
