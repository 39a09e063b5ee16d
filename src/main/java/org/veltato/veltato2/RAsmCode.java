/*
 * Wraps a native record holding a length, a byte buffer pointer and hex and asm strings. Every
 * getter and setter reads or writes that record through r_asmJNI, so no field is cached in Java.
 * swigCPtr holds the native address, and swigCMemOwn says whether this object must free it.
 */
package org.veltato.veltato2;

public class RAsmCode {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RAsmCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RAsmCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free, so repeat calls and a later finalize free nothing
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_asmJNI.delete_RAsmCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLen(int value) {
    r_asmJNI.RAsmCode_len_set(swigCPtr, this, value);
  }

  public int getLen() {
    return r_asmJNI.RAsmCode_len_get(swigCPtr, this);
  }

  public void setBuf(SWIGTYPE_p_unsigned_char value) {
    r_asmJNI.RAsmCode_buf_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * A zero native pointer gives null; otherwise the wrapper is non-owning and never frees the
   * bytes.
   */
  public SWIGTYPE_p_unsigned_char getBuf() {
    long cPtr = r_asmJNI.RAsmCode_buf_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setBuf_hex(String value) {
    r_asmJNI.RAsmCode_buf_hex_set(swigCPtr, this, value);
  }

  public String getBuf_hex() {
    return r_asmJNI.RAsmCode_buf_hex_get(swigCPtr, this);
  }

  public void setBuf_asm(String value) {
    r_asmJNI.RAsmCode_buf_asm_set(swigCPtr, this, value);
  }

  public String getBuf_asm() {
    return r_asmJNI.RAsmCode_buf_asm_get(swigCPtr, this);
  }

  public RAsmCode() {
    this(r_asmJNI.new_RAsmCode(), true);
  }
}
