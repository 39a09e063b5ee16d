package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_RNumCallback {
  private long swigCPtr;
  protected SWIGTYPE_p_RNumCallback(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_RNumCallback() { this.swigCPtr = 0; }
  /**
   * A null wrapper yields 0; the pointer is never freed from here.
   */
  protected static long getCPtr(SWIGTYPE_p_RNumCallback obj) { return obj == null ? 0 : obj.swigCPtr; }
}
