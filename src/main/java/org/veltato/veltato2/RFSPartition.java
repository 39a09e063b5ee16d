/*
 * Wraps a native partition record at a stored address and reads or writes its number, start,
 * length, index and type fields through r_coreJNI. The public constructor allocates a record that
 * the wrapper owns. The protected one adopts an address with a given ownership flag, as vector
 * lookups do. delete() frees owned memory at most once, and finalize() calls it when the wrapper
 * is collected.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RFSPartition {
  private long swigCPtr;
  /**
   * When false, delete() only drops the address and leaves the record to be freed elsewhere.
   */
  protected boolean swigCMemOwn;

  protected RFSPartition(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RFSPartition obj) {
    // A null wrapper becomes address 0, so native calls receive a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_coreJNI.delete_RFSPartition(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNumber(int value) {
    r_coreJNI.RFSPartition_number_set(swigCPtr, this, value);
  }

  public int getNumber() {
    return r_coreJNI.RFSPartition_number_get(swigCPtr, this);
  }

  public void setStart(BigInteger value) {
    r_coreJNI.RFSPartition_start_set(swigCPtr, this, value);
  }

  public BigInteger getStart() {
    return r_coreJNI.RFSPartition_start_get(swigCPtr, this);
  }

  public void setLength(BigInteger value) {
    r_coreJNI.RFSPartition_length_set(swigCPtr, this, value);
  }

  public BigInteger getLength() {
    return r_coreJNI.RFSPartition_length_get(swigCPtr, this);
  }

  public void setIndex(int value) {
    r_coreJNI.RFSPartition_index_set(swigCPtr, this, value);
  }

  public int getIndex() {
    return r_coreJNI.RFSPartition_index_get(swigCPtr, this);
  }

  public void setType(int value) {
    r_coreJNI.RFSPartition_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return r_coreJNI.RFSPartition_type_get(swigCPtr, this);
  }

  public RFSPartition() {
    this(r_coreJNI.new_RFSPartition(), true);
  }

}
