/*
 * Wraps a native operand-value record. Its scalar flags and numbers are copied through r_coreJNI
 * on each access, while its two register links are exchanged as addresses of RRegItem records. The
 * public constructor owns the record, so delete, or finalize as a fallback, frees it once; other
 * wrappers only forget the address.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RAnalValue {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RAnalValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAnalValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        r_coreJNI.delete_RAnalValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setAbsolute(boolean value) {
    r_coreJNI.RAnalValue_absolute_set(swigCPtr, this, value);
  }
  
  public boolean getAbsolute() {
    return r_coreJNI.RAnalValue_absolute_get(swigCPtr, this);
  }
  
  public void setMemref(boolean value) {
    r_coreJNI.RAnalValue_memref_set(swigCPtr, this, value);
  }
  
  public boolean getMemref() {
    return r_coreJNI.RAnalValue_memref_get(swigCPtr, this);
  }
  
  public void setBase(BigInteger value) {
    r_coreJNI.RAnalValue_base_set(swigCPtr, this, value);
  }
  
  public BigInteger getBase() {
    return r_coreJNI.RAnalValue_base_get(swigCPtr, this);
  }
  
  public void setDelta(long value) {
    r_coreJNI.RAnalValue_delta_set(swigCPtr, this, value);
  }
  
  public long getDelta() {
    return r_coreJNI.RAnalValue_delta_get(swigCPtr, this);
  }
  
  public void setImm(long value) {
    r_coreJNI.RAnalValue_imm_set(swigCPtr, this, value);
  }
  
  public long getImm() {
    return r_coreJNI.RAnalValue_imm_get(swigCPtr, this);
  }
  
  public void setMul(int value) {
    r_coreJNI.RAnalValue_mul_set(swigCPtr, this, value);
  }
  
  public int getMul() {
    return r_coreJNI.RAnalValue_mul_get(swigCPtr, this);
  }
  
  public void setReg(RRegItem value) {
    // Stores the register's address, or 0 when value is null. The RRegItem object is passed too,
    // so it stays reachable during the call.
    r_coreJNI.RAnalValue_reg_set(swigCPtr, this, RRegItem.getCPtr(value), value);
  }
  
  public RRegItem getReg() {
    long cPtr = r_coreJNI.RAnalValue_reg_get(swigCPtr, this);
    // A 0 link reads back as null. A non-zero link becomes a non-owning RRegItem whose delete
    // never frees the register record.
    return (cPtr == 0) ? null : new RRegItem(cPtr, false);
  }
  
  public void setRegdelta(RRegItem value) {
    r_coreJNI.RAnalValue_regdelta_set(swigCPtr, this, RRegItem.getCPtr(value), value);
  }
  
  public RRegItem getRegdelta() {
    // Follows the same null mapping and non-owning rule as getReg.
    long cPtr = r_coreJNI.RAnalValue_regdelta_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RRegItem(cPtr, false);
  }
  
  public RAnalValue() {
    this(r_coreJNI.new_RAnalValue(), true);
  }
}
