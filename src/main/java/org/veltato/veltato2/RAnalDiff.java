package org.veltato.veltato2;

public class RAnalDiff {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete() frees the native diff. The getters on blocks and functions
   * pass false.
   */
  protected RAnalDiff(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RAnalDiff obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so a later finalize does not free again.
        swigCMemOwn = false;
        r_coreJNI.delete_RAnalDiff(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(int value) {
    r_coreJNI.RAnalDiff_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return r_coreJNI.RAnalDiff_type_get(swigCPtr, this);
  }

  public void setName(String value) {
    r_coreJNI.RAnalDiff_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_coreJNI.RAnalDiff_name_get(swigCPtr, this);
  }

  /**
   * BigInteger holds addresses above Long.MAX_VALUE.
   */
  public void setAddr(java.math.BigInteger value) {
    r_coreJNI.RAnalDiff_addr_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getAddr() {
    return r_coreJNI.RAnalDiff_addr_get(swigCPtr, this);
  }

  public RAnalDiff() {
    this(r_coreJNI.new_RAnalDiff(), true);
  }

}
