/*
 * Wraps a descriptor by address, exposing int fd, int flags and a String name through r_coreJNI
 * getters and setters. The public constructor owns what new_RIODesc returns, while instances
 * returned by RIO are non-owning.
 */
package org.veltato.veltato2;

public class RIODesc {
  /**
   * Address of the descriptor, set to 0 by delete(). Calls made after that pass 0.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RIODesc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RIODesc obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Releases through delete_RIODesc only if owned. The flag is cleared first, so the release is
   * requested at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RIODesc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFd(int value) {
    r_coreJNI.RIODesc_fd_set(swigCPtr, this, value);
  }

  public int getFd() {
    return r_coreJNI.RIODesc_fd_get(swigCPtr, this);
  }

  public void setFlags(int value) {
    r_coreJNI.RIODesc_flags_set(swigCPtr, this, value);
  }

  public int getFlags() {
    return r_coreJNI.RIODesc_flags_get(swigCPtr, this);
  }

  /**
   * The String is handed to RIODesc_name_set as is. Any copying depends on that call.
   */
  public void setName(String value) {
    r_coreJNI.RIODesc_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_coreJNI.RIODesc_name_get(swigCPtr, this);
  }

  /**
   * Owns the new address, which delete() or finalization releases.
   */
  public RIODesc() {
    this(r_coreJNI.new_RIODesc(), true);
  }

}
