/*
 * Holds the address of a native tracepoint created through r_coreJNI. Only the public constructor
 * sets ownership, and delete frees the object once and then leaves the address at zero.
 */
package org.veltato.veltato2;

public class RDebugTracepoint {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RDebugTracepoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RDebugTracepoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_RDebugTracepoint(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public RDebugTracepoint(){
    this(r_coreJNI.new_RDebugTracepoint(), true);
  }
  
}
