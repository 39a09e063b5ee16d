/*
 * Wraps a native register set that pairs an arena with a list of registers, each field read and
 * written by address through r_coreJNI. The getters wrap the stored addresses without ownership,
 * so deleting those wrappers never frees the arena or the list.
 */
package org.veltato.veltato2;

public class RRegSet {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RRegSet(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RRegSet obj)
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
        r_coreJNI.delete_RRegSet(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setArena(RRegArena value)
  {
    // Only the address is stored, so setting null stores address 0.
    r_coreJNI.RRegSet_arena_set(this.swigCPtr, this, RRegArena.getCPtr(value), value); }

  public RRegArena getArena() {
    long cPtr = r_coreJNI.RRegSet_arena_get(this.swigCPtr, this);
    // A 0 address yields null instead of an empty arena wrapper.
    return cPtr == 0L ? null : new RRegArena(cPtr, false);
  }
  public void setRegs(RList value) {
    r_coreJNI.RRegSet_regs_set(this.swigCPtr, this, RList.getCPtr(value), value); }

  public RList getRegs() { long cPtr = r_coreJNI.RRegSet_regs_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new RList(cPtr, false);
  }

  public RRegSet()
  {
    this(r_coreJNI.new_RRegSet(), true);
  }
}
