package org.veltato.veltato2;

public class RAnalBlock {
  /**
   * Native address; 0 after delete() or when none was given.
   */
  private long swigCPtr;
  /**
   * Decides whether delete() frees the native block. Borrowed wrappers carry false.
   */
  protected boolean swigCMemOwn;

  protected RAnalBlock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RAnalBlock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer cannot run this block at the same time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the free so delete and finalize together release the block once.
        swigCMemOwn = false;
        r_coreJNI.delete_RAnalBlock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * BigInteger lets addresses above Long.MAX_VALUE pass through without turning negative.
   */
  public void setAddr(java.math.BigInteger value) {
    r_coreJNI.RAnalBlock_addr_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getAddr() {
    return r_coreJNI.RAnalBlock_addr_get(swigCPtr, this);
  }

  public void setSize(java.math.BigInteger value) {
    r_coreJNI.RAnalBlock_size_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getSize() {
    return r_coreJNI.RAnalBlock_size_get(swigCPtr, this);
  }

  public void setJump(java.math.BigInteger value) {
    r_coreJNI.RAnalBlock_jump_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getJump() {
    return r_coreJNI.RAnalBlock_jump_get(swigCPtr, this);
  }

  public void setFail(java.math.BigInteger value) {
    r_coreJNI.RAnalBlock_fail_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getFail() {
    return r_coreJNI.RAnalBlock_fail_get(swigCPtr, this);
  }

  public void setType(int value) {
    r_coreJNI.RAnalBlock_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return r_coreJNI.RAnalBlock_type_get(swigCPtr, this);
  }

  public void setNinstr(int value) {
    r_coreJNI.RAnalBlock_ninstr_set(swigCPtr, this, value);
  }

  public int getNinstr() {
    return r_coreJNI.RAnalBlock_ninstr_get(swigCPtr, this);
  }

  public void setReturnbb(boolean value) {
    r_coreJNI.RAnalBlock_returnbb_set(swigCPtr, this, value);
  }

  public boolean getReturnbb() {
    return r_coreJNI.RAnalBlock_returnbb_get(swigCPtr, this);
  }

  public void setConditional(boolean value) {
    r_coreJNI.RAnalBlock_conditional_set(swigCPtr, this, value);
  }

  public boolean getConditional() {
    return r_coreJNI.RAnalBlock_conditional_get(swigCPtr, this);
  }

  public void setTraced(boolean value) {
    r_coreJNI.RAnalBlock_traced_set(swigCPtr, this, value);
  }

  public boolean getTraced() {
    return r_coreJNI.RAnalBlock_traced_get(swigCPtr, this);
  }

  public void setFingerprint(SWIGTYPE_p_unsigned_char value) {
    // Only the address is passed, not the wrapper, so the wrapper is not kept reachable by this
    // call.
    r_coreJNI.RAnalBlock_fingerprint_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getFingerprint() {
    long cPtr = r_coreJNI.RAnalBlock_fingerprint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setDiff(RAnalDiff value) {
    // The diff wrapper is passed too, keeping it reachable for the whole native call.
    r_coreJNI.RAnalBlock_diff_set(swigCPtr, this, RAnalDiff.getCPtr(value), value);
  }

  public RAnalDiff getDiff() {
    // Borrowed diff that frees nothing; null when the native field is 0.
    long cPtr = r_coreJNI.RAnalBlock_diff_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RAnalDiff(cPtr, false);
  }

  public RAnalBlock() {
    // A block made here is owned and freed on delete.
    this(r_coreJNI.new_RAnalBlock(), true);
  }

}
