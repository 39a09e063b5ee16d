/*
 * Wraps a section by address with no accessors, only construction and release. RIO.section_get
 * returns non-owning instances, and RIO.section_overlaps takes one as its argument.
 */
package org.veltato.veltato2;

public class RIOSection {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RIOSection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RIOSection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Calls delete_RIOSection only if owned, clearing the flag first, and zeroes the address either
   * way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RIOSection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RIOSection() {
    this(r_coreJNI.new_RIOSection(), true);
  }

}
