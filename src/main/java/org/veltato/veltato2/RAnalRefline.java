/*
 * Wraps a native record holding two addresses and an int index, forwarding each accessor through
 * r_coreJNI on swigCPtr. The public constructor allocates and owns the record. delete is
 * synchronized and zeroes the pointer, so a later finalize does nothing.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RAnalRefline {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RAnalRefline(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAnalRefline obj) {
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
        r_coreJNI.delete_RAnalRefline(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * from and to use BigInteger, so addresses past the signed long range pass without wrapping
   * around.
   */
  public void setFrom(BigInteger value) {
    r_coreJNI.RAnalRefline_from_set(swigCPtr, this, value);
  }
  
  public BigInteger getFrom() {
    return r_coreJNI.RAnalRefline_from_get(swigCPtr, this);
  }
  
  public void setTo(BigInteger value) {
    r_coreJNI.RAnalRefline_to_set(swigCPtr, this, value);
  }
  
  public BigInteger getTo() {
    return r_coreJNI.RAnalRefline_to_get(swigCPtr, this);
  }
  
  public void setIndex(int value) {
    r_coreJNI.RAnalRefline_index_set(swigCPtr, this, value);
  }
  
  public int getIndex() {
    return r_coreJNI.RAnalRefline_index_get(swigCPtr, this);
  }
  
  public RAnalRefline() {
    this(r_coreJNI.new_RAnalRefline(), true);
  }
}
