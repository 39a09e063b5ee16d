/*
 * Wraps a native row of address, file, line and column, read and written through r_binJNI on each
 * access. address is a BigInteger, while line and column are ints.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinDwarfRow {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RBinDwarfRow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RBinDwarfRow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * An owned row is freed once. Afterwards swigCPtr is 0 and the flag is false, so finalize finds
   * nothing left to free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        r_binJNI.delete_RBinDwarfRow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddress(BigInteger value) {
    r_binJNI.RBinDwarfRow_address_set(swigCPtr, this, value);
  }

  public BigInteger getAddress() {
    return r_binJNI.RBinDwarfRow_address_get(swigCPtr, this);
  }

  public void setFile(String value) {
    r_binJNI.RBinDwarfRow_file_set(swigCPtr, this, value);
  }

  public String getFile() {
    return r_binJNI.RBinDwarfRow_file_get(swigCPtr, this);
  }

  public void setLine(int value) {
    r_binJNI.RBinDwarfRow_line_set(swigCPtr, this, value);
  }

  public int getLine() {
    return r_binJNI.RBinDwarfRow_line_get(swigCPtr, this);
  }

  public void setColumn(int value) {
    r_binJNI.RBinDwarfRow_column_set(swigCPtr, this, value);
  }

  public int getColumn() {
    return r_binJNI.RBinDwarfRow_column_get(swigCPtr, this);
  }

  /**
   * Allocates and owns a fresh native row.
   */
  public RBinDwarfRow() {
    this(r_binJNI.new_RBinDwarfRow(), true);
  }
}
