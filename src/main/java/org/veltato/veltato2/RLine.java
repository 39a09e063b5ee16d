/*
 * Wraps a line-editing structure by address. Most operations are static r_coreJNI calls that take
 * no instance: prompt, reading a line and history load, add and save. singleton returns a
 * non-owning wrapper, while the public constructor owns a fresh address.
 */
package org.veltato.veltato2;

public class RLine {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RLine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RLine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Requests delete_RLine only for owned addresses, so the wrapper returned by singleton() never
   * releases its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RLine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A 0 address gives null. Each call builds a new non-owning wrapper around the returned address.
   */
  public static RLine singleton() {
    long cPtr = r_coreJNI.RLine_singleton();
    return (cPtr == 0) ? null : new RLine(cPtr, false);
  }

  /**
   * Static, so it uses no instance's address and returns only a boolean.
   */
  public static boolean readline() {
    return r_coreJNI.RLine_readline();
  }

  public static void set_prompt(String prompt) {
    r_coreJNI.RLine_set_prompt(prompt);
  }

  public static boolean hist_load(String file) {
    return r_coreJNI.RLine_hist_load(file);
  }

  public static boolean hist_add(String line) {
    return r_coreJNI.RLine_hist_add(line);
  }

  /**
   * Static, and the file name is passed unchanged to RLine_hist_save.
   */
  public static boolean hist_save(String file) {
    return r_coreJNI.RLine_hist_save(file);
  }

  /**
   * Owns the address from new_RLine, unlike the wrapper returned by singleton().
   */
  public RLine() {
    this(r_coreJNI.new_RLine(), true);
  }

}
