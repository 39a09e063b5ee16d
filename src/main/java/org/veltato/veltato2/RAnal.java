package org.veltato.veltato2;

public class RAnal {
  /**
   * Native address of the wrapped object. It is 0 after delete() or when no object was given.
   */
  private long swigCPtr;
  /**
   * When true, delete() frees the native object. Wrappers built by the field getters below pass
   * false, so they never free anything.
   */
  protected boolean swigCMemOwn;

  protected RAnal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to 0, so native code receives a null pointer.
   */
  protected static long getCPtr(RAnal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized because finalize may run on the finalizer thread while another caller deletes
   * explicitly.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so a second call, such as finalize after delete, never
        // frees twice.
        swigCMemOwn = false;
        r_coreJNI.delete_RAnal(swigCPtr);
      }
      // Any later call on this wrapper hands 0 to native code.
      swigCPtr = 0;
    }
  }

  public void setBits(int value) {
    r_coreJNI.RAnal_bits_set(swigCPtr, this, value);
  }

  public int getBits() {
    return r_coreJNI.RAnal_bits_get(swigCPtr, this);
  }

  public void setBig_endian(boolean value) {
    r_coreJNI.RAnal_big_endian_set(swigCPtr, this, value);
  }

  public boolean getBig_endian() {
    return r_coreJNI.RAnal_big_endian_get(swigCPtr, this);
  }

  public void setSplit(boolean value) {
    r_coreJNI.RAnal_split_set(swigCPtr, this, value);
  }

  public boolean getSplit() {
    return r_coreJNI.RAnal_split_get(swigCPtr, this);
  }

  public void setUser(SWIGTYPE_p_void value) {
    r_coreJNI.RAnal_user_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getUser() {
    long cPtr = r_coreJNI.RAnal_user_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setFcns(RList value) {
    // The wrapper goes along with its address so it stays reachable during the native call and its
    // finalizer cannot free the object mid-call.
    r_coreJNI.RAnal_fcns_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  /**
   * The returned list is borrowed: it frees nothing and must not be used after this RAnal is
   * deleted. Returns null when the native field is 0.
   */
  public RList getFcns() {
    long cPtr = r_coreJNI.RAnal_fcns_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  public void setMeta(RMeta value) {
    r_coreJNI.RAnal_meta_set(swigCPtr, this, RMeta.getCPtr(value), value);
  }

  public RMeta getMeta() {
    long cPtr = r_coreJNI.RAnal_meta_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RMeta(cPtr, false);
  }

  public void setReg(RReg value) {
    r_coreJNI.RAnal_reg_set(swigCPtr, this, RReg.getCPtr(value), value);
  }

  public RReg getReg() {
    long cPtr = r_coreJNI.RAnal_reg_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RReg(cPtr, false);
  }

  public void setSyscall(RSyscall value) {
    r_coreJNI.RAnal_syscall_set(swigCPtr, this, RSyscall.getCPtr(value), value);
  }

  public RSyscall getSyscall() {
    long cPtr = r_coreJNI.RAnal_syscall_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RSyscall(cPtr, false);
  }

  public RAnal() {
    // The new native object is owned here and freed by delete() or finalize.
    this(r_coreJNI.new_RAnal(), true);
  }

  public boolean op_hexstr(java.math.BigInteger offset, String str) {
    return r_coreJNI.RAnal_op_hexstr(swigCPtr, this, offset, str);
  }

  public boolean esil_eval(String expr) {
    return r_coreJNI.RAnal_esil_eval(swigCPtr, this, expr);
  }

  public boolean set_bits(int bits) {
    return r_coreJNI.RAnal_set_bits(swigCPtr, this, bits);
  }

  public boolean set_big_endian(boolean big) {
    return r_coreJNI.RAnal_set_big_endian(swigCPtr, this, big);
  }

  public void diff_setup(boolean doops, double thbb, double thfcn) {
    r_coreJNI.RAnal_diff_setup(swigCPtr, this, doops, thbb, thfcn);
  }

  public void diff_setup_i(boolean doops, int thbb, int thfcn) {
    r_coreJNI.RAnal_diff_setup_i(swigCPtr, this, doops, thbb, thfcn);
  }

  public RAnalFunctionVector get_fcns() {
    // The returned vector is owned by its wrapper and freed on its delete(). Functions fetched
    // from it are borrowed from it.
    return new RAnalFunctionVector(r_coreJNI.RAnal_get_fcns(swigCPtr, this), true);
  }

  public RAnalFunction get_fcn_at(java.math.BigInteger addr) {
    long cPtr = r_coreJNI.RAnal_get_fcn_at(swigCPtr, this, addr);
    return (cPtr == 0) ? null : new RAnalFunction(cPtr, false);
  }

  public void trace_bb(java.math.BigInteger bb_addr) {
    r_coreJNI.RAnal_trace_bb(swigCPtr, this, bb_addr);
  }

  public void bb(RAnalBlock bb, java.math.BigInteger addr, SWIGTYPE_p_unsigned_char buf, java.math.BigInteger len, boolean head) {
    // Only the buffer's address crosses over, not its wrapper, so the wrapper is not kept
    // reachable by this call.
    r_coreJNI.RAnal_bb(swigCPtr, this, RAnalBlock.getCPtr(bb), bb, addr, SWIGTYPE_p_unsigned_char.getCPtr(buf), len, head);
  }

  public RAnalBlock bb_from_offset(java.math.BigInteger off) {
    long cPtr = r_coreJNI.RAnal_bb_from_offset(swigCPtr, this, off);
    return (cPtr == 0) ? null : new RAnalBlock(cPtr, false);
  }

  public String op_to_string(RAnalOp op) {
    return r_coreJNI.RAnal_op_to_string(swigCPtr, this, RAnalOp.getCPtr(op), op);
  }

  public String op_to_esil_string(RAnalOp op) {
    return r_coreJNI.RAnal_op_to_esil_string(swigCPtr, this, RAnalOp.getCPtr(op), op);
  }

}
