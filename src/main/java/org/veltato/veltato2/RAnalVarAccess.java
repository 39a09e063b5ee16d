/*
 * Wraps a native record that pairs an address with a boolean flag, forwarding both through
 * r_coreJNI on the address in swigCPtr. The public constructor owns the record. delete frees it
 * once and zeroes the pointer, so a later finalize does nothing.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RAnalVarAccess {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RAnalVarAccess(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAnalVarAccess obj) {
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
        r_coreJNI.delete_RAnalVarAccess(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setAddr(BigInteger value) {
    // The address is a BigInteger so that it keeps the full unsigned 64-bit range.
    r_coreJNI.RAnalVarAccess_addr_set(swigCPtr, this, value);
  }
  
  public BigInteger getAddr() {
    return r_coreJNI.RAnalVarAccess_addr_get(swigCPtr, this);
  }
  
  public void setSet(boolean value) {
    r_coreJNI.RAnalVarAccess_set_set(swigCPtr, this, value);
  }
  
  public boolean getSet() {
    return r_coreJNI.RAnalVarAccess_set_get(swigCPtr, this);
  }
  
  public RAnalVarAccess() {
    this(r_coreJNI.new_RAnalVarAccess(), true);
  }
}
