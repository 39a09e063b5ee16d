/*
 * Wraps a native list of RDebugPid entries whose address is held in swigCPtr, and each call passes
 * that address and this wrapper to r_coreJNI. Both public constructors take ownership, so delete,
 * whether called directly or from finalize, frees the native list once and then zeroes the
 * address.
 */
package org.veltato.veltato2;

public class RDebugPidVector {
  /**
   * Native address of the list; it becomes zero once delete has run.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native list.
   */
  protected boolean swigCMemOwn;
  
  protected RDebugPidVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RDebugPidVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Ownership is cleared before the native free, so a second call to delete skips the free. The
    // address is zeroed even when this wrapper never owned the list.
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_RDebugPidVector(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public RDebugPidVector(){
    this(r_coreJNI.new_RDebugPidVector__SWIG_0(), true);
  }
  
  public RDebugPidVector(long n){
    this(r_coreJNI.new_RDebugPidVector__SWIG_1(n), true);
  }
  
  public long size(){
    return r_coreJNI.RDebugPidVector_size(swigCPtr, this);
  }
  
  public long capacity(){
    return r_coreJNI.RDebugPidVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n){
    r_coreJNI.RDebugPidVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty(){
    return r_coreJNI.RDebugPidVector_isEmpty(swigCPtr, this);
  }
  
  public void clear(){
    r_coreJNI.RDebugPidVector_clear(swigCPtr, this);
  }
  
  public void add(RDebugPid x){
    r_coreJNI.RDebugPidVector_add(swigCPtr, this, RDebugPid.getCPtr(x), x);
  }
  
  /**
   * The element wrapper is marked not owned, so deleting it never frees storage that sits inside
   * the list.
   */
  public RDebugPid get(int i){
    return new RDebugPid(r_coreJNI.RDebugPidVector_get(swigCPtr, this, i), false);
  }
  
  /**
   * val is passed both as its native address and as the wrapper itself; a null val gives address
   * zero.
   */
  public void set(int i, RDebugPid val){
    r_coreJNI.RDebugPidVector_set(swigCPtr, this, i, RDebugPid.getCPtr(val), val);
  }
  
}
