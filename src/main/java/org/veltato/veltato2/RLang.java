/*
 * Wraps a language structure by address and forwards plugin registration, selection, definitions
 * and code execution to r_coreJNI. The current plugin is reachable through getCur and setCur, and
 * the lookups by extension or name each return a non-owning RLangPlugin or null. delete() releases
 * the address only when this wrapper owns it.
 */
package org.veltato.veltato2;

public class RLang {
  private long swigCPtr;
  /**
   * True only for instances made by the public constructor.
   */
  protected boolean swigCMemOwn;

  protected RLang(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RLang obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the zero check, so only the first call requests delete_RLang.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RLang(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the plugin's address and wrapper. A null value passes 0.
   */
  public void setCur(RLangPlugin value) {
    r_coreJNI.RLang_cur_set(swigCPtr, this, RLangPlugin.getCPtr(value), value);
  }

  public RLangPlugin getCur() {
    // Each call builds a new non-owning RLangPlugin, and a 0 address gives null.
    long cPtr = r_coreJNI.RLang_cur_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RLangPlugin(cPtr, false);
  }

  public RLang() {
    this(r_coreJNI.new_RLang(), true);
  }

  public boolean define(String type, String name, SWIGTYPE_p_void value) {
    // value crosses as a bare address. A null wrapper passes 0.
    return r_coreJNI.RLang_define(swigCPtr, this, type, name, SWIGTYPE_p_void.getCPtr(value));
  }

  public boolean add(RLangPlugin plugin) {
    // Passes the plugin's address without changing its ownership flag.
    return r_coreJNI.RLang_add(swigCPtr, this, RLangPlugin.getCPtr(plugin), plugin);
  }

  public boolean use(String name) {
    return r_coreJNI.RLang_use(swigCPtr, this, name);
  }

  public void undef(String name) {
    r_coreJNI.RLang_undef(swigCPtr, this, name);
  }

  public boolean list() {
    return r_coreJNI.RLang_list(swigCPtr, this);
  }

  public boolean set_argv(int argc, SWIGTYPE_p_p_char argv) {
    // argv crosses as a bare address, and argc is passed unchanged alongside it.
    return r_coreJNI.RLang_set_argv(swigCPtr, this, argc, SWIGTYPE_p_p_char.getCPtr(argv));
  }

  /**
   * len is passed separately from code and is not checked here against code.length().
   */
  public boolean run(String code, int len) {
    return r_coreJNI.RLang_run(swigCPtr, this, code, len);
  }

  public boolean run_file(String file) {
    return r_coreJNI.RLang_run_file(swigCPtr, this, file);
  }

  public RLangPlugin get_by_extension(String ext) {
    // Returns null when no address comes back, otherwise a non-owning wrapper.
    long cPtr = r_coreJNI.RLang_get_by_extension(swigCPtr, this, ext);
    return (cPtr == 0) ? null : new RLangPlugin(cPtr, false);
  }

  public RLangPlugin get_by_name(String name) {
    long cPtr = r_coreJNI.RLang_get_by_name(swigCPtr, this, name);
    return (cPtr == 0) ? null : new RLangPlugin(cPtr, false);
  }

  public boolean prompt() {
    return r_coreJNI.RLang_prompt(swigCPtr, this);
  }

}
