/*
 * Wraps a native search hit whose only exposed field is its keyword, read and written by address
 * through r_coreJNI.
 */
package org.veltato.veltato2;

public class RSearchHit {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RSearchHit(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RSearchHit obj)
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
        r_coreJNI.delete_RSearchHit(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setKw(RSearchKeyword value)
  {
    r_coreJNI.RSearchHit_kw_set(this.swigCPtr, this, RSearchKeyword.getCPtr(value), value); }

  public RSearchKeyword getKw() { long cPtr = r_coreJNI.RSearchHit_kw_get(this.swigCPtr, this);
    // The keyword wrapper is non-owning, so deleting it never frees the keyword; a 0 address
    // yields null.
    return cPtr == 0L ? null : new RSearchKeyword(cPtr, false);
  }

  public RSearchHit()
  {
    this(r_coreJNI.new_RSearchHit(), true);
  }
}
