/*
 * Wraps a native symbol record with name, forwarder, bind, type and classname strings and rva,
 * offset, size and ordinal BigInteger values, each read or written through r_binJNI on every call.
 * RBinSymbolVector.get returns these without ownership, so their delete frees nothing. The public
 * constructor allocates a record that this object owns.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinSymbol {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinSymbol(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free, so repeat calls and finalize do not free the
   * record again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    r_binJNI.RBinSymbol_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_binJNI.RBinSymbol_name_get(swigCPtr, this);
  }

  /**
   * forwarder is a plain string field with no link to another RBinSymbol on the Java side.
   */
  public void setForwarder(String value) {
    r_binJNI.RBinSymbol_forwarder_set(swigCPtr, this, value);
  }

  public String getForwarder() {
    return r_binJNI.RBinSymbol_forwarder_get(swigCPtr, this);
  }

  public void setBind(String value) {
    r_binJNI.RBinSymbol_bind_set(swigCPtr, this, value);
  }

  public String getBind() {
    return r_binJNI.RBinSymbol_bind_get(swigCPtr, this);
  }

  public void setType(String value) {
    r_binJNI.RBinSymbol_type_set(swigCPtr, this, value);
  }

  public String getType() {
    return r_binJNI.RBinSymbol_type_get(swigCPtr, this);
  }

  public void setClassname(String value) {
    r_binJNI.RBinSymbol_classname_set(swigCPtr, this, value);
  }

  public String getClassname() {
    return r_binJNI.RBinSymbol_classname_get(swigCPtr, this);
  }

  /**
   * The four numeric fields below all cross as BigInteger.
   */
  public void setRva(BigInteger value) {
    r_binJNI.RBinSymbol_rva_set(swigCPtr, this, value);
  }

  public BigInteger getRva() {
    return r_binJNI.RBinSymbol_rva_get(swigCPtr, this);
  }

  public void setOffset(BigInteger value) {
    r_binJNI.RBinSymbol_offset_set(swigCPtr, this, value);
  }

  public BigInteger getOffset() {
    return r_binJNI.RBinSymbol_offset_get(swigCPtr, this);
  }

  public void setSize(BigInteger value) {
    r_binJNI.RBinSymbol_size_set(swigCPtr, this, value);
  }

  public BigInteger getSize() {
    return r_binJNI.RBinSymbol_size_get(swigCPtr, this);
  }

  public void setOrdinal(BigInteger value) {
    r_binJNI.RBinSymbol_ordinal_set(swigCPtr, this, value);
  }

  public BigInteger getOrdinal() {
    return r_binJNI.RBinSymbol_ordinal_get(swigCPtr, this);
  }

  /**
   * Allocates and owns a fresh native symbol.
   */
  public RBinSymbol() {
    this(r_binJNI.new_RBinSymbol(), true);
  }
}
