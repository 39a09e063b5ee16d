/*
 * Mirrors the fields of a native file record: name, path, offset, size, data bytes, ctx, type,
 * time, plugin p, root and ptr. Each accessor is a direct r_coreJNI read or write, so nothing is
 * cached in Java. Pointer fields come back as unowned wrappers, or null for address zero. Only the
 * public constructor creates a record that this wrapper frees.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RFSFile {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RFSFile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RFSFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_RFSFile(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public void setName(String value) {
    r_coreJNI.RFSFile_name_set(swigCPtr, this, value);
  }
  
  public String getName() {
    return r_coreJNI.RFSFile_name_get(swigCPtr, this);
  }
  
  public void setPath(String value) {
    r_coreJNI.RFSFile_path_set(swigCPtr, this, value);
  }
  
  public String getPath() {
    return r_coreJNI.RFSFile_path_get(swigCPtr, this);
  }
  
  /**
   * off and time travel as BigInteger, while size is a long.
   */
  public void setOff(BigInteger value) {
    r_coreJNI.RFSFile_off_set(swigCPtr, this, value);
  }
  
  public BigInteger getOff() {
    return r_coreJNI.RFSFile_off_get(swigCPtr, this);
  }
  
  public void setSize(long value) {
    r_coreJNI.RFSFile_size_set(swigCPtr, this, value);
  }
  
  public long getSize() {
    return r_coreJNI.RFSFile_size_get(swigCPtr, this);
  }
  
  /**
   * Only the address of value is stored; the buffer's lifetime is not tied to this record on the
   * Java side.
   */
  public void setData(SWIGTYPE_p_unsigned_char value) {
    r_coreJNI.RFSFile_data_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }
  
  public SWIGTYPE_p_unsigned_char getData() {
    long cPtr = r_coreJNI.RFSFile_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  
  public void setCtx(SWIGTYPE_p_void value) {
    r_coreJNI.RFSFile_ctx_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }
  
  public SWIGTYPE_p_void getCtx() {
    long cPtr = r_coreJNI.RFSFile_ctx_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }
  
  /**
   * type is a single Java char per record.
   */
  public void setType(char value) {
    r_coreJNI.RFSFile_type_set(swigCPtr, this, value);
  }
  
  public char getType() {
    return r_coreJNI.RFSFile_type_get(swigCPtr, this);
  }
  
  public void setTime(BigInteger value) {
    r_coreJNI.RFSFile_time_set(swigCPtr, this, value);
  }
  
  public BigInteger getTime() {
    return r_coreJNI.RFSFile_time_get(swigCPtr, this);
  }
  
  public void setP(RFSPlugin value) {
    // The native address and the wrapper are both passed; a null value stores address zero, and
    // the same applies to setRoot.
    r_coreJNI.RFSFile_p_set(swigCPtr, this, RFSPlugin.getCPtr(value), value);
  }
  
  public RFSPlugin getP() {
    long cPtr = r_coreJNI.RFSFile_p_get(swigCPtr, this);
    // The plugin wrapper is not owned, so deleting it never frees the plugin.
    return (cPtr == 0) ? null : new RFSPlugin(cPtr, false);
  }
  
  public void setRoot(RFSRoot value) {
    r_coreJNI.RFSFile_root_set(swigCPtr, this, RFSRoot.getCPtr(value), value);
  }
  
  public RFSRoot getRoot() {
    long cPtr = r_coreJNI.RFSFile_root_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RFSRoot(cPtr, false);
  }
  
  /**
   * ctx and ptr are both opaque void addresses, and their getters map zero to null.
   */
  public void setPtr(SWIGTYPE_p_void value) {
    r_coreJNI.RFSFile_ptr_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }
  
  public SWIGTYPE_p_void getPtr() {
    long cPtr = r_coreJNI.RFSFile_ptr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }
  
  public RFSFile(){
    this(r_coreJNI.new_RFSFile(), true);
  }
  
}
