/*
 * Front end to a native binary handle reached through r_binJNI. load takes a file path, and
 * use_arch, select and select_idx take an architecture choice. The get_, is_ and has_ methods
 * query the native side on every call, and nothing is cached in Java. Vector getters wrap their
 * result as owned, so each call yields a separate object that frees its vector on delete or
 * finalize. The other object getters return non-owning wrappers, or null when the native pointer
 * is zero.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBin {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFile(String value) {
    r_binJNI.RBin_file_set(swigCPtr, this, value);
  }

  public String getFile() {
    return r_binJNI.RBin_file_get(swigCPtr, this);
  }

  /**
   * Sends value's address, or 0 for null, along with the Java object itself.
   */
  public void setCur(RBinArch value) {
    r_binJNI.RBin_cur_set(swigCPtr, this, RBinArch.getCPtr(value), value);
  }

  /**
   * Non-owning: deleting the returned RBinArch only clears its address and never frees the native
   * record.
   */
  public RBinArch getCur() {
    long cPtr = r_binJNI.RBin_cur_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RBinArch(cPtr, false);
  }

  public void setNarch(int value) {
    r_binJNI.RBin_narch_set(swigCPtr, this, value);
  }

  public int getNarch() {
    return r_binJNI.RBin_narch_get(swigCPtr, this);
  }

  public RBin() {
    this(r_binJNI.new_RBin(), true);
  }

  public BigInteger wr_scn_resize(String name, BigInteger newsize) {
    return r_binJNI.RBin_wr_scn_resize(swigCPtr, this, name, newsize);
  }

  public int wr_rpath_del() {
    return r_binJNI.RBin_wr_rpath_del(swigCPtr, this);
  }

  public int wr_output(String filename) {
    return r_binJNI.RBin_wr_output(swigCPtr, this, filename);
  }

  /**
   * The native int result is returned unchanged, and dummy is forwarded as a boolean.
   */
  public int load(String file, boolean dummy) {
    return r_binJNI.RBin_load(swigCPtr, this, file, dummy);
  }

  /**
   * Only the addresses of code and data reach native code, with 0 sent for a null buffer. codelen
   * and datalen travel separately and are not checked against the buffers here. The result is a
   * non-owning RBinArch, or null when the native side returns 0.
   */
  public RBinArch create(SWIGTYPE_p_unsigned_char code, int codelen, SWIGTYPE_p_unsigned_char data, int datalen) {
    long cPtr = r_binJNI.RBin_create(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(code), codelen, SWIGTYPE_p_unsigned_char.getCPtr(data), datalen);
    return (cPtr == 0) ? null : new RBinArch(cPtr, false);
  }

  public int use_arch(String arch, int bits, String name) {
    return r_binJNI.RBin_use_arch(swigCPtr, this, arch, bits, name);
  }

  public int select(String arch, int bits, String name) {
    return r_binJNI.RBin_select(swigCPtr, this, arch, bits, name);
  }

  /**
   * idx is passed as given, with no range check before the native call.
   */
  public int select_idx(int idx) {
    return r_binJNI.RBin_select_idx(swigCPtr, this, idx);
  }

  public int list() {
    return r_binJNI.RBin_list(swigCPtr, this);
  }

  public BigInteger get_baddr() {
    return r_binJNI.RBin_get_baddr(swigCPtr, this);
  }

  /**
   * sym is an int selector handed to native code. A zero result pointer gives null instead of a
   * wrapper.
   */
  public RBinAddr get_sym(int sym) {
    long cPtr = r_binJNI.RBin_get_sym(swigCPtr, this, sym);
    return (cPtr == 0) ? null : new RBinAddr(cPtr, false);
  }

  /**
   * Each call returns a separate owning wrapper; deleting it frees the native vector it holds.
   */
  public RBinAddrVector get_entries() {
    return new RBinAddrVector(r_binJNI.RBin_get_entries(swigCPtr, this), true);
  }

  public RBinFieldVector get_fields() {
    return new RBinFieldVector(r_binJNI.RBin_get_fields(swigCPtr, this), true);
  }

  public RBinImportVector get_imports() {
    return new RBinImportVector(r_binJNI.RBin_get_imports(swigCPtr, this), true);
  }

  public RBinSectionVector get_sections() {
    return new RBinSectionVector(r_binJNI.RBin_get_sections(swigCPtr, this), true);
  }

  public RBinStringVector get_strings() {
    return new RBinStringVector(r_binJNI.RBin_get_strings(swigCPtr, this), true);
  }

  public RBinSymbolVector get_symbols() {
    return new RBinSymbolVector(r_binJNI.RBin_get_symbols(swigCPtr, this), true);
  }

  public RBinRelocVector get_relocs() {
    return new RBinRelocVector(r_binJNI.RBin_get_relocs(swigCPtr, this), true);
  }

  /**
   * Library names come back as a charVector, also owned by the returned wrapper.
   */
  public charVector get_libs() {
    return new charVector(r_binJNI.RBin_get_libs(swigCPtr, this), true);
  }

  public RBinInfo get_info() {
    long cPtr = r_binJNI.RBin_get_info(swigCPtr, this);
    return (cPtr == 0) ? null : new RBinInfo(cPtr, false);
  }

  /**
   * This and the following is_ and has_ queries return the native int as is, not mapped to a
   * boolean.
   */
  public int is_big_endian() {
    return r_binJNI.RBin_is_big_endian(swigCPtr, this);
  }

  public int is_stripped() {
    return r_binJNI.RBin_is_stripped(swigCPtr, this);
  }

  public int is_static() {
    return r_binJNI.RBin_is_static(swigCPtr, this);
  }

  public int has_dbg_linenums() {
    return r_binJNI.RBin_has_dbg_linenums(swigCPtr, this);
  }

  public int has_dbg_syms() {
    return r_binJNI.RBin_has_dbg_syms(swigCPtr, this);
  }

  public int has_dbg_relocs() {
    return r_binJNI.RBin_has_dbg_relocs(swigCPtr, this);
  }

  /**
   * Only the address of line is sent, or 0 when line is null; file and len are forwarded next to
   * the BigInteger address.
   */
  public int meta_get_line(BigInteger addr, String file, int len, SWIGTYPE_p_int line) {
    return r_binJNI.RBin_meta_get_line(swigCPtr, this, addr, file, len, SWIGTYPE_p_int.getCPtr(line));
  }

  public String meta_get_source_line(BigInteger addr) {
    return r_binJNI.RBin_meta_get_source_line(swigCPtr, this, addr);
  }

  /**
   * Non-owning wrapper, or null for a zero native pointer.
   */
  public RBinObject get_object() {
    long cPtr = r_binJNI.RBin_get_object(swigCPtr, this);
    return (cPtr == 0) ? null : new RBinObject(cPtr, false);
  }
}
