/*
 * Wraps a native root record holding a path string, a delta value, a plugin reference and an
 * untyped pointer. Reference fields are set by address and read back as non-owning wrappers, or as
 * null when the stored address is 0.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RFSRoot {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RFSRoot(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RFSRoot obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RFSRoot(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPath(String value) {
    r_coreJNI.RFSRoot_path_set(swigCPtr, this, value);
  }

  public String getPath() {
    return r_coreJNI.RFSRoot_path_get(swigCPtr, this);
  }

  public void setDelta(BigInteger value) {
    r_coreJNI.RFSRoot_delta_set(swigCPtr, this, value);
  }

  public BigInteger getDelta() {
    return r_coreJNI.RFSRoot_delta_get(swigCPtr, this);
  }

  public void setP(RFSPlugin value) {
    // A null plugin stores address 0, which getP() then reports as null.
    r_coreJNI.RFSRoot_p_set(swigCPtr, this, RFSPlugin.getCPtr(value), value);
  }

  public RFSPlugin getP() {
    long cPtr = r_coreJNI.RFSRoot_p_get(swigCPtr, this);
    // The returned wrapper never frees the plugin; its delete() only forgets the address.
    return (cPtr == 0) ? null : new RFSPlugin(cPtr, false);
  }

  public void setPtr(SWIGTYPE_p_void value) {
    // Only the raw address is passed on; unlike setP, the wrapper object itself does not go along
    // with it.
    r_coreJNI.RFSRoot_ptr_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getPtr() {
    long cPtr = r_coreJNI.RFSRoot_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public RFSRoot() {
    this(r_coreJNI.new_RFSRoot(), true);
  }

}
