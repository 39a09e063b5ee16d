/*
 * Holds the address of one native syscall entry and frees it only when created through the public
 * constructor, since RSyscall.get builds items without ownership.
 */
package org.veltato.veltato2;

public class RSyscallItem {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RSyscallItem(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RSyscallItem obj)
  {
    return obj == null ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    // A zeroed address makes repeat calls do nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        r_coreJNI.delete_RSyscallItem(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public RSyscallItem() { this(r_coreJNI.new_RSyscallItem(), true); }

}
