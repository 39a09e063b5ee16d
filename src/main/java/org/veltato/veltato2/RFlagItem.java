/*
 * Wraps one native flag entry: name, name hash, space number, size, offset and command string,
 * each read or written straight through r_coreJNI on the entry's address. Items obtained from
 * RFlag lookups do not own their memory, while the public constructor creates an entry that the
 * wrapper owns.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RFlagItem {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RFlagItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    // The stored address is 0 once delete() has run, or when the wrapper was built around no
    // entry.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RFlagItem obj) {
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
        r_coreJNI.delete_RFlagItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    // This is the field setter; set_name() below calls a separate native routine rather than this
    // accessor.
    r_coreJNI.RFlagItem_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_coreJNI.RFlagItem_name_get(swigCPtr, this);
  }

  public void setNamehash(BigInteger value) {
    // The hash is stored as given; nothing here recomputes it from the name.
    r_coreJNI.RFlagItem_namehash_set(swigCPtr, this, value);
  }

  public BigInteger getNamehash() {
    return r_coreJNI.RFlagItem_namehash_get(swigCPtr, this);
  }

  public void setSpace(int value) {
    r_coreJNI.RFlagItem_space_set(swigCPtr, this, value);
  }

  public int getSpace() {
    return r_coreJNI.RFlagItem_space_get(swigCPtr, this);
  }

  public void setSize(BigInteger value) {
    r_coreJNI.RFlagItem_size_set(swigCPtr, this, value);
  }

  public BigInteger getSize() {
    return r_coreJNI.RFlagItem_size_get(swigCPtr, this);
  }

  public void setOffset(BigInteger value) {
    r_coreJNI.RFlagItem_offset_set(swigCPtr, this, value);
  }

  public BigInteger getOffset() {
    return r_coreJNI.RFlagItem_offset_get(swigCPtr, this);
  }

  public void setCmd(String value) {
    r_coreJNI.RFlagItem_cmd_set(swigCPtr, this, value);
  }

  public String getCmd() {
    return r_coreJNI.RFlagItem_cmd_get(swigCPtr, this);
  }

  public void set_name(String name) {
    r_coreJNI.RFlagItem_set_name(swigCPtr, this, name);
  }

  public RFlagItem() {
    this(r_coreJNI.new_RFlagItem(), true);
  }

}
