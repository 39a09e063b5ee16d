/*
 * Wraps a native record with name and _super strings, an int index, methods and fields held as
 * RList pointers, and a boolean visibility, each read or written through r_binJNI per call.
 * getMethods and getFields return non-owning RList wrappers, or null when the pointer is zero.
 */
package org.veltato.veltato2;

public class RBinClass {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    r_binJNI.RBinClass_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return r_binJNI.RBinClass_name_get(swigCPtr, this);
  }

  /**
   * The _super accessors keep the leading underscore, as set_super and get_super, instead of the
   * setX and getX form.
   */
  public void set_super(String value) {
    r_binJNI.RBinClass__super_set(swigCPtr, this, value);
  }

  public String get_super() {
    return r_binJNI.RBinClass__super_get(swigCPtr, this);
  }

  public void setIndex(int value) {
    r_binJNI.RBinClass_index_set(swigCPtr, this, value);
  }

  public int getIndex() {
    return r_binJNI.RBinClass_index_get(swigCPtr, this);
  }

  /**
   * Sends value's address, or 0 for null, plus value itself.
   */
  public void setMethods(RList value) {
    r_binJNI.RBinClass_methods_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  /**
   * Deleting the returned RList clears only its own address and never frees the list.
   */
  public RList getMethods() {
    long cPtr = r_binJNI.RBinClass_methods_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  public void setFields(RList value) {
    r_binJNI.RBinClass_fields_set(swigCPtr, this, RList.getCPtr(value), value);
  }

  public RList getFields() {
    long cPtr = r_binJNI.RBinClass_fields_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }

  /**
   * visibility crosses as a Java boolean.
   */
  public void setVisibility(boolean value) {
    r_binJNI.RBinClass_visibility_set(swigCPtr, this, value);
  }

  public boolean getVisibility() {
    return r_binJNI.RBinClass_visibility_get(swigCPtr, this);
  }

  public RBinClass() {
    this(r_binJNI.new_RBinClass(), true);
  }
}
