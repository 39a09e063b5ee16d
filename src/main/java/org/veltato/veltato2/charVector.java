/*
 * Wraps a native char vector through r_binJNI; each method forwards the stored address with this
 * wrapper, and delete frees the vector only when this class allocated it.
 */
package org.veltato.veltato2;

public class charVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected charVector(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(charVector obj)
  {
    return obj == null ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        r_binJNI.delete_charVector(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  /**
   * The two constructors reach separate native overloads, told apart by the __SWIG_0 and __SWIG_1
   * suffixes.
   */
  public charVector() { this(r_binJNI.new_charVector__SWIG_0(), true); }

  public charVector(long n) { this(r_binJNI.new_charVector__SWIG_1(n), true); }

  public long size() {
  return r_binJNI.charVector_size(this.swigCPtr, this);
  }

  public long capacity() {
  return r_binJNI.charVector_capacity(this.swigCPtr, this);
  }

  public void reserve(long n) {
  r_binJNI.charVector_reserve(this.swigCPtr, this, n);
  }

  public boolean isEmpty() {
  return r_binJNI.charVector_isEmpty(this.swigCPtr, this);
  }

  public void clear() {
  r_binJNI.charVector_clear(this.swigCPtr, this);
  }

  public void add(char x) {
  r_binJNI.charVector_add(this.swigCPtr, this, x);
  }

  /**
   * Indexes are int while size and capacity are long, so elements past Integer.MAX_VALUE cannot be
   * reached from Java.
   */
  public char get(int i) {
    return r_binJNI.charVector_get(this.swigCPtr, this, i);
  }

  public void set(int i, char val) {
  r_binJNI.charVector_set(this.swigCPtr, this, i, val);
  }

}
