/*
 * Wraps a native plugin record with name and description strings, each read or written through
 * r_coreJNI on the stored address; the public constructor creates a record that the wrapper owns
 * and frees.
 */
package org.veltato.veltato2;

public class RFSPlugin {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RFSPlugin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RFSPlugin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads calling delete() at once cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RFSPlugin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    r_coreJNI.RFSPlugin_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_coreJNI.RFSPlugin_name_get(swigCPtr, this);
  }

  public void setDesc(String value) {
    r_coreJNI.RFSPlugin_desc_set(swigCPtr, this, value);
  }

  public String getDesc() {
    return r_coreJNI.RFSPlugin_desc_get(swigCPtr, this);
  }

  public RFSPlugin() {
    this(r_coreJNI.new_RFSPlugin(), true);
  }

}
