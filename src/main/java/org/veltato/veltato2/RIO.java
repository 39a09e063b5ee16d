/*
 * Wraps a structure held by address in swigCPtr and forwards each accessor and operation to a
 * static r_coreJNI call, which receives that address together with this wrapper. Ownership is
 * fixed at construction. The public constructor owns the address returned by new_RIO, while each
 * RIODesc, RBuffer, RIOMap, RIOSection or RIO that a method returns is wrapped without ownership.
 * After delete() the address is 0, and any later call passes 0.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RIO {
  /**
   * Address of the wrapped structure, set to 0 by delete().
   */
  private long swigCPtr;
  /**
   * True only when delete() must release the address through delete_RIO. Wrappers built around
   * returned addresses get false.
   */
  protected boolean swigCMemOwn;

  /**
   * Stores the address and flag exactly as given. Within this class it is used with false for
   * returned addresses and with true by the public constructor.
   */
  protected RIO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so a null argument reaches r_coreJNI as address 0 instead of
   * throwing here.
   */
  protected static long getCPtr(RIO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases an owned address when delete() was never called. The JVM decides whether and when
   * this runs.
   */
  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot interleave. Once the address is
   * 0, further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is dropped before delete_RIO runs, so this wrapper asks for the release at most
        // once.
        swigCMemOwn = false;
        r_coreJNI.delete_RIO(swigCPtr);
      }
      // Zeroed even when not owned, so a borrowed wrapper only forgets its address and never
      // releases it.
      swigCPtr = 0;
    }
  }

  public void setFd(RIODesc value) {
    // The wrapper is passed along with its address, which keeps it reachable during the call so
    // that its finalizer cannot release the address midway. A null value passes address 0.
    r_coreJNI.RIO_fd_set(swigCPtr, this, RIODesc.getCPtr(value), value);
  }

  public RIODesc getFd() {
    long cPtr = r_coreJNI.RIO_fd_get(swigCPtr, this);
    // Each call builds a new non-owning RIODesc, so two calls give distinct objects for the same
    // address. An address of 0 yields null.
    return (cPtr == 0) ? null : new RIODesc(cPtr, false);
  }

  public void setCached(boolean value) {
    r_coreJNI.RIO_cached_set(swigCPtr, this, value);
  }

  public boolean getCached() {
    return r_coreJNI.RIO_cached_get(swigCPtr, this);
  }

  public void setCached_read(boolean value) {
    r_coreJNI.RIO_cached_read_set(swigCPtr, this, value);
  }

  public boolean getCached_read() {
    return r_coreJNI.RIO_cached_read_get(swigCPtr, this);
  }

  public void setEnforce_rwx(boolean value) {
    r_coreJNI.RIO_enforce_rwx_set(swigCPtr, this, value);
  }

  public boolean getEnforce_rwx() {
    return r_coreJNI.RIO_enforce_rwx_get(swigCPtr, this);
  }

  public void setEnforce_seek(boolean value) {
    r_coreJNI.RIO_enforce_seek_set(swigCPtr, this, value);
  }

  public boolean getEnforce_seek() {
    return r_coreJNI.RIO_enforce_seek_get(swigCPtr, this);
  }

  /**
   * Offsets and addresses travel as BigInteger, which can hold values above Long.MAX_VALUE.
   */
  public void setOff(BigInteger value) {
    r_coreJNI.RIO_off_set(swigCPtr, this, value);
  }

  public BigInteger getOff() {
    return r_coreJNI.RIO_off_get(swigCPtr, this);
  }

  public void setDebug(boolean value) {
    r_coreJNI.RIO_debug_set(swigCPtr, this, value);
  }

  public boolean getDebug() {
    return r_coreJNI.RIO_debug_get(swigCPtr, this);
  }

  public void setVa(BigInteger value) {
    r_coreJNI.RIO_va_set(swigCPtr, this, value);
  }

  public BigInteger getVa() {
    return r_coreJNI.RIO_va_get(swigCPtr, this);
  }

  /**
   * Owns the address from new_RIO, so delete() or finalization releases it through delete_RIO.
   */
  public RIO() {
    this(r_coreJNI.new_RIO(), true);
  }

  public RIO free() {
    // The returned address is wrapped with ownership false, and 0 gives null. This wrapper's own
    // swigCPtr and swigCMemOwn are left as they were.
    long cPtr = r_coreJNI.RIO_free(swigCPtr, this);
    return (cPtr == 0) ? null : new RIO(cPtr, false);
  }

  public boolean set_write_mask(SWIGTYPE_p_unsigned_char mask, int len) {
    // mask crosses as a bare byte address, with len as its length. A null mask passes 0.
    return r_coreJNI.RIO_set_write_mask(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(mask), len);
  }

  public RIODesc open(String pathname, int flags, int mode) {
    // Returns null when RIO_open yields 0. Otherwise it returns a non-owning RIODesc that its own
    // delete() will never release.
    long cPtr = r_coreJNI.RIO_open(swigCPtr, this, pathname, flags, mode);
    return (cPtr == 0) ? null : new RIODesc(cPtr, false);
  }

  public RIODesc open_as(String pathname, String loadas, int flags, int mode) {
    long cPtr = r_coreJNI.RIO_open_as(swigCPtr, this, pathname, loadas, flags, mode);
    return (cPtr == 0) ? null : new RIODesc(cPtr, false);
  }

  public int redirect(String pathname) {
    return r_coreJNI.RIO_redirect(swigCPtr, this, pathname);
  }

  public int set_fd(RIODesc fd) {
    return r_coreJNI.RIO_set_fd(swigCPtr, this, RIODesc.getCPtr(fd), fd);
  }

  /**
   * buf is a bare byte address and len is its size, so the buffer must span at least len bytes.
   * The int result comes straight from RIO_read.
   */
  public int read(SWIGTYPE_p_unsigned_char buf, int len) {
    return r_coreJNI.RIO_read(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public int read_at(BigInteger addr, SWIGTYPE_p_unsigned_char buf, int len) {
    return r_coreJNI.RIO_read_at(swigCPtr, this, addr, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  /**
   * A 0 address from RIO_read_buf gives null. Otherwise the RBuffer is wrapped without ownership.
   */
  public RBuffer read_buf(BigInteger va, int len) {
    long cPtr = r_coreJNI.RIO_read_buf(swigCPtr, this, va, len);
    return (cPtr == 0) ? null : new RBuffer(cPtr, false);
  }

  public int write(SWIGTYPE_p_unsigned_char buf, int len) {
    return r_coreJNI.RIO_write(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public int write_at(BigInteger addr, SWIGTYPE_p_unsigned_char buf, int len) {
    return r_coreJNI.RIO_write_at(swigCPtr, this, addr, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  /**
   * offset and the result are BigInteger, and whence is passed through unchanged as an int.
   */
  public BigInteger seek(BigInteger offset, int whence) {
    return r_coreJNI.RIO_seek(swigCPtr, this, offset, whence);
  }

  public int system(String command) {
    return r_coreJNI.RIO_system(swigCPtr, this, command);
  }

  public int close(RIODesc d) {
    return r_coreJNI.RIO_close(swigCPtr, this, RIODesc.getCPtr(d), d);
  }

  public BigInteger size() {
    return r_coreJNI.RIO_size(swigCPtr, this);
  }

  public void cache_commit() {
    r_coreJNI.RIO_cache_commit(swigCPtr, this);
  }

  public void cache_init() {
    r_coreJNI.RIO_cache_init(swigCPtr, this);
  }

  public int cache_list(boolean rad) {
    return r_coreJNI.RIO_cache_list(swigCPtr, this, rad);
  }

  public void cache_reset(boolean set) {
    r_coreJNI.RIO_cache_reset(swigCPtr, this, set);
  }

  public void cache_enable(boolean read, boolean write) {
    r_coreJNI.RIO_cache_enable(swigCPtr, this, read, write);
  }

  /**
   * Returns nothing, so the caller gets no report of how many bytes were cached.
   */
  public void cache_write(BigInteger addr, SWIGTYPE_p_unsigned_char buf, int len) {
    r_coreJNI.RIO_cache_write(swigCPtr, this, addr, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public void cache_read(BigInteger addr, SWIGTYPE_p_unsigned_char buf, int len) {
    r_coreJNI.RIO_cache_read(swigCPtr, this, addr, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public boolean undo_init() {
    return r_coreJNI.RIO_undo_init(swigCPtr, this);
  }

  public void undo_enable(boolean seek, boolean write) {
    r_coreJNI.RIO_undo_enable(swigCPtr, this, seek, write);
  }

  /**
   * fd is a plain int, while iop passes both its address and the wrapper. A null iop passes 0.
   */
  public boolean plugin_open(int fd, RIOPlugin iop) {
    return r_coreJNI.RIO_plugin_open(swigCPtr, this, fd, RIOPlugin.getCPtr(iop), iop);
  }

  public boolean plugin_close(int fd, RIOPlugin iop) {
    return r_coreJNI.RIO_plugin_close(swigCPtr, this, fd, RIOPlugin.getCPtr(iop), iop);
  }

  public boolean plugin_add(RIOPlugin plugin) {
    return r_coreJNI.RIO_plugin_add(swigCPtr, this, RIOPlugin.getCPtr(plugin), plugin);
  }

  public int plugin_generate() {
    return r_coreJNI.RIO_plugin_generate(swigCPtr, this);
  }

  public void plugin_list() {
    r_coreJNI.RIO_plugin_list(swigCPtr, this);
  }

  public RIOMap map_resolve(int fd) {
    // Resolves by int fd. A 0 result gives null, otherwise a non-owning RIOMap.
    long cPtr = r_coreJNI.RIO_map_resolve(swigCPtr, this, fd);
    return (cPtr == 0) ? null : new RIOMap(cPtr, false);
  }

  /**
   * delta, addr and size are BigInteger, so each can exceed Long.MAX_VALUE.
   */
  public boolean map_add(int fd, int flags, BigInteger delta, BigInteger addr, BigInteger size) {
    return r_coreJNI.RIO_map_add(swigCPtr, this, fd, flags, delta, addr, size);
  }

  public boolean map_del(int fd) {
    return r_coreJNI.RIO_map_del(swigCPtr, this, fd);
  }

  public BigInteger section_next(BigInteger offset) {
    return r_coreJNI.RIO_section_next(swigCPtr, this, offset);
  }

  public void section_list(BigInteger offset, boolean rad) {
    r_coreJNI.RIO_section_list(swigCPtr, this, offset, rad);
  }

  public void section_list_visual(BigInteger off, BigInteger q) {
    r_coreJNI.RIO_section_list_visual(swigCPtr, this, off, q);
  }

  public RIOSection section_get(BigInteger p) {
    // p is a BigInteger. A 0 address gives null, otherwise a non-owning RIOSection.
    long cPtr = r_coreJNI.RIO_section_get(swigCPtr, this, p);
    return (cPtr == 0) ? null : new RIOSection(cPtr, false);
  }

  public BigInteger section_get_offset(BigInteger n) {
    return r_coreJNI.RIO_section_get_offset(swigCPtr, this, n);
  }

  public BigInteger section_get_vaddr(BigInteger n) {
    return r_coreJNI.RIO_section_get_vaddr(swigCPtr, this, n);
  }

  public int section_get_rwx(BigInteger n) {
    return r_coreJNI.RIO_section_get_rwx(swigCPtr, this, n);
  }

  public boolean section_overlaps(RIOSection sec) {
    return r_coreJNI.RIO_section_overlaps(swigCPtr, this, RIOSection.getCPtr(sec), sec);
  }

  public BigInteger section_vaddr_to_offset(BigInteger p) {
    return r_coreJNI.RIO_section_vaddr_to_offset(swigCPtr, this, p);
  }

  public BigInteger section_offset_to_vaddr(BigInteger p) {
    return r_coreJNI.RIO_section_offset_to_vaddr(swigCPtr, this, p);
  }

  public void desc_add(RIODesc desc) {
    // Hands over desc's address and wrapper but leaves desc's swigCMemOwn flag unchanged.
    r_coreJNI.RIO_desc_add(swigCPtr, this, RIODesc.getCPtr(desc), desc);
  }

  public boolean desc_del(int fd) {
    return r_coreJNI.RIO_desc_del(swigCPtr, this, fd);
  }

}
