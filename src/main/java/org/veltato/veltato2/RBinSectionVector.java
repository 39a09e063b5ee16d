/*
 * Wraps a native list of RBinSection records, with each operation a single r_binJNI call.
 * RBin.get_sections returns it as an owning wrapper, so its delete frees the list.
 */
package org.veltato.veltato2;

public class RBinSectionVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinSectionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinSectionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinSectionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RBinSectionVector() {
    this(r_binJNI.new_RBinSectionVector__SWIG_0(), true);
  }

  /**
   * n is a long element count for the second native constructor.
   */
  public RBinSectionVector(long n) {
    this(r_binJNI.new_RBinSectionVector__SWIG_1(n), true);
  }

  public long size() {
    return r_binJNI.RBinSectionVector_size(swigCPtr, this);
  }

  public long capacity() {
    return r_binJNI.RBinSectionVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    r_binJNI.RBinSectionVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return r_binJNI.RBinSectionVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    r_binJNI.RBinSectionVector_clear(swigCPtr, this);
  }

  /**
   * Sends x's address, or 0 for null, with the Java object.
   */
  public void add(RBinSection x) {
    r_binJNI.RBinSectionVector_add(swigCPtr, this, RBinSection.getCPtr(x), x);
  }

  /**
   * The int index is not checked against size() here. The wrapper is built even for a zero pointer
   * and is non-owning.
   */
  public RBinSection get(int i) {
    return new RBinSection(r_binJNI.RBinSectionVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RBinSection val) {
    r_binJNI.RBinSectionVector_set(swigCPtr, this, i, RBinSection.getCPtr(val), val);
  }
}
