/*
 * Wraps a native record with name, arch and desc strings and a bits value, each read and written
 * through r_asmJNI per call. The public constructor owns the fresh record it allocates.
 */
package org.veltato.veltato2;

public class RAsmPlugin {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RAsmPlugin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RAsmPlugin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when owned, and zeroes swigCPtr either way so later calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_asmJNI.delete_RAsmPlugin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    r_asmJNI.RAsmPlugin_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_asmJNI.RAsmPlugin_name_get(swigCPtr, this);
  }

  public void setArch(String value) {
    r_asmJNI.RAsmPlugin_arch_set(swigCPtr, this, value);
  }

  public String getArch() {
    return r_asmJNI.RAsmPlugin_arch_get(swigCPtr, this);
  }

  public void setDesc(String value) {
    r_asmJNI.RAsmPlugin_desc_set(swigCPtr, this, value);
  }

  public String getDesc() {
    return r_asmJNI.RAsmPlugin_desc_get(swigCPtr, this);
  }

  /**
   * bits crosses as a Java long, not an int.
   */
  public void setBits(long value) {
    r_asmJNI.RAsmPlugin_bits_set(swigCPtr, this, value);
  }

  public long getBits() {
    return r_asmJNI.RAsmPlugin_bits_get(swigCPtr, this);
  }

  public RAsmPlugin() {
    this(r_asmJNI.new_RAsmPlugin(), true);
  }
}
