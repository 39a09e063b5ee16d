package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_RSearchCallback {
  private long swigCPtr;
  protected SWIGTYPE_p_RSearchCallback(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_RSearchCallback() { this.swigCPtr = 0; }
  /**
   * A null wrapper maps to 0, and nothing in this class frees it.
   */
  protected static long getCPtr(SWIGTYPE_p_RSearchCallback obj) { return obj == null ? 0 : obj.swigCPtr; }
}
