/*
 * Wraps a structure by address that pairs an int type with an untyped data address, both read and
 * written through r_coreJNI. The public constructor owns its address.
 */
package org.veltato.veltato2;

public class RLibStruct {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RLibStruct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RLibStruct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Calls delete_RLibStruct only when owned, then zeroes the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RLibStruct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(int value) {
    r_coreJNI.RLibStruct_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return r_coreJNI.RLibStruct_type_get(swigCPtr, this);
  }

  /**
   * Stores only the bare address of value. A null value stores 0, and value's ownership flag is
   * left unchanged.
   */
  public void setData(SWIGTYPE_p_void value) {
    r_coreJNI.RLibStruct_data_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getData() {
    // A 0 data address gives null. Otherwise it is a new non-owning wrapper on each call.
    long cPtr = r_coreJNI.RLibStruct_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Owns the address from new_RLibStruct.
   */
  public RLibStruct() {
    this(r_coreJNI.new_RLibStruct(), true);
  }

}
