package org.veltato.veltato2;

import java.math.BigInteger;

public class RNum {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RNum(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RNum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_asmJNI.delete_RNum(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RNum(SWIGTYPE_p_RNumCallback cb, SWIGTYPE_p_RNumCallback cb2) {
    this(r_asmJNI.new_RNum(SWIGTYPE_p_RNumCallback.getCPtr(cb), SWIGTYPE_p_RNumCallback.getCPtr(cb2)), true);
  }

  public BigInteger get(String str) {
    return r_asmJNI.RNum_get(swigCPtr, this, str);
  }

  public BigInteger math(String str) {
    return r_asmJNI.RNum_math(swigCPtr, this, str);
  }
}
