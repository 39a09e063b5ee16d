/*
 * Wraps a library-loading structure by address. Instance methods pass that address to r_coreJNI,
 * while the static methods path, dl_open, dl_close and dl_check_filename need no instance. Loaded
 * handles come back as non-owning SWIGTYPE_p_void wrappers, or null when the address is 0.
 */
package org.veltato.veltato2;

public class RLib {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RLib(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RLib obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Requests delete_RLib only for an owned address, clearing the flag first so the release is
   * requested at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RLib(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates an owned native RLib whose plugins export symbol, freed by delete() or finalization.
   */
  public RLib(String symbol) {
    this(r_coreJNI.new_RLib(symbol), true);
  }

  public boolean close(String file) {
    return r_coreJNI.RLib_close(swigCPtr, this, file);
  }

  public int opendir(String path) {
    return r_coreJNI.RLib_opendir(swigCPtr, this, path);
  }

  public static String path(String file) {
    // Static, so it works without any RLib instance and passes only the file name.
    return r_coreJNI.RLib_path(file);
  }

  public static SWIGTYPE_p_void dl_open(String libname) {
    // A 0 result gives null. Otherwise the handle is wrapped without ownership, so releasing it is
    // left to dl_close.
    long cPtr = r_coreJNI.RLib_dl_open(libname);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public SWIGTYPE_p_void dl_sym(String symname) {
    // Looks the symbol up through this instance's address. A 0 result gives null.
    long cPtr = r_coreJNI.RLib_dl_sym(swigCPtr, this, symname);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static boolean dl_close(SWIGTYPE_p_void handle) {
    // Takes the bare handle address. A null handle passes 0.
    return r_coreJNI.RLib_dl_close(SWIGTYPE_p_void.getCPtr(handle));
  }

  public static boolean dl_check_filename(String libname) {
    return r_coreJNI.RLib_dl_check_filename(libname);
  }

  /**
   * type is passed unchanged as an int. The boolean result comes from RLib_del_handler.
   */
  public boolean del_handler(int type) {
    return r_coreJNI.RLib_del_handler(swigCPtr, this, type);
  }

}
