package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_RCmdCallback {
  private long swigCPtr;
  /**
   * The flag is ignored: this wrapper never frees the pointer it holds.
   */
  protected SWIGTYPE_p_RCmdCallback(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_RCmdCallback() { this.swigCPtr = 0; }
  protected static long getCPtr(SWIGTYPE_p_RCmdCallback obj) { return obj == null ? 0 : obj.swigCPtr; }
}
