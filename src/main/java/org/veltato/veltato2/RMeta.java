package org.veltato.veltato2;

public class RMeta {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RMeta(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RMeta obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RMeta(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(RList value) {
    r_coreJNI.RMeta_data_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  public RList getData() {
    long cPtr = r_coreJNI.RMeta_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  public RMeta() {
    this(r_coreJNI.new_RMeta(), true);
  }

}
