/*
 * Wraps a native record of two BigInteger values, rva and offset, read or written through r_binJNI
 * on each call. RBin.get_sym and RBinAddrVector.get return it as a non-owning view. An instance
 * from the public constructor frees its record on delete.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinAddr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinAddr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinAddr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinAddr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRva(BigInteger value) {
    r_binJNI.RBinAddr_rva_set(swigCPtr, this, value);
  }

  public BigInteger getRva() {
    return r_binJNI.RBinAddr_rva_get(swigCPtr, this);
  }

  public void setOffset(BigInteger value) {
    r_binJNI.RBinAddr_offset_set(swigCPtr, this, value);
  }

  public BigInteger getOffset() {
    return r_binJNI.RBinAddr_offset_get(swigCPtr, this);
  }

  /**
   * Owns the record it allocates.
   */
  public RBinAddr() {
    this(r_binJNI.new_RBinAddr(), true);
  }
}
