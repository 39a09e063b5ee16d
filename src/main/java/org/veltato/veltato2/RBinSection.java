/*
 * Wraps a native section record with a name string and size, vsize, rva, offset and srwx, all held
 * as BigInteger and passed through r_binJNI on every access. Instances from RBinSectionVector.get
 * do not own their record, so their delete only zeroes the address.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinSection {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinSection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinSection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free, so a later finalize sees no owned record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinSection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    r_binJNI.RBinSection_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_binJNI.RBinSection_name_get(swigCPtr, this);
  }

  public void setSize(BigInteger value) {
    r_binJNI.RBinSection_size_set(swigCPtr, this, value);
  }

  public BigInteger getSize() {
    return r_binJNI.RBinSection_size_get(swigCPtr, this);
  }

  public void setVsize(BigInteger value) {
    r_binJNI.RBinSection_vsize_set(swigCPtr, this, value);
  }

  public BigInteger getVsize() {
    return r_binJNI.RBinSection_vsize_get(swigCPtr, this);
  }

  public void setRva(BigInteger value) {
    r_binJNI.RBinSection_rva_set(swigCPtr, this, value);
  }

  public BigInteger getRva() {
    return r_binJNI.RBinSection_rva_get(swigCPtr, this);
  }

  public void setOffset(BigInteger value) {
    r_binJNI.RBinSection_offset_set(swigCPtr, this, value);
  }

  public BigInteger getOffset() {
    return r_binJNI.RBinSection_offset_get(swigCPtr, this);
  }

  /**
   * srwx is carried as a BigInteger, like the other numeric fields.
   */
  public void setSrwx(BigInteger value) {
    r_binJNI.RBinSection_srwx_set(swigCPtr, this, value);
  }

  public BigInteger getSrwx() {
    return r_binJNI.RBinSection_srwx_get(swigCPtr, this);
  }

  /**
   * Unlike vector elements, this instance owns and frees its record.
   */
  public RBinSection() {
    this(r_binJNI.new_RBinSection(), true);
  }
}
