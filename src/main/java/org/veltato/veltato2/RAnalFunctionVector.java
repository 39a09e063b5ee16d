package org.veltato.veltato2;

public class RAnalFunctionVector {
  private long swigCPtr;
  /**
   * True only for vectors created here or returned by get_fcns; then delete() frees the storage.
   */
  protected boolean swigCMemOwn;

  protected RAnalFunctionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RAnalFunctionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so explicit delete and finalize cannot free concurrently.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the free so a second call never frees twice.
        swigCMemOwn = false;
        r_coreJNI.delete_RAnalFunctionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RAnalFunctionVector() {
    this(r_coreJNI.new_RAnalFunctionVector__SWIG_0(), true);
  }

  public RAnalFunctionVector(long n) {
    this(r_coreJNI.new_RAnalFunctionVector__SWIG_1(n), true);
  }

  /**
   * Returns a long, while get and set take an int index.
   */
  public long size() {
    return r_coreJNI.RAnalFunctionVector_size(swigCPtr, this);
  }

  public long capacity() {
    return r_coreJNI.RAnalFunctionVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    r_coreJNI.RAnalFunctionVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return r_coreJNI.RAnalFunctionVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    r_coreJNI.RAnalFunctionVector_clear(swigCPtr, this);
  }

  public void add(RAnalFunction x) {
    // The wrapper is passed with its address so it stays reachable during the native call.
    r_coreJNI.RAnalFunctionVector_add(swigCPtr, this, RAnalFunction.getCPtr(x), x);
  }

  public RAnalFunction get(int i) {
    // Never returns null. The function is borrowed and is invalid after this vector is deleted.
    return new RAnalFunction(r_coreJNI.RAnalFunctionVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RAnalFunction val) {
    r_coreJNI.RAnalFunctionVector_set(swigCPtr, this, i, RAnalFunction.getCPtr(val), val);
  }

}
