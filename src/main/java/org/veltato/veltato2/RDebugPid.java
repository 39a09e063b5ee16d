package org.veltato.veltato2;

public class RDebugPid {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RDebugPid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RDebugPid obj) {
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
        r_coreJNI.delete_RDebugPid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPid(int value) {
    r_coreJNI.RDebugPid_pid_set(swigCPtr, this, value);
  }

  public int getPid() {
    return r_coreJNI.RDebugPid_pid_get(swigCPtr, this);
  }

  public void setStatus(char value) {
    r_coreJNI.RDebugPid_status_set(swigCPtr, this, value);
  }

  public char getStatus() {
    return r_coreJNI.RDebugPid_status_get(swigCPtr, this);
  }

  public void setRunnable(boolean value) {
    r_coreJNI.RDebugPid_runnable_set(swigCPtr, this, value);
  }

  public boolean getRunnable() {
    return r_coreJNI.RDebugPid_runnable_get(swigCPtr, this);
  }

  public void setPath(String value) {
    r_coreJNI.RDebugPid_path_set(swigCPtr, this, value);
  }

  public String getPath() {
    return r_coreJNI.RDebugPid_path_get(swigCPtr, this);
  }

  public RDebugPid() {
    this(r_coreJNI.new_RDebugPid(), true);
  }

}
