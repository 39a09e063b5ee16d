package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_p_RAnalValue {
  private long swigCPtr;
  /**
   * Ownership is ignored, and the class has no delete or finalizer.
   */
  protected SWIGTYPE_p_p_RAnalValue(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_p_RAnalValue() { this.swigCPtr = 0; }
  protected static long getCPtr(SWIGTYPE_p_p_RAnalValue obj) { return obj == null ? 0 : obj.swigCPtr; }
}
