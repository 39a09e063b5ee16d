package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_unsigned_int {
  private long swigCPtr;
  protected SWIGTYPE_p_unsigned_int(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_unsigned_int() { this.swigCPtr = 0; }
  /**
   * A null wrapper maps to 0, and this class never frees the pointer.
   */
  protected static long getCPtr(SWIGTYPE_p_unsigned_int obj) { return obj == null ? 0 : obj.swigCPtr; }
}
