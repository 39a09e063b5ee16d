package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_RCoreSearchCallback {
  private long swigCPtr;
  /**
   * The second argument is unused, and the class has no delete or finalizer to free the pointer.
   */
  protected SWIGTYPE_p_RCoreSearchCallback(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_RCoreSearchCallback() { this.swigCPtr = 0; }
  protected static long getCPtr(SWIGTYPE_p_RCoreSearchCallback obj) { return obj == null ? 0 : obj.swigCPtr; }
}
