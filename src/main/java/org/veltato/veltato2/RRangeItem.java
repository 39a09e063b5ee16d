/*
 * Wraps a native range record whose address is held in swigCPtr. Its fr, to, data and datalen
 * fields are exposed as accessor pairs, and each read or write is forwarded to r_asmJNI. The
 * public constructor allocates a new record and owns it, so delete or the finalizer frees it. A
 * wrapper built with cMemoryOwn false only forgets the address.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RRangeItem {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RRangeItem(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RRangeItem obj)
  {
    // A null wrapper maps to address 0, so passing null to a setter sends a zero pointer instead
    // of throwing.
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
        // Ownership is cleared before the native free, so a second delete, even one from the
        // finalizer, never frees the same record twice.
        this.swigCMemOwn = false;
        r_asmJNI.delete_RRangeItem(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setFr(BigInteger value)
  {
    r_asmJNI.RRangeItem_fr_set(this.swigCPtr, this, value); }

  public BigInteger getFr() { return r_asmJNI.RRangeItem_fr_get(this.swigCPtr, this); }

  public void setTo(BigInteger value)
  {
    r_asmJNI.RRangeItem_to_set(this.swigCPtr, this, value); }

  public BigInteger getTo() { return r_asmJNI.RRangeItem_to_get(this.swigCPtr, this); }

  public void setData(SWIGTYPE_p_unsigned_char value)
  {
    r_asmJNI.RRangeItem_data_set(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value)); }

  public SWIGTYPE_p_unsigned_char getData() {
    long cPtr = r_asmJNI.RRangeItem_data_get(this.swigCPtr, this);
    // The data buffer comes back as a non-owning wrapper, or as null when the address is 0.
    return cPtr == 0L ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  public void setDatalen(int value) {
    r_asmJNI.RRangeItem_datalen_set(this.swigCPtr, this, value); }

  public int getDatalen() { return r_asmJNI.RRangeItem_datalen_get(this.swigCPtr, this); }

  public RRangeItem() {
    this(r_asmJNI.new_RRangeItem(), true);
  }
}
