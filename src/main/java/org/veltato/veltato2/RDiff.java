/*
 * Wraps a native diff object built from a delta and a verbose value, both passed as BigInteger,
 * and sends buffer comparisons to r_coreJNI. Each buffer goes down as a raw native byte address
 * with a separate int length. Nothing on the Java side checks that a length fits its buffer.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RDiff {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RDiff(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RDiff obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_RDiff(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public RDiff(BigInteger _delta, BigInteger _verbose){
    this(r_coreJNI.new_RDiff(_delta, _verbose), true);
  }
  
  /**
   * Both buffers and their lengths are forwarded unchanged, and the native int result is returned
   * as it comes back.
   */
  public int buffers(SWIGTYPE_p_unsigned_char a_buf, int a_len, SWIGTYPE_p_unsigned_char b_buf, int b_len){
    return r_coreJNI.RDiff_buffers(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(a_buf), a_len, SWIGTYPE_p_unsigned_char.getCPtr(b_buf), b_len);
  }
  
  /**
   * dist and ratio are passed as native addresses rather than values, so the native side works on
   * them in place.
   */
  public int buffers_distance(SWIGTYPE_p_unsigned_char a_buf, int a_len, SWIGTYPE_p_unsigned_char b_buf, int b_len, SWIGTYPE_p_unsigned_int dist, SWIGTYPE_p_double ratio){
    return r_coreJNI.RDiff_buffers_distance(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(a_buf), a_len, SWIGTYPE_p_unsigned_char.getCPtr(b_buf), b_len, SWIGTYPE_p_unsigned_int.getCPtr(dist), SWIGTYPE_p_double.getCPtr(ratio));
  }
  
  /**
   * Here delta is an int, while the constructor takes it as a BigInteger.
   */
  public boolean set_delta(int _delta){
    return r_coreJNI.RDiff_set_delta(swigCPtr, this, _delta);
  }
  
}
