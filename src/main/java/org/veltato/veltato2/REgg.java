/*
 * Drives a native code-building object. Its arch, endian, bits and os fields can be set directly
 * or through setup. Input goes in through load, append, include, raw, syscall, alloc and label,
 * compile, assemble and run act on it, and results come back through get_source, get_assembly and
 * get_bin. Every method forwards the stored address to r_coreJNI with no Java-side state check, so
 * call order is not enforced here.
 */
package org.veltato.veltato2;

public class REgg {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected REgg(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(REgg obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_REgg(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  /**
   * arch, endian and bits are plain int fields written straight into the native struct.
   */
  public void setArch(int value) {
    r_coreJNI.REgg_arch_set(swigCPtr, this, value);
  }
  
  public int getArch() {
    return r_coreJNI.REgg_arch_get(swigCPtr, this);
  }
  
  public void setEndian(int value) {
    r_coreJNI.REgg_endian_set(swigCPtr, this, value);
  }
  
  public int getEndian() {
    return r_coreJNI.REgg_endian_get(swigCPtr, this);
  }
  
  public void setBits(int value) {
    r_coreJNI.REgg_bits_set(swigCPtr, this, value);
  }
  
  public int getBits() {
    return r_coreJNI.REgg_bits_get(swigCPtr, this);
  }
  
  /**
   * os is stored as a long here, while setup takes os as a String.
   */
  public void setOs(long value) {
    r_coreJNI.REgg_os_set(swigCPtr, this, value);
  }
  
  public long getOs() {
    return r_coreJNI.REgg_os_get(swigCPtr, this);
  }
  
  public REgg(){
    this(r_coreJNI.new_REgg(), true);
  }
  
  public String to_string(){
    return r_coreJNI.REgg_to_string(swigCPtr, this);
  }
  
  public void reset(){
    r_coreJNI.REgg_reset(swigCPtr, this);
  }
  
  /**
   * setup takes arch and os as strings, plus bits and a bigendian flag, and reports the outcome as
   * a boolean.
   */
  public boolean setup(String arch, int bits, boolean bigendian, String os){
    return r_coreJNI.REgg_setup(swigCPtr, this, arch, bits, bigendian, os);
  }
  
  /**
   * len is passed separately from code, so it is not derived from the string length here.
   */
  public void load(String code, int len){
    r_coreJNI.REgg_load(swigCPtr, this, code, len);
  }
  
  public void syscall(String str){
    r_coreJNI.REgg_syscall(swigCPtr, this, str);
  }
  
  public void alloc(int len){
    r_coreJNI.REgg_alloc(swigCPtr, this, len);
  }
  
  public void label(String name){
    r_coreJNI.REgg_label(swigCPtr, this, name);
  }
  
  public void include(String file, int kw){
    r_coreJNI.REgg_include(swigCPtr, this, file, kw);
  }
  
  /**
   * b is a raw native byte address, and len travels with it unchecked.
   */
  public boolean raw(SWIGTYPE_p_unsigned_char b, int len){
    return r_coreJNI.REgg_raw(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(b), len);
  }
  
  public boolean encode(String name){
    return r_coreJNI.REgg_encode(swigCPtr, this, name);
  }
  
  public boolean shellcode(String name){
    return r_coreJNI.REgg_shellcode(swigCPtr, this, name);
  }
  
  /**
   * Options are string key/value pairs; option_get returns whatever string the native side gives
   * back for key.
   */
  public void option_set(String key, String val){
    r_coreJNI.REgg_option_set(swigCPtr, this, key, val);
  }
  
  public String option_get(String key){
    return r_coreJNI.REgg_option_get(swigCPtr, this, key);
  }
  
  public boolean padding(String pad){
    return r_coreJNI.REgg_padding(swigCPtr, this, pad);
  }
  
  public boolean compile(){
    return r_coreJNI.REgg_compile(swigCPtr, this);
  }
  
  public boolean assemble(){
    return r_coreJNI.REgg_assemble(swigCPtr, this);
  }
  
  public String get_source(){
    return r_coreJNI.REgg_get_source(swigCPtr, this);
  }
  
  public RBuffer get_bin(){
    long cPtr = r_coreJNI.REgg_get_bin(swigCPtr, this);
    // Address zero becomes null. Otherwise the RBuffer is marked not owned, so deleting that
    // wrapper leaves the buffer alone.
    return (cPtr == 0) ? null : new RBuffer(cPtr, false);
  }
  
  public String get_assembly(){
    return r_coreJNI.REgg_get_assembly(swigCPtr, this);
  }
  
  public void append(String buf){
    r_coreJNI.REgg_append(swigCPtr, this, buf);
  }
  
  /**
   * Returns the native int result unchanged.
   */
  public int run(){
    return r_coreJNI.REgg_run(swigCPtr, this);
  }
  
}
