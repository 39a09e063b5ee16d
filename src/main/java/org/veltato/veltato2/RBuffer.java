/*
 * Wraps a native buffer record with a byte pointer, an int length and cur, and a BigInteger base.
 * read_at, write_at and set_bytes take raw byte pointers. Unlike RBinArch, which holds one, it is
 * bound through r_asmJNI rather than r_binJNI.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBuffer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_asmJNI.delete_RBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBuf(SWIGTYPE_p_unsigned_char value) {
    r_asmJNI.RBuffer_buf_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * Null when the native pointer is zero; otherwise non-owning.
   */
  public SWIGTYPE_p_unsigned_char getBuf() {
    long cPtr = r_asmJNI.RBuffer_buf_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setLength(int value) {
    r_asmJNI.RBuffer_length_set(swigCPtr, this, value);
  }

  public int getLength() {
    return r_asmJNI.RBuffer_length_get(swigCPtr, this);
  }

  public void setCur(int value) {
    r_asmJNI.RBuffer_cur_set(swigCPtr, this, value);
  }

  public int getCur() {
    return r_asmJNI.RBuffer_cur_get(swigCPtr, this);
  }

  public void setBase(BigInteger value) {
    r_asmJNI.RBuffer_base_set(swigCPtr, this, value);
  }

  public BigInteger getBase() {
    return r_asmJNI.RBuffer_base_get(swigCPtr, this);
  }

  public RBuffer() {
    this(r_asmJNI.new_RBuffer(), true);
  }

  /**
   * Only buf's address, or 0 for null, reaches native code with len. The caller must make sure buf
   * spans len bytes, because nothing here checks it. The native int result is returned unchanged.
   */
  public int read_at(BigInteger addr, SWIGTYPE_p_unsigned_char buf, int len) {
    return r_asmJNI.RBuffer_read_at(swigCPtr, this, addr, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  /**
   * Same pointer and length rules as read_at, with addr given as a BigInteger.
   */
  public int write_at(BigInteger addr, SWIGTYPE_p_unsigned_char buf, int len) {
    return r_asmJNI.RBuffer_write_at(swigCPtr, this, addr, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  /**
   * Returns the native boolean; length is not checked against buf here.
   */
  public boolean set_bytes(SWIGTYPE_p_unsigned_char buf, int length) {
    return r_asmJNI.RBuffer_set_bytes(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buf), length);
  }
}
