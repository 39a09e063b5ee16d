/*
 * Drives a native search object through r_coreJNI. A mode is fixed at construction or by set_mode,
 * keywords are added with kw_add or cleared with kw_reset, and buffers are fed through update,
 * update_i, find or strings_update together with the address they start at. find is the only call
 * that returns results as a collection, in the form of an owning RSearchHitVector. A callback and
 * a user pointer can be registered with set_callback.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RSearch {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RSearch(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RSearch obj)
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
        r_coreJNI.delete_RSearch(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setKws(RList value)
  {
    r_coreJNI.RSearch_kws_set(this.swigCPtr, this, RList.getCPtr(value), value); }

  public RList getKws() { long cPtr = r_coreJNI.RSearch_kws_get(this.swigCPtr, this);
    // The keyword list is wrapped without ownership, and a 0 address yields null.
    return cPtr == 0L ? null : new RList(cPtr, false);
  }

  public RSearch(int mode) {
    this(r_coreJNI.new_RSearch(mode), true);
  }

  public boolean set_mode(int mode) {
    return r_coreJNI.RSearch_set_mode(this.swigCPtr, this, mode); }

  public boolean begin() {
    return r_coreJNI.RSearch_begin(this.swigCPtr, this); }

  public void reset(int mode) {
    r_coreJNI.RSearch_reset(this.swigCPtr, this, mode); }

  public int update(SWIGTYPE_p_unsigned_long_long from, SWIGTYPE_p_unsigned_char buf, int len) {
    // This variant passes the start address as a pointer to a native value, while update_i passes
    // it by value as a BigInteger.
    return r_coreJNI.RSearch_update(this.swigCPtr, this, SWIGTYPE_p_unsigned_long_long.getCPtr(from), SWIGTYPE_p_unsigned_char.getCPtr(buf), len); }

  public int update_i(BigInteger from, SWIGTYPE_p_unsigned_char buf, int len) {
    return r_coreJNI.RSearch_update_i(this.swigCPtr, this, from, SWIGTYPE_p_unsigned_char.getCPtr(buf), len); }

  public RSearchHitVector find(BigInteger from, SWIGTYPE_p_unsigned_char buf, int len) {
    // The vector wrapper owns its native memory, so delete or the finalizer frees it. No null
    // check is made on the returned address.
    return new RSearchHitVector(r_coreJNI.RSearch_find(this.swigCPtr, this, from, SWIGTYPE_p_unsigned_char.getCPtr(buf), len), true);
  }

  public boolean kw_add(RSearchKeyword kw) {
    // A null keyword is sent as address 0, and the boolean result comes straight from the native
    // call.
    return r_coreJNI.RSearch_kw_add(this.swigCPtr, this, RSearchKeyword.getCPtr(kw), kw); }

  public void kw_reset() {
    r_coreJNI.RSearch_kw_reset(this.swigCPtr, this); }

  public void set_callback(SWIGTYPE_p_RSearchCallback cb, SWIGTYPE_p_void user) {
    r_coreJNI.RSearch_set_callback(this.swigCPtr, this, SWIGTYPE_p_RSearchCallback.getCPtr(cb), SWIGTYPE_p_void.getCPtr(user)); }

  public int strings_update(BigInteger from, SWIGTYPE_p_unsigned_char buf, int len) {
    return r_coreJNI.RSearch_strings_update(this.swigCPtr, this, from, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }
}
