/*
 * Wraps a native list of RFSFile records, for example as returned owned from RFS.dir. Element
 * access goes through r_coreJNI by index. delete frees the list only if this wrapper owns it, and
 * then zeroes the address.
 */
package org.veltato.veltato2;

public class RFSFileVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RFSFileVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RFSFileVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // The free is skipped once swigCMemOwn is false, so repeated delete calls are harmless.
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_RFSFileVector(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public RFSFileVector(){
    this(r_coreJNI.new_RFSFileVector__SWIG_0(), true);
  }
  
  public RFSFileVector(long n){
    this(r_coreJNI.new_RFSFileVector__SWIG_1(n), true);
  }
  
  public long size(){
    return r_coreJNI.RFSFileVector_size(swigCPtr, this);
  }
  
  public long capacity(){
    return r_coreJNI.RFSFileVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n){
    r_coreJNI.RFSFileVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty(){
    return r_coreJNI.RFSFileVector_isEmpty(swigCPtr, this);
  }
  
  public void clear(){
    r_coreJNI.RFSFileVector_clear(swigCPtr, this);
  }
  
  public void add(RFSFile x){
    r_coreJNI.RFSFileVector_add(swigCPtr, this, RFSFile.getCPtr(x), x);
  }
  
  public RFSFile get(int i){
    // The element is wrapped as not owned, so its memory stays with the list and is not freed when
    // the wrapper is deleted.
    return new RFSFile(r_coreJNI.RFSFileVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, RFSFile val){
    // val is passed both by native address and as its wrapper; a null val gives address zero.
    r_coreJNI.RFSFileVector_set(swigCPtr, this, i, RFSFile.getCPtr(val), val);
  }
  
}
