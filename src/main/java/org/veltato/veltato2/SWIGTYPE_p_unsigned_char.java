package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_unsigned_char {
  private long swigCPtr;
  /**
   * The flag is ignored, since there is no delete or finalizer here.
   */
  protected SWIGTYPE_p_unsigned_char(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_unsigned_char() { this.swigCPtr = 0; }
  protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) { return obj == null ? 0 : obj.swigCPtr; }
}
