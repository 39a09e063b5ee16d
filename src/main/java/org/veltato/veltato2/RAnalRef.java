/*
 * Wraps a native reference record whose fields are read and written through r_coreJNI using the
 * address in swigCPtr. The no-argument constructor owns its record, so delete or finalize frees it
 * exactly once. Wrappers built with cMemoryOwn false only drop the address.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RAnalRef {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RAnalRef(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAnalRef obj) {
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
        r_coreJNI.delete_RAnalRef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setType(int value) {
    r_coreJNI.RAnalRef_type_set(swigCPtr, this, value);
  }
  
  public int getType() {
    return r_coreJNI.RAnalRef_type_get(swigCPtr, this);
  }
  
  public void setAddr(BigInteger value) {
    // addr and at are BigInteger values, so addresses above Long.MAX_VALUE keep their full range.
    r_coreJNI.RAnalRef_addr_set(swigCPtr, this, value);
  }
  
  public BigInteger getAddr() {
    return r_coreJNI.RAnalRef_addr_get(swigCPtr, this);
  }
  
  public void setAt(BigInteger value) {
    r_coreJNI.RAnalRef_at_set(swigCPtr, this, value);
  }
  
  public BigInteger getAt() {
    return r_coreJNI.RAnalRef_at_get(swigCPtr, this);
  }
  
  public RAnalRef() {
    this(r_coreJNI.new_RAnalRef(), true);
  }
}
