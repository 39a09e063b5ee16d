/*
 * Wraps a native list of RBinSymbol records, with each operation a single r_binJNI call.
 * RBin.get_symbols returns it as an owning wrapper, so deleting it frees the list.
 */
package org.veltato.veltato2;

public class RBinSymbolVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinSymbolVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinSymbolVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinSymbolVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RBinSymbolVector() {
    this(r_binJNI.new_RBinSymbolVector__SWIG_0(), true);
  }

  /**
   * n is a long count for the second native constructor.
   */
  public RBinSymbolVector(long n) {
    this(r_binJNI.new_RBinSymbolVector__SWIG_1(n), true);
  }

  public long size() {
    return r_binJNI.RBinSymbolVector_size(swigCPtr, this);
  }

  public long capacity() {
    return r_binJNI.RBinSymbolVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    r_binJNI.RBinSymbolVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return r_binJNI.RBinSymbolVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    r_binJNI.RBinSymbolVector_clear(swigCPtr, this);
  }

  /**
   * Sends x's address, or 0 for null, and the Java object.
   */
  public void add(RBinSymbol x) {
    r_binJNI.RBinSymbolVector_add(swigCPtr, this, RBinSymbol.getCPtr(x), x);
  }

  /**
   * The int index goes straight to native code without a bounds check. The result is a non-owning
   * wrapper, even for a zero pointer.
   */
  public RBinSymbol get(int i) {
    return new RBinSymbol(r_binJNI.RBinSymbolVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RBinSymbol val) {
    r_binJNI.RBinSymbolVector_set(swigCPtr, this, i, RBinSymbol.getCPtr(val), val);
  }
}
