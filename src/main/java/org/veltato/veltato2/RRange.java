package org.veltato.veltato2;

import java.math.BigInteger;

public class RRange {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_asmJNI.delete_RRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RRange() {
    this(r_asmJNI.new_RRange__SWIG_0(), true);
  }

  public RRange(String str) {
    this(r_asmJNI.new_RRange__SWIG_1(str), true);
  }

  public RRangeItem item_get(BigInteger addr) {
    long cPtr = r_asmJNI.RRange_item_get(swigCPtr, this, addr);
    return (cPtr == 0) ? null : new RRangeItem(cPtr, false);
  }

  public BigInteger size() {
    return r_asmJNI.RRange_size(swigCPtr, this);
  }

  public BigInteger add_from_string(String string) {
    return r_asmJNI.RRange_add_from_string(swigCPtr, this, string);
  }

  public boolean contains(BigInteger addr) {
    return r_asmJNI.RRange_contains(swigCPtr, this, addr);
  }

  public boolean sort() {
    return r_asmJNI.RRange_sort(swigCPtr, this);
  }

  public boolean list(boolean rad) {
    return r_asmJNI.RRange_list(swigCPtr, this, rad);
  }

  public boolean get_n(int n, SWIGTYPE_p_unsigned_long_long from, SWIGTYPE_p_unsigned_long_long to) {
    return r_asmJNI.RRange_get_n(swigCPtr, this, n, SWIGTYPE_p_unsigned_long_long.getCPtr(from), SWIGTYPE_p_unsigned_long_long.getCPtr(to));
  }

  public RRange inverse(BigInteger from, BigInteger to, int flags) {
    long cPtr = r_asmJNI.RRange_inverse(swigCPtr, this, from, to, flags);
    return (cPtr == 0) ? null : new RRange(cPtr, false);
  }
}
