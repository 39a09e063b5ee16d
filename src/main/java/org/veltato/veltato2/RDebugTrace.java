/*
 * Holds the address of a native trace object made through r_coreJNI. The public constructor owns
 * it, and delete frees it at most once and then zeroes the address.
 */
package org.veltato.veltato2;

public class RDebugTrace {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RDebugTrace(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RDebugTrace obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // The native free happens only when the address is non-zero and this wrapper owns it.
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_RDebugTrace(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public RDebugTrace(){
    this(r_coreJNI.new_RDebugTrace(), true);
  }
  
}
