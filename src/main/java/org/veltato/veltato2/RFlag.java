/*
 * Wraps a native flag table: a current space index, a list of flags, and operations to list, look
 * up, set, unset and sort flags and to manage named spaces. Lookups by name or by offset return
 * non-owning RFlagItem wrappers, or null when the native side returns address 0, so callers must
 * test for null before use. Each call passes the table's address, plus the wrapper itself, to
 * r_coreJNI.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RFlag {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RFlag(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RFlag obj) {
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
        r_coreJNI.delete_RFlag(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSpace_idx(int value) {
    r_coreJNI.RFlag_space_idx_set(swigCPtr, this, value);
  }

  public int getSpace_idx() {
    return r_coreJNI.RFlag_space_idx_get(swigCPtr, this);
  }

  public void setFlags(RList value) {
    r_coreJNI.RFlag_flags_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  public RList getFlags() {
    long cPtr = r_coreJNI.RFlag_flags_get(swigCPtr, this);
    // The list wrapper does not own the native list, so deleting it leaves the table intact.
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  public RFlag() {
    this(r_coreJNI.new_RFlag(), true);
  }

  public void list(boolean rad) {
    r_coreJNI.RFlag_list(swigCPtr, this, rad);
  }

  public RFlagItem get(String name) {
    long cPtr = r_coreJNI.RFlag_get(swigCPtr, this, name);
    return (cPtr == 0) ? null : new RFlagItem(cPtr, false);
  }

  public RFlagItem get_i(BigInteger off) {
    long cPtr = r_coreJNI.RFlag_get_i(swigCPtr, this, off);
    return (cPtr == 0) ? null : new RFlagItem(cPtr, false);
  }

  public boolean unset(String name, RFlagItem p) {
    // Both a name and an item are forwarded; a null item is passed as address 0.
    return r_coreJNI.RFlag_unset(swigCPtr, this, name, RFlagItem.getCPtr(p), p);
  }

  public boolean unset_i(BigInteger off, RFlagItem p) {
    return r_coreJNI.RFlag_unset_i(swigCPtr, this, off, RFlagItem.getCPtr(p), p);
  }

  public boolean sort(int by_name) {
    return r_coreJNI.RFlag_sort(swigCPtr, this, by_name);
  }

  public void set(String name, BigInteger addr, int size, boolean dup) {
    // dup is forwarded as given, and no return value reports whether the flag was set.
    r_coreJNI.RFlag_set(swigCPtr, this, name, addr, size, dup);
  }

  public boolean space_list(int mode) {
    return r_coreJNI.RFlag_space_list(swigCPtr, this, mode);
  }

  public String space_get_i(int n) {
    return r_coreJNI.RFlag_space_get_i(swigCPtr, this, n);
  }

  public int space_get(String name) {
    return r_coreJNI.RFlag_space_get(swigCPtr, this, name);
  }

  public void space_set(String name) {
    r_coreJNI.RFlag_space_set(swigCPtr, this, name);
  }

}
