/*
 * Wraps the address of a native syscall table; the public constructor allocates and owns it, setup
 * or setup_file configure it, the lookups query it through r_coreJNI, and delete frees it.
 */
package org.veltato.veltato2;

public class RSyscall {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RSyscall(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RSyscall obj)
  {
    return obj == null ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    // Dropping ownership before the free and zeroing the address after make later calls, including
    // the one from finalize, do nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        r_coreJNI.delete_RSyscall(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public RSyscall() { this(r_coreJNI.new_RSyscall(), true);
  }

  public void setup(String os, String arch, int bits) {
  r_coreJNI.RSyscall_setup(this.swigCPtr, this, os, arch, bits);
  }

  public void setup_file(String file) {
  r_coreJNI.RSyscall_setup_file(this.swigCPtr, this, file);
  }

  public RSyscallItem get(int syscall, int arch) {
    long ptr=r_coreJNI.RSyscall_get(this.swigCPtr, this, syscall, arch);
	// Zero becomes null; a found item is built without ownership, so its delete never frees it.
	return ptr == 0? null: new RSyscallItem(ptr, false);
  }

  public int get_num(String name) {
    return r_coreJNI.RSyscall_get_num(this.swigCPtr, this, name);
  }

  public String get_i(int num, int x) {
  return r_coreJNI.RSyscall_get_i(this.swigCPtr, this, num, x);
  }

  public void list() {
  r_coreJNI.RSyscall_list(this.swigCPtr, this);
  }

}
