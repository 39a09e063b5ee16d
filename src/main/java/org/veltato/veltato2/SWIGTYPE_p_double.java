package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_double {
  private long swigCPtr;
  /**
   * The flag is ignored; this class has no way to free the pointer.
   */
  protected SWIGTYPE_p_double(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_double() { this.swigCPtr = 0; }
  protected static long getCPtr(SWIGTYPE_p_double obj) { return obj == null ? 0 : obj.swigCPtr; }
}
