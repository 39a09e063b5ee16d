/*
 * Gives Java a handle on a native growable sequence of RAnalVar records, and each operation is
 * forwarded through r_coreJNI. Both public constructors own the native sequence; the one taking n
 * passes that count to the native side when the sequence is built. delete frees the sequence once
 * and zeroes the address.
 */
package org.veltato.veltato2;

public class RAnalVarVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RAnalVarVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAnalVarVector obj) {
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
        r_coreJNI.delete_RAnalVarVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public RAnalVarVector() {
    this(r_coreJNI.new_RAnalVarVector__SWIG_0(), true);
  }
  
  public RAnalVarVector(long n) {
    this(r_coreJNI.new_RAnalVarVector__SWIG_1(n), true);
  }
  
  public long size() {
    return r_coreJNI.RAnalVarVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return r_coreJNI.RAnalVarVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    r_coreJNI.RAnalVarVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return r_coreJNI.RAnalVarVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    r_coreJNI.RAnalVarVector_clear(swigCPtr, this);
  }
  
  public void add(RAnalVar x) {
    // Passes the variable's address, or 0 for null, together with the object itself.
    r_coreJNI.RAnalVarVector_add(swigCPtr, this, RAnalVar.getCPtr(x), x);
  }
  
  public RAnalVar get(int i) {
    // There is no zero check here. The result is always a non-owning RAnalVar, so its delete only
    // forgets the address and the element stays with this vector.
    return new RAnalVar(r_coreJNI.RAnalVarVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, RAnalVar val) {
    r_coreJNI.RAnalVarVector_set(swigCPtr, this, i, RAnalVar.getCPtr(val), val);
  }
}
