/*
 * Wraps a native register item record and exposes its name, size, offset, packed size and type as
 * accessor pairs that forward to r_coreJNI. Items from RReg.get are non-owning views. The public
 * constructor instead allocates a fresh record, which this wrapper frees on delete or
 * finalization. RReg's value methods take these wrappers and pass their addresses.
 */
package org.veltato.veltato2;

public class RRegItem {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RRegItem(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RRegItem obj)
  {
    // Null becomes address 0, which is how RReg's value methods receive a missing item.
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
        // Only wrappers created by the public constructor reach this free; views from RReg.get
        // just drop their address.
        r_coreJNI.delete_RRegItem(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setName(String value)
  {
    r_coreJNI.RRegItem_name_set(this.swigCPtr, this, value); }

  public String getName() { return r_coreJNI.RRegItem_name_get(this.swigCPtr, this); }

  public void setSize(int value) {
    r_coreJNI.RRegItem_size_set(this.swigCPtr, this, value); }

  public int getSize() { return r_coreJNI.RRegItem_size_get(this.swigCPtr, this); }

  public void setOffset(int value) {
    r_coreJNI.RRegItem_offset_set(this.swigCPtr, this, value); }

  public int getOffset() { return r_coreJNI.RRegItem_offset_get(this.swigCPtr, this); }

  public void setPacked_size(int value) {
    r_coreJNI.RRegItem_packed_size_set(this.swigCPtr, this, value); }

  public int getPacked_size() { return r_coreJNI.RRegItem_packed_size_get(this.swigCPtr, this); }

  public void setType(int value) {
    r_coreJNI.RRegItem_type_set(this.swigCPtr, this, value); }

  public int getType() { return r_coreJNI.RRegItem_type_get(this.swigCPtr, this); }

  public RRegItem() {
    this(r_coreJNI.new_RRegItem(), true);
  }
}
