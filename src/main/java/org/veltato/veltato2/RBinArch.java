/*
 * Wraps a native record linking an RBuffer, a file name, an int size, a BigInteger offset, an
 * RBinObject, a bin_obj string and an RBinPlugin, each accessed through r_binJNI. Object getters
 * build a new non-owning wrapper on every call, so two calls give distinct Java objects for one
 * native pointer and == between them is false. Setters pass the wrapped object's address, or 0 for
 * null.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinArch {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinArch(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinArch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinArch(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBuf(RBuffer value) {
    r_binJNI.RBinArch_buf_set(swigCPtr, this, RBuffer.getCPtr(value), value);
  }

  /**
   * Null when the native buffer pointer is zero.
   */
  public RBuffer getBuf() {
    long cPtr = r_binJNI.RBinArch_buf_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RBuffer(cPtr, false);
  }

  public void setFile(String value) {
    r_binJNI.RBinArch_file_set(swigCPtr, this, value);
  }

  public String getFile() {
    return r_binJNI.RBinArch_file_get(swigCPtr, this);
  }

  public void setSize(int value) {
    r_binJNI.RBinArch_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return r_binJNI.RBinArch_size_get(swigCPtr, this);
  }

  public void setOffset(BigInteger value) {
    r_binJNI.RBinArch_offset_set(swigCPtr, this, value);
  }

  public BigInteger getOffset() {
    return r_binJNI.RBinArch_offset_get(swigCPtr, this);
  }

  public void setO(RBinObject value) {
    r_binJNI.RBinArch_o_set(swigCPtr, this, RBinObject.getCPtr(value), value);
  }

  /**
   * Same rule as getBuf: non-owning, and null for zero.
   */
  public RBinObject getO() {
    long cPtr = r_binJNI.RBinArch_o_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RBinObject(cPtr, false);
  }

  public void setBin_obj(String value) {
    r_binJNI.RBinArch_bin_obj_set(swigCPtr, this, value);
  }

  public String getBin_obj() {
    return r_binJNI.RBinArch_bin_obj_get(swigCPtr, this);
  }

  public void setCurplugin(RBinPlugin value) {
    r_binJNI.RBinArch_curplugin_set(swigCPtr, this, RBinPlugin.getCPtr(value), value);
  }

  public RBinPlugin getCurplugin() {
    long cPtr = r_binJNI.RBinArch_curplugin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RBinPlugin(cPtr, false);
  }

  /**
   * Allocates and owns a new native record.
   */
  public RBinArch() {
    this(r_binJNI.new_RBinArch(), true);
  }
}
