/*
 * Wraps a native vector of search hits, forwarding size, capacity, reserve, clear and indexed get,
 * set and add to r_coreJNI. Both constructors create an owning wrapper, as does RSearch.find, so
 * delete or finalization frees the vector.
 */
package org.veltato.veltato2;

public class RSearchHitVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RSearchHitVector(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RSearchHitVector obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        r_coreJNI.delete_RSearchHitVector(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public RSearchHitVector() {
    this(r_coreJNI.new_RSearchHitVector__SWIG_0(), true);
  }

  public RSearchHitVector(long n) {
    // n is passed to the native constructor unchanged.
    this(r_coreJNI.new_RSearchHitVector__SWIG_1(n), true);
  }

  public long size() {
    return r_coreJNI.RSearchHitVector_size(this.swigCPtr, this); }

  public long capacity() {
    return r_coreJNI.RSearchHitVector_capacity(this.swigCPtr, this); }

  public void reserve(long n) {
    r_coreJNI.RSearchHitVector_reserve(this.swigCPtr, this, n); }

  public boolean isEmpty() {
    return r_coreJNI.RSearchHitVector_isEmpty(this.swigCPtr, this); }

  public void clear() {
    r_coreJNI.RSearchHitVector_clear(this.swigCPtr, this); }

  public void add(RSearchHit x) {
    // Only the hit's address crosses to the native side, and a null hit is sent as 0.
    r_coreJNI.RSearchHitVector_add(this.swigCPtr, this, RSearchHit.getCPtr(x), x); }

  public RSearchHit get(int i) {
    // Each element comes back as a non-owning wrapper with no null check on the address, so
    // deleting it never frees anything.
    return new RSearchHit(r_coreJNI.RSearchHitVector_get(this.swigCPtr, this, i), false);
  }

  public void set(int i, RSearchHit val) {
    r_coreJNI.RSearchHitVector_set(this.swigCPtr, this, i, RSearchHit.getCPtr(val), val);
  }
}
