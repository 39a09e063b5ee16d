/*
 * Wraps a native register profile object and forwards each operation to r_coreJNI. The operations
 * are loading a profile, looking up register items, reading and writing item values as integers,
 * floats or indexed values, raw byte access by type, and arena handling. Items returned by get are
 * non-owning wrappers, so deleting them leaves their native memory in place. The value methods
 * take an RRegItem and pass its address along with it. The Java side keeps no state beyond the
 * pointer and the ownership flag.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RReg {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RReg(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RReg obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        // Clearing the flag first makes delete idempotent: a later call, or the finalizer after an
        // explicit delete, finds swigCPtr at 0 and does nothing.
        this.swigCMemOwn = false;
        r_coreJNI.delete_RReg(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public RReg() {
    this(r_coreJNI.new_RReg(), true);
  }

  public boolean set_profile(String profile) {
    // The wrapper is passed along with the address, so it stays reachable for the length of the
    // native call and its finalizer cannot free the object mid-call.
    return r_coreJNI.RReg_set_profile(this.swigCPtr, this, profile); }

  public boolean set_profile_string(String profile) {
    return r_coreJNI.RReg_set_profile_string(this.swigCPtr, this, profile); }

  public RRegItem get(String name, int type) {
    long cPtr = r_coreJNI.RReg_get(this.swigCPtr, this, name, type);
    // A 0 address yields null; otherwise the wrapper is built with ownership false, so deleting it
    // never frees the register item.
    return cPtr == 0L ? null : new RRegItem(cPtr, false);
  }

  public boolean set_name(int role, String name) {
    return r_coreJNI.RReg_set_name(this.swigCPtr, this, role, name); }

  public String get_name(int role) {
    return r_coreJNI.RReg_get_name(this.swigCPtr, this, role);
  }
  /**
   * The static lookups need no instance and pass no object pointer to the native side.
   */
  public static int get_name_idx(String str) {
    return r_coreJNI.RReg_get_name_idx(str); }

  public static int type_by_name(String str) {
    return r_coreJNI.RReg_type_by_name(str); }

  public static String get_type(int index) {
    return r_coreJNI.RReg_get_type(index);
  }
  public BigInteger get_value(RRegItem item) {
    // A null item is sent as address 0. BigInteger carries the value, so it is not confined to
    // Java's signed long range.
    return r_coreJNI.RReg_get_value(this.swigCPtr, this, RRegItem.getCPtr(item), item); }

  public boolean set_value(RRegItem item, BigInteger value) {
    return r_coreJNI.RReg_set_value(this.swigCPtr, this, RRegItem.getCPtr(item), item, value); }

  public float get_fvalue(RRegItem item) {
    return r_coreJNI.RReg_get_fvalue(this.swigCPtr, this, RRegItem.getCPtr(item), item); }

  public boolean set_fvalue(RRegItem item, float value) {
    return r_coreJNI.RReg_set_fvalue(this.swigCPtr, this, RRegItem.getCPtr(item), item, value); }

  public BigInteger get_pvalue(RRegItem item, int idx) {
    return r_coreJNI.RReg_get_pvalue(this.swigCPtr, this, RRegItem.getCPtr(item), item, idx); }

  public boolean set_pvalue(RRegItem item, BigInteger value, int idx) {
    return r_coreJNI.RReg_set_pvalue(this.swigCPtr, this, RRegItem.getCPtr(item), item, value, idx); }

  public SWIGTYPE_p_unsigned_char get_bytes(int type, SWIGTYPE_p_int size) {
    long cPtr = r_coreJNI.RReg_get_bytes(this.swigCPtr, this, type, SWIGTYPE_p_int.getCPtr(size));
    // The returned bytes are wrapped without ownership, so calling delete on the result never
    // frees them; a 0 address yields null.
    return cPtr == 0L ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  public int set_bytes(int type, SWIGTYPE_p_unsigned_char data, int size) {
    return r_coreJNI.RReg_set_bytes(this.swigCPtr, this, type, SWIGTYPE_p_unsigned_char.getCPtr(data), size); }

  public void fit_arena() {
    r_coreJNI.RReg_fit_arena(this.swigCPtr, this); }

  public void arena_set(int arena, boolean set) {
    r_coreJNI.RReg_arena_set(this.swigCPtr, this, arena, set); }

  /**
   * Arena state lives only on the native side, because this wrapper records nothing about pushes
   * or pops.
   */
  public boolean arena_push() {
    return r_coreJNI.RReg_arena_push(this.swigCPtr, this); }

  public void arena_pop() {
    r_coreJNI.RReg_arena_pop(this.swigCPtr, this);
  }
}
