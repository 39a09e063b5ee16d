/*
 * Wraps a plugin by address with no accessors, only construction and release. Instances are passed
 * to RIO's plugin methods, where a null reference travels as address 0.
 */
package org.veltato.veltato2;

public class RIOPlugin {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RIOPlugin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RIOPlugin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Calls delete_RIOPlugin only if owned, clearing the flag first, then zeroes the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RIOPlugin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RIOPlugin() {
    this(r_coreJNI.new_RIOPlugin(), true);
  }

}
