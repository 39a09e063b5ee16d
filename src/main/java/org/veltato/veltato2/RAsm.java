/*
 * Drives a native assembler and disassembler through r_asmJNI. Field accessors read and write its
 * settings directly, while use and the set_ methods call native functions that return a boolean.
 * disassemble and assemble fill a caller-supplied RAsmOp and return an int, and the whole-buffer
 * calls return an RAsmCode or null. The public constructor owns the native object, which delete or
 * finalize releases once.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RAsm {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RAsm(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RAsm obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
    	swigCMemOwn = false;
        r_asmJNI.delete_RAsm(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBits(int value) {
    r_asmJNI.RAsm_bits_set(swigCPtr, this, value);
  }
  
  public int getBits() {
    return r_asmJNI.RAsm_bits_get(swigCPtr, this);
  }
  
  public void setBig_endian(boolean value) {
    r_asmJNI.RAsm_big_endian_set(swigCPtr, this, value);
  }
  
  public boolean getBig_endian() {
    return r_asmJNI.RAsm_big_endian_get(swigCPtr, this);
  }
  
  public void setSyntax(int value) {
    r_asmJNI.RAsm_syntax_set(swigCPtr, this, value);
  }
  
  public int getSyntax() {
    return r_asmJNI.RAsm_syntax_get(swigCPtr, this);
  }
  
  public void setPc(BigInteger value) {
    r_asmJNI.RAsm_pc_set(swigCPtr, this, value);
  }
  
  public BigInteger getPc() {
    return r_asmJNI.RAsm_pc_get(swigCPtr, this);
  }
  
  public void setPlugins(RList value) {
    // The plugin list is exchanged by address, and null becomes 0.
    r_asmJNI.RAsm_plugins_set(swigCPtr, this, RList.getCPtr(value), value);
  }
  
  public RList getPlugins() {
    // A 0 address reads back as null. Otherwise the result is a non-owning RList that its own
    // delete will not free.
    long cPtr = r_asmJNI.RAsm_plugins_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }
  
  public RAsm() {
    this(r_asmJNI.new_RAsm(), true);
  }
  
  public boolean use(String name) {
    return r_asmJNI.RAsm_use(swigCPtr, this, name);
  }
  
  public boolean set_bits(int bits) {
    return r_asmJNI.RAsm_set_bits(swigCPtr, this, bits);
  }
  
  public boolean set_syntax(int syntax) {
    return r_asmJNI.RAsm_set_syntax(swigCPtr, this, syntax);
  }
  
  public boolean set_pc(BigInteger pc) {
    return r_asmJNI.RAsm_set_pc(swigCPtr, this, pc);
  }
  
  public boolean set_big_endian(boolean is_big) {
    return r_asmJNI.RAsm_set_big_endian(swigCPtr, this, is_big);
  }
  
  public int disassemble(RAsmOp op, SWIGTYPE_p_unsigned_char src, int size) {
    // The op is passed both as an address and as an object. src is an opaque native byte-buffer
    // handle, and size is forwarded unchanged.
    return r_asmJNI.RAsm_disassemble(swigCPtr, this, RAsmOp.getCPtr(op), op, SWIGTYPE_p_unsigned_char.getCPtr(src), size);
  }
  
  public int assemble(RAsmOp op, String str) {
    return r_asmJNI.RAsm_assemble(swigCPtr, this, RAsmOp.getCPtr(op), op, str);
  }
  
  public RAsmCode mdisassemble(SWIGTYPE_p_unsigned_char buf, int len) {
    // A 0 address yields null. Any other result is a non-owning RAsmCode, so its delete never
    // releases the native result.
    long cPtr = r_asmJNI.RAsm_mdisassemble(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buf), len);
    return (cPtr == 0) ? null : new RAsmCode(cPtr, false);
  }
  
  public RAsmCode mdisassemble_hexstr(String hexstr) {
    // Follows the same null and non-owning rule as mdisassemble, but takes the input bytes as a
    // hex string.
    long cPtr = r_asmJNI.RAsm_mdisassemble_hexstr(swigCPtr, this, hexstr);
    return (cPtr == 0) ? null : new RAsmCode(cPtr, false);
  }
  
  public RAsmCode massemble(String buf) {
    // The returned code follows the same null and non-owning rule as the disassembly calls.
    long cPtr = r_asmJNI.RAsm_massemble(swigCPtr, this, buf);
    return (cPtr == 0) ? null : new RAsmCode(cPtr, false);
  }
  
  public RAsmCode assemble_file(String file) {
    long cPtr = r_asmJNI.RAsm_assemble_file(swigCPtr, this, file);
    return (cPtr == 0) ? null : new RAsmCode(cPtr, false);
  }
  
  public boolean filter_input(String buf) {
    return r_asmJNI.RAsm_filter_input(swigCPtr, this, buf);
  }
  
  public boolean filter_output(String buf) {
    return r_asmJNI.RAsm_filter_output(swigCPtr, this, buf);
  }
  
  public void free() {
    r_asmJNI.RAsm_free(swigCPtr, this);
  }
}
