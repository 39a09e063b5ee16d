/*
 * Holds the address of a native egg plugin made through r_coreJNI. Only the public constructor
 * gives ownership, and delete frees it once before zeroing the address.
 */
package org.veltato.veltato2;

public class REggPlugin {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected REggPlugin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(REggPlugin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_REggPlugin(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public REggPlugin(){
    this(r_coreJNI.new_REggPlugin(), true);
  }
  
}
