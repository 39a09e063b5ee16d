/*
 * Wraps a native RSign object that exposes only its lifecycle. The public constructor allocates
 * and owns it, and delete or finalization frees it, after which the pointer is 0.
 */
package org.veltato.veltato2;

public class RSign {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RSign(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RSign obj)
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
        r_coreJNI.delete_RSign(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public RSign() {
    this(r_coreJNI.new_RSign(), true);
  }
}
