/*
 * Exposes native hashing and checksum routines in two forms. The static methods, such as crc16,
 * crc32, xor, parity and entropy, need no instance: each takes a native byte buffer address and a
 * length and returns the computed value directly. The instance methods do_md4 through do_sha512
 * run on the native hash context created by the constructor. They return a pointer to the digest
 * bytes, or null when the native call returns 0. Because they depend on that context, they rely on
 * its address not having been cleared by delete().
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RHash {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RHash obj) {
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
        r_coreJNI.delete_RHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RHash(boolean safe, int lit) {
    // safe and lit go to the native constructor unchanged, and the resulting context is owned, so
    // delete() or finalize() frees it.
    this(r_coreJNI.new_RHash(safe, lit), true);
  }

  public static int crc16(int crc, SWIGTYPE_p_unsigned_char buf, BigInteger len) {
    // A null buf is sent as address 0; the length is a BigInteger here but a long in the digest
    // methods.
    return r_coreJNI.RHash_crc16(crc, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public static long crc32(SWIGTYPE_p_unsigned_char buf, BigInteger len) {
    return r_coreJNI.RHash_crc32(SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public static int xor(SWIGTYPE_p_unsigned_char buf, BigInteger len) {
    return r_coreJNI.RHash_xor(SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public static long xorpair(SWIGTYPE_p_unsigned_char buf, BigInteger len) {
    return r_coreJNI.RHash_xorpair(SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public static short parity(SWIGTYPE_p_unsigned_char buf, BigInteger len) {
    return r_coreJNI.RHash_parity(SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public static short mod255(SWIGTYPE_p_unsigned_char buf, BigInteger len) {
    return r_coreJNI.RHash_mod255(SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public static short hamdist(SWIGTYPE_p_unsigned_char buf, BigInteger len) {
    return r_coreJNI.RHash_hamdist(SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public static double entropy(SWIGTYPE_p_unsigned_char buf, BigInteger len) {
    // The result is returned as a double, unlike the integer results of the other static routines.
    return r_coreJNI.RHash_entropy(SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
  }

  public static int pcprint(SWIGTYPE_p_unsigned_char buf, BigInteger length) {
    // The parameter is named length rather than len but is forwarded the same way.
    return r_coreJNI.RHash_pcprint(SWIGTYPE_p_unsigned_char.getCPtr(buf), length);
  }

  public SWIGTYPE_p_unsigned_char do_md4(SWIGTYPE_p_unsigned_char buffer, long len) {
    long cPtr = r_coreJNI.RHash_do_md4(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), len);
    // The digest wrapper does not own its memory, so the bytes are not freed when the wrapper is
    // dropped or deleted.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char do_md5(SWIGTYPE_p_unsigned_char buffer, long len) {
    long cPtr = r_coreJNI.RHash_do_md5(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), len);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char do_sha1(SWIGTYPE_p_unsigned_char buffer, long len) {
    long cPtr = r_coreJNI.RHash_do_sha1(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), len);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char do_sha256(SWIGTYPE_p_unsigned_char buffer, long len) {
    long cPtr = r_coreJNI.RHash_do_sha256(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), len);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char do_sha384(SWIGTYPE_p_unsigned_char buffer, long len) {
    long cPtr = r_coreJNI.RHash_do_sha384(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), len);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char do_sha512(SWIGTYPE_p_unsigned_char buffer, long len) {
    long cPtr = r_coreJNI.RHash_do_sha512(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buffer), len);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

}
