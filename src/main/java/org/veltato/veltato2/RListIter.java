package org.veltato.veltato2;

public class RListIter {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RListIter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RListIter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_asmJNI.delete_RListIter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(SWIGTYPE_p_void value) {
    r_asmJNI.RListIter_data_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getData() {
    long cPtr = r_asmJNI.RListIter_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setN(RListIter value) {
    r_asmJNI.RListIter_n_set(swigCPtr, this, RListIter.getCPtr(value), value);
  }

  public RListIter getN() {
    long cPtr = r_asmJNI.RListIter_n_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RListIter(cPtr, false);
  }

  public void setP(RListIter value) {
    r_asmJNI.RListIter_p_set(swigCPtr, this, RListIter.getCPtr(value), value);
  }

  public RListIter getP() {
    long cPtr = r_asmJNI.RListIter_p_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RListIter(cPtr, false);
  }

  public SWIGTYPE_p_void get_data() {
    long cPtr = r_asmJNI.RListIter_get_data(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public RListIter get_next() {
    long cPtr = r_asmJNI.RListIter_get_next(swigCPtr, this);
    return (cPtr == 0) ? null : new RListIter(cPtr, false);
  }

  public RListIter() {
    this(r_asmJNI.new_RListIter(), true);
  }
}
