/*
 * Wraps a language plugin by address, with String name and description passed through r_coreJNI
 * getters and setters. The public constructor owns its address, while instances obtained from
 * RLang are non-owning.
 */
package org.veltato.veltato2;

public class RLangPlugin {
  /**
   * Address of the plugin, set to 0 by delete().
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RLangPlugin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RLangPlugin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Requests delete_RLangPlugin at most once and only when owned. The address is zeroed afterwards
   * either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RLangPlugin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The String goes to RLangPlugin_name_set unchanged.
   */
  public void setName(String value) {
    r_coreJNI.RLangPlugin_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_coreJNI.RLangPlugin_name_get(swigCPtr, this);
  }

  public void setDesc(String value) {
    r_coreJNI.RLangPlugin_desc_set(swigCPtr, this, value);
  }

  public String getDesc() {
    return r_coreJNI.RLangPlugin_desc_get(swigCPtr, this);
  }

  /**
   * Owns the address from new_RLangPlugin, so delete() or finalization releases it.
   */
  public RLangPlugin() {
    this(r_coreJNI.new_RLangPlugin(), true);
  }

}
