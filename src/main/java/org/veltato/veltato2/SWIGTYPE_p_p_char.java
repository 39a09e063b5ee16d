package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_p_char {
  private long swigCPtr;
  protected SWIGTYPE_p_p_char(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_p_char() { this.swigCPtr = 0; }
  /**
   * A null wrapper yields 0; the class never frees the pointer.
   */
  protected static long getCPtr(SWIGTYPE_p_p_char obj) { return obj == null ? 0 : obj.swigCPtr; }
}
