/*
 * Wraps a native string entry: the text plus rva, offset, ordinal and size as BigInteger values,
 * each accessed through r_binJNI per call. RBinStringVector.get hands these out without ownership.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinString {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owned entry reaches delete_RBinString; every path ends with swigCPtr at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setString(String value) {
    r_binJNI.RBinString_string_set(swigCPtr, this, value);
  }

  public String getString() {
    return r_binJNI.RBinString_string_get(swigCPtr, this);
  }

  public void setRva(BigInteger value) {
    r_binJNI.RBinString_rva_set(swigCPtr, this, value);
  }

  public BigInteger getRva() {
    return r_binJNI.RBinString_rva_get(swigCPtr, this);
  }

  public void setOffset(BigInteger value) {
    r_binJNI.RBinString_offset_set(swigCPtr, this, value);
  }

  public BigInteger getOffset() {
    return r_binJNI.RBinString_offset_get(swigCPtr, this);
  }

  /**
   * ordinal is a BigInteger, not an int.
   */
  public void setOrdinal(BigInteger value) {
    r_binJNI.RBinString_ordinal_set(swigCPtr, this, value);
  }

  public BigInteger getOrdinal() {
    return r_binJNI.RBinString_ordinal_get(swigCPtr, this);
  }

  public void setSize(BigInteger value) {
    r_binJNI.RBinString_size_set(swigCPtr, this, value);
  }

  public BigInteger getSize() {
    return r_binJNI.RBinString_size_get(swigCPtr, this);
  }

  /**
   * Allocates and owns a fresh native entry.
   */
  public RBinString() {
    this(r_binJNI.new_RBinString(), true);
  }
}
