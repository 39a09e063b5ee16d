/*
 * Wraps a native arena record that holds a byte buffer pointer and a size, each read and written
 * through r_coreJNI. Only the public constructor creates an owning wrapper, while arenas obtained
 * from RRegSet.getArena are non-owning.
 */
package org.veltato.veltato2;

public class RRegArena {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RRegArena(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RRegArena obj)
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
        r_coreJNI.delete_RRegArena(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setBytes(SWIGTYPE_p_unsigned_char value)
  {
    r_coreJNI.RRegArena_bytes_set(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value)); }

  public SWIGTYPE_p_unsigned_char getBytes() {
    long cPtr = r_coreJNI.RRegArena_bytes_get(this.swigCPtr, this);
    // The buffer wrapper is non-owning, and a 0 address yields null instead of a wrapper.
    return cPtr == 0L ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  public void setSize(int value) {
    r_coreJNI.RRegArena_size_set(this.swigCPtr, this, value); }

  public int getSize() { return r_coreJNI.RRegArena_size_get(this.swigCPtr, this); }

  public RRegArena() {
    this(r_coreJNI.new_RRegArena(), true);
  }
}
