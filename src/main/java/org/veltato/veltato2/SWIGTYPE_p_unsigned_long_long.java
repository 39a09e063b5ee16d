package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_unsigned_long_long {
  private long swigCPtr;
  /**
   * The second argument is unused; this class has no delete or finalizer to free anything.
   */
  protected SWIGTYPE_p_unsigned_long_long(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_unsigned_long_long() { this.swigCPtr = 0; }
  protected static long getCPtr(SWIGTYPE_p_unsigned_long_long obj) { return obj == null ? 0 : obj.swigCPtr; }
}
