/*
 * Exposes the fields of one native diff operation record: an offset, a byte buffer and a length
 * for side A, and the same three for side B. Each getter and setter is a single r_coreJNI call, so
 * values are read live from native memory and nothing is cached in Java.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RDiffOp {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RDiffOp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RDiffOp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_RDiffOp(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  /**
   * Offsets travel as BigInteger, while lengths are plain ints.
   */
  public void setA_off(BigInteger value) {
    r_coreJNI.RDiffOp_a_off_set(swigCPtr, this, value);
  }
  
  public BigInteger getA_off() {
    return r_coreJNI.RDiffOp_a_off_get(swigCPtr, this);
  }
  
  /**
   * Only the native address of value is stored; the bytes themselves are not copied on the Java
   * side.
   */
  public void setA_buf(SWIGTYPE_p_unsigned_char value) {
    r_coreJNI.RDiffOp_a_buf_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }
  
  public SWIGTYPE_p_unsigned_char getA_buf() {
    long cPtr = r_coreJNI.RDiffOp_a_buf_get(swigCPtr, this);
    // Address zero maps to null. Any other address gets a wrapper marked not owned, so dropping it
    // never frees the buffer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  
  /**
   * The length is a separate field from a_buf, so setting one does not change the other.
   */
  public void setA_len(int value) {
    r_coreJNI.RDiffOp_a_len_set(swigCPtr, this, value);
  }
  
  public int getA_len() {
    return r_coreJNI.RDiffOp_a_len_get(swigCPtr, this);
  }
  
  public void setB_off(BigInteger value) {
    r_coreJNI.RDiffOp_b_off_set(swigCPtr, this, value);
  }
  
  public BigInteger getB_off() {
    return r_coreJNI.RDiffOp_b_off_get(swigCPtr, this);
  }
  
  public void setB_buf(SWIGTYPE_p_unsigned_char value) {
    r_coreJNI.RDiffOp_b_buf_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }
  
  public SWIGTYPE_p_unsigned_char getB_buf() {
    long cPtr = r_coreJNI.RDiffOp_b_buf_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  
  public void setB_len(int value) {
    r_coreJNI.RDiffOp_b_len_set(swigCPtr, this, value);
  }
  
  public int getB_len() {
    return r_coreJNI.RDiffOp_b_len_get(swigCPtr, this);
  }
  
  /**
   * This is the only public constructor; it owns the new record, so delete frees it.
   */
  public RDiffOp(){
    this(r_coreJNI.new_RDiffOp(), true);
  }
  
}
