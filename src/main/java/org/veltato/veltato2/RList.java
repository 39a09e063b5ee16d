package org.veltato.veltato2;

public class RList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_asmJNI.delete_RList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void append(SWIGTYPE_p_void data) {
    r_asmJNI.RList_append(swigCPtr, this, SWIGTYPE_p_void.getCPtr(data));
  }

  public void prepend(SWIGTYPE_p_void data) {
    r_asmJNI.RList_prepend(swigCPtr, this, SWIGTYPE_p_void.getCPtr(data));
  }

  public RListIter iterator() {
    long cPtr = r_asmJNI.RList_iterator(swigCPtr, this);
    return (cPtr == 0) ? null : new RListIter(cPtr, false);
  }

  public RList() {
    this(r_asmJNI.new_RList(), true);
  }

  public long length() {
    return r_asmJNI.RList_length(swigCPtr, this);
  }

  public boolean del_n(int n) {
    return r_asmJNI.RList_del_n(swigCPtr, this, n);
  }

  public boolean get_top() {
    return r_asmJNI.RList_get_top(swigCPtr, this);
  }

  public SWIGTYPE_p_void pop() {
    long cPtr = r_asmJNI.RList_pop(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }
}
