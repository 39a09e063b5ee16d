package org.veltato.veltato2;

/**
 * Field getters returning objects give borrowed wrappers, null when the field is 0. The get_*
 * methods return owning vectors that free their storage on delete().
 */
public class RAnalFunction {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RAnalFunction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RAnalFunction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized because the finalizer thread may call this while a caller deletes explicitly.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so a repeat call never frees twice.
        swigCMemOwn = false;
        r_coreJNI.delete_RAnalFunction(swigCPtr);
      }
      // Later calls on this wrapper pass 0 to native code.
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    r_coreJNI.RAnalFunction_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_coreJNI.RAnalFunction_name_get(swigCPtr, this);
  }

  public void setDsc(String value) {
    r_coreJNI.RAnalFunction_dsc_set(swigCPtr, this, value);
  }

  public String getDsc() {
    return r_coreJNI.RAnalFunction_dsc_get(swigCPtr, this);
  }

  public void setSize(int value) {
    r_coreJNI.RAnalFunction_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return r_coreJNI.RAnalFunction_size_get(swigCPtr, this);
  }

  public void setBits(int value) {
    r_coreJNI.RAnalFunction_bits_set(swigCPtr, this, value);
  }

  public int getBits() {
    return r_coreJNI.RAnalFunction_bits_get(swigCPtr, this);
  }

  public void setType(short value) {
    r_coreJNI.RAnalFunction_type_set(swigCPtr, this, value);
  }

  public short getType() {
    return r_coreJNI.RAnalFunction_type_get(swigCPtr, this);
  }

  public void setRets(short value) {
    r_coreJNI.RAnalFunction_rets_set(swigCPtr, this, value);
  }

  public short getRets() {
    return r_coreJNI.RAnalFunction_rets_get(swigCPtr, this);
  }

  public void setFmod(short value) {
    r_coreJNI.RAnalFunction_fmod_set(swigCPtr, this, value);
  }

  public short getFmod() {
    return r_coreJNI.RAnalFunction_fmod_get(swigCPtr, this);
  }

  public void setCall(short value) {
    r_coreJNI.RAnalFunction_call_set(swigCPtr, this, value);
  }

  public short getCall() {
    return r_coreJNI.RAnalFunction_call_get(swigCPtr, this);
  }

  public void setAttr(String value) {
    r_coreJNI.RAnalFunction_attr_set(swigCPtr, this, value);
  }

  public String getAttr() {
    return r_coreJNI.RAnalFunction_attr_get(swigCPtr, this);
  }

  public void setAddr(java.math.BigInteger value) {
    r_coreJNI.RAnalFunction_addr_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getAddr() {
    return r_coreJNI.RAnalFunction_addr_get(swigCPtr, this);
  }

  public void setStack(int value) {
    r_coreJNI.RAnalFunction_stack_set(swigCPtr, this, value);
  }

  public int getStack() {
    return r_coreJNI.RAnalFunction_stack_get(swigCPtr, this);
  }

  public void setNinstr(int value) {
    r_coreJNI.RAnalFunction_ninstr_set(swigCPtr, this, value);
  }

  public int getNinstr() {
    return r_coreJNI.RAnalFunction_ninstr_get(swigCPtr, this);
  }

  public void setNargs(int value) {
    r_coreJNI.RAnalFunction_nargs_set(swigCPtr, this, value);
  }

  public int getNargs() {
    return r_coreJNI.RAnalFunction_nargs_get(swigCPtr, this);
  }

  public void setDepth(int value) {
    r_coreJNI.RAnalFunction_depth_set(swigCPtr, this, value);
  }

  public int getDepth() {
    return r_coreJNI.RAnalFunction_depth_get(swigCPtr, this);
  }

  public void setDiff(RAnalDiff value) {
    // Passing the wrapper keeps it reachable until the native call returns.
    r_coreJNI.RAnalFunction_diff_set(swigCPtr, this, RAnalDiff.getCPtr(value), value);
  }

  public RAnalDiff getDiff() {
    // Borrowed: invalid once this function is deleted.
    long cPtr = r_coreJNI.RAnalFunction_diff_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RAnalDiff(cPtr, false);
  }

  public void setFingerprint(SWIGTYPE_p_unsigned_char value) {
    // Only the address is passed, so the wrapper is not held reachable by this call.
    r_coreJNI.RAnalFunction_fingerprint_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getFingerprint() {
    long cPtr = r_coreJNI.RAnalFunction_fingerprint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setBbs(RList value) {
    // Passing the list wrapper keeps it reachable during the native call.
    r_coreJNI.RAnalFunction_bbs_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  /**
   * The returned list is borrowed and frees nothing when deleted.
   */
  public RList getBbs() {
    long cPtr = r_coreJNI.RAnalFunction_bbs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  public void setVars(RList value) {
    r_coreJNI.RAnalFunction_vars_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  public RList getVars() {
    long cPtr = r_coreJNI.RAnalFunction_vars_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  public void setRefs(RList value) {
    r_coreJNI.RAnalFunction_refs_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  public RList getRefs() {
    long cPtr = r_coreJNI.RAnalFunction_refs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  public void setXrefs(RList value) {
    r_coreJNI.RAnalFunction_xrefs_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  public RList getXrefs() {
    long cPtr = r_coreJNI.RAnalFunction_xrefs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  /**
   * The caller's vector owns its storage; blocks fetched from it are borrowed and must not outlive
   * it.
   */
  public RAnalBlockVector get_bbs() {
    return new RAnalBlockVector(r_coreJNI.RAnalFunction_get_bbs(swigCPtr, this), true);
  }

  public RAnalVarVector get_vars() {
    return new RAnalVarVector(r_coreJNI.RAnalFunction_get_vars(swigCPtr, this), true);
  }

  /**
   * Both refs and xrefs come back as RAnalRefVector, each owned by the returned wrapper.
   */
  public RAnalRefVector get_refs() {
    return new RAnalRefVector(r_coreJNI.RAnalFunction_get_refs(swigCPtr, this), true);
  }

  public RAnalRefVector get_xrefs() {
    return new RAnalRefVector(r_coreJNI.RAnalFunction_get_xrefs(swigCPtr, this), true);
  }

  public RAnalFunction() {
    // The new native function is owned here and freed by delete() or finalize.
    this(r_coreJNI.new_RAnalFunction(), true);
  }

}
