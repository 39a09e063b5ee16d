/*
 * Wraps a map by address with no accessors, only construction and release. RIO.map_resolve returns
 * non-owning instances, while the public constructor owns its new address.
 */
package org.veltato.veltato2;

public class RIOMap {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RIOMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RIOMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Calls delete_RIOMap only for owned addresses, then zeroes the address in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RIOMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RIOMap() {
    this(r_coreJNI.new_RIOMap(), true);
  }

}
