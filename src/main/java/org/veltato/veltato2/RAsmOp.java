/*
 * Wraps a native operation record with an instruction length, a payload int, a byte buffer pointer
 * and asm, hex and error strings, each reached through r_asmJNI on every call. Example creates one
 * with the public constructor, hands it to assemble and then reads get_hex. get_hex and get_asm
 * are native calls of their own, separate from the buf_hex and buf_asm field getters.
 */
package org.veltato.veltato2;

public class RAsmOp {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RAsmOp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RAsmOp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call finds swigCPtr at zero and returns at once; a wrapper that does not own its
   * record only loses its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_asmJNI.delete_RAsmOp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setInst_len(int value) {
    r_asmJNI.RAsmOp_inst_len_set(swigCPtr, this, value);
  }

  public int getInst_len() {
    return r_asmJNI.RAsmOp_inst_len_get(swigCPtr, this);
  }

  public void setPayload(int value) {
    r_asmJNI.RAsmOp_payload_set(swigCPtr, this, value);
  }

  public int getPayload() {
    return r_asmJNI.RAsmOp_payload_get(swigCPtr, this);
  }

  public void setBuf(SWIGTYPE_p_unsigned_char value) {
    r_asmJNI.RAsmOp_buf_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * Null when the native pointer is zero; otherwise a wrapper that leaves the bytes to their
   * owner.
   */
  public SWIGTYPE_p_unsigned_char getBuf() {
    long cPtr = r_asmJNI.RAsmOp_buf_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setBuf_asm(String value) {
    r_asmJNI.RAsmOp_buf_asm_set(swigCPtr, this, value);
  }

  public String getBuf_asm() {
    return r_asmJNI.RAsmOp_buf_asm_get(swigCPtr, this);
  }

  public void setBuf_hex(String value) {
    r_asmJNI.RAsmOp_buf_hex_set(swigCPtr, this, value);
  }

  public String getBuf_hex() {
    return r_asmJNI.RAsmOp_buf_hex_get(swigCPtr, this);
  }

  public void setBuf_err(String value) {
    r_asmJNI.RAsmOp_buf_err_set(swigCPtr, this, value);
  }

  public String getBuf_err() {
    return r_asmJNI.RAsmOp_buf_err_get(swigCPtr, this);
  }

  /**
   * Goes through RAsmOp_get_hex rather than the buf_hex field getter.
   */
  public String get_hex() {
    return r_asmJNI.RAsmOp_get_hex(swigCPtr, this);
  }

  public String get_asm() {
    return r_asmJNI.RAsmOp_get_asm(swigCPtr, this);
  }

  public RAsmOp() {
    this(r_asmJNI.new_RAsmOp(), true);
  }
}
