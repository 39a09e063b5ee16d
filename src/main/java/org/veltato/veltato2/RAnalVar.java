/*
 * Wraps a native variable record whose strings, delta and accesses list are reached through
 * r_coreJNI using swigCPtr. The public constructor allocates and owns the record. Wrappers made
 * with cMemoryOwn false, such as those from RAnalVarVector.get, only forget the address on delete.
 */
package org.veltato.veltato2;

public class RAnalVar {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RAnalVar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAnalVar obj) {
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
        r_coreJNI.delete_RAnalVar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setName(String value) {
    r_coreJNI.RAnalVar_name_set(swigCPtr, this, value);
  }
  
  public String getName() {
    return r_coreJNI.RAnalVar_name_get(swigCPtr, this);
  }
  
  public void setType(String value) {
    r_coreJNI.RAnalVar_type_set(swigCPtr, this, value);
  }
  
  public String getType() {
    return r_coreJNI.RAnalVar_type_get(swigCPtr, this);
  }
  
  public void setDelta(int value) {
    r_coreJNI.RAnalVar_delta_set(swigCPtr, this, value);
  }
  
  public int getDelta() {
    return r_coreJNI.RAnalVar_delta_get(swigCPtr, this);
  }
  
  public void setAccesses(RList value) {
    r_coreJNI.RAnalVar_accesses_set(swigCPtr, this, RList.getCPtr(value), value);
  }
  
  public RList getAccesses() {
    // The accesses list comes back as a non-owning RList, or as null when the native pointer is 0.
    // Deleting that wrapper leaves the list's memory untouched.
    long cPtr = r_coreJNI.RAnalVar_accesses_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }
  
  public RAnalVar() {
    this(r_coreJNI.new_RAnalVar(), true);
  }
}
