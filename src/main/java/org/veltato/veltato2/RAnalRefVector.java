/*
 * Gives Java a handle on a native growable sequence of RAnalRef records, and each operation is
 * forwarded through r_coreJNI. Both public constructors own the native sequence; the one taking n
 * passes that count to the native side when the sequence is built. delete frees the sequence once
 * and zeroes the address.
 */
package org.veltato.veltato2;

public class RAnalRefVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RAnalRefVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAnalRefVector obj) {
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
        r_coreJNI.delete_RAnalRefVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public RAnalRefVector() {
    this(r_coreJNI.new_RAnalRefVector__SWIG_0(), true);
  }
  
  public RAnalRefVector(long n) {
    this(r_coreJNI.new_RAnalRefVector__SWIG_1(n), true);
  }
  
  public long size() {
    return r_coreJNI.RAnalRefVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return r_coreJNI.RAnalRefVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    r_coreJNI.RAnalRefVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return r_coreJNI.RAnalRefVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    r_coreJNI.RAnalRefVector_clear(swigCPtr, this);
  }
  
  public void add(RAnalRef x) {
    // Passes the element's address, or 0 for null, together with the object itself.
    r_coreJNI.RAnalRefVector_add(swigCPtr, this, RAnalRef.getCPtr(x), x);
  }
  
  public RAnalRef get(int i) {
    // There is no zero check here. The result is always a non-owning wrapper, so its delete only
    // forgets the address and the element stays with this vector.
    return new RAnalRef(r_coreJNI.RAnalRefVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, RAnalRef val) {
    r_coreJNI.RAnalRefVector_set(swigCPtr, this, i, RAnalRef.getCPtr(val), val);
  }
}
