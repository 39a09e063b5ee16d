package org.veltato.veltato2;

/** Wrapped C pointer. Can be used as a parameter or return type of wrapped C functions. */
public class SWIGTYPE_p_p_RBinAddr {
  private long swigCPtr;
  /**
   * The second argument is unused; nothing in this class releases the pointer.
   */
  protected SWIGTYPE_p_p_RBinAddr(long cPtr, boolean ignoreMe) { swigCPtr = cPtr; }
  protected SWIGTYPE_p_p_RBinAddr() { this.swigCPtr = 0; }
  protected static long getCPtr(SWIGTYPE_p_p_RBinAddr obj) { return obj == null ? 0 : obj.swigCPtr; }
}
