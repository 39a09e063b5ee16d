/*
 * Wraps one native analysis-op record by its address and gives each field a getter and setter that
 * forward through r_coreJNI. The public constructor allocates the record and owns it, while the
 * protected one wraps an address from elsewhere with whatever ownership it is given. Ownership
 * decides whether delete, called directly or from finalize, frees the native memory or only
 * forgets the address. The nested src and dst come back as non-owning wrappers.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RAnalOp {
  /**
   * Native address of the wrapped record. It becomes 0 after delete, and 0 is also what getCPtr
   * reports for a null wrapper.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper must free the native record. delete clears it before the native
   * free, so the free runs at most once.
   */
  protected boolean swigCMemOwn;
  
  protected RAnalOp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAnalOp obj) {
    // Lets other wrappers hand this record to native calls, with a null wrapper mapped to address
    // 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that a direct call and the finalizer thread cannot both pass the checks and
   * free the record twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        r_coreJNI.delete_RAnalOp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setMnemonic(String value) {
    // Every accessor passes this along with the raw address, which keeps the wrapper reachable
    // during the native call so finalize cannot free the record mid-call.
    r_coreJNI.RAnalOp_mnemonic_set(swigCPtr, this, value);
  }
  
  public String getMnemonic() {
    return r_coreJNI.RAnalOp_mnemonic_get(swigCPtr, this);
  }
  
  public void setAddr(BigInteger value) {
    r_coreJNI.RAnalOp_addr_set(swigCPtr, this, value);
  }
  
  public BigInteger getAddr() {
    return r_coreJNI.RAnalOp_addr_get(swigCPtr, this);
  }
  
  public void setType(int value) {
    r_coreJNI.RAnalOp_type_set(swigCPtr, this, value);
  }
  
  public int getType() {
    return r_coreJNI.RAnalOp_type_get(swigCPtr, this);
  }
  
  public void setStackop(boolean value) {
    r_coreJNI.RAnalOp_stackop_set(swigCPtr, this, value);
  }
  
  public boolean getStackop() {
    return r_coreJNI.RAnalOp_stackop_get(swigCPtr, this);
  }
  
  public void setCond(int value) {
    r_coreJNI.RAnalOp_cond_set(swigCPtr, this, value);
  }
  
  public int getCond() {
    return r_coreJNI.RAnalOp_cond_get(swigCPtr, this);
  }
  
  public void setLength(int value) {
    r_coreJNI.RAnalOp_length_set(swigCPtr, this, value);
  }
  
  public int getLength() {
    return r_coreJNI.RAnalOp_length_get(swigCPtr, this);
  }
  
  public void setNopcode(int value) {
    r_coreJNI.RAnalOp_nopcode_set(swigCPtr, this, value);
  }
  
  public int getNopcode() {
    return r_coreJNI.RAnalOp_nopcode_get(swigCPtr, this);
  }
  
  public void setFamily(int value) {
    r_coreJNI.RAnalOp_family_set(swigCPtr, this, value);
  }
  
  public int getFamily() {
    return r_coreJNI.RAnalOp_family_get(swigCPtr, this);
  }
  
  public void setEob(boolean value) {
    r_coreJNI.RAnalOp_eob_set(swigCPtr, this, value);
  }
  
  public boolean getEob() {
    return r_coreJNI.RAnalOp_eob_get(swigCPtr, this);
  }
  
  public void setDelay(int value) {
    r_coreJNI.RAnalOp_delay_set(swigCPtr, this, value);
  }
  
  public int getDelay() {
    return r_coreJNI.RAnalOp_delay_get(swigCPtr, this);
  }
  
  public void setJump(BigInteger value) {
    r_coreJNI.RAnalOp_jump_set(swigCPtr, this, value);
  }
  
  public BigInteger getJump() {
    return r_coreJNI.RAnalOp_jump_get(swigCPtr, this);
  }
  
  public void setFail(BigInteger value) {
    r_coreJNI.RAnalOp_fail_set(swigCPtr, this, value);
  }
  
  public BigInteger getFail() {
    return r_coreJNI.RAnalOp_fail_get(swigCPtr, this);
  }
  
  public void setSelector(long value) {
    r_coreJNI.RAnalOp_selector_set(swigCPtr, this, value);
  }
  
  public long getSelector() {
    return r_coreJNI.RAnalOp_selector_get(swigCPtr, this);
  }
  
  public void setPtr(long value) {
    r_coreJNI.RAnalOp_ptr_set(swigCPtr, this, value);
  }
  
  public long getPtr() {
    return r_coreJNI.RAnalOp_ptr_get(swigCPtr, this);
  }
  
  public void setVal(BigInteger value) {
    r_coreJNI.RAnalOp_val_set(swigCPtr, this, value);
  }
  
  public BigInteger getVal() {
    return r_coreJNI.RAnalOp_val_get(swigCPtr, this);
  }
  
  public void setStackptr(long value) {
    r_coreJNI.RAnalOp_stackptr_set(swigCPtr, this, value);
  }
  
  public long getStackptr() {
    return r_coreJNI.RAnalOp_stackptr_get(swigCPtr, this);
  }
  
  public void setRefptr(boolean value) {
    r_coreJNI.RAnalOp_refptr_set(swigCPtr, this, value);
  }
  
  public boolean getRefptr() {
    return r_coreJNI.RAnalOp_refptr_get(swigCPtr, this);
  }
  
  public void setEsil(String value) {
    r_coreJNI.RAnalOp_esil_set(swigCPtr, this, value);
  }
  
  public String getEsil() {
    return r_coreJNI.RAnalOp_esil_get(swigCPtr, this);
  }
  
  public void setSrc(SWIGTYPE_p_p_RAnalValue value) {
    r_coreJNI.RAnalOp_src_set(swigCPtr, this, SWIGTYPE_p_p_RAnalValue.getCPtr(value));
  }
  
  public SWIGTYPE_p_p_RAnalValue getSrc() {
    // A 0 address maps to null. Otherwise the wrapper is non-owning, so deleting it never frees
    // memory that belongs to this op.
    long cPtr = r_coreJNI.RAnalOp_src_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_RAnalValue(cPtr, false);
  }
  
  public void setDst(RAnalValue value) {
    // The raw address travels together with the Java object, and a null value arrives as address
    // 0.
    r_coreJNI.RAnalOp_dst_set(swigCPtr, this, RAnalValue.getCPtr(value), value);
  }
  
  public RAnalValue getDst() {
    long cPtr = r_coreJNI.RAnalOp_dst_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RAnalValue(cPtr, false);
  }
  
  public RAnalOp() {
    // Allocates a fresh native record, and true makes this wrapper responsible for freeing it.
    this(r_coreJNI.new_RAnalOp(), true);
  }
}
