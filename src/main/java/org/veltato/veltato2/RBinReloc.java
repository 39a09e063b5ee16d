/*
 * Wraps a native RBinReloc record whose fields are read and written through r_binJNI, using short
 * for type and additive, long for addend and BigInteger for rva and offset. swigCMemOwn decides
 * whether delete frees the record; RBinRelocVector.get returns wrappers that do not.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinReloc {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinReloc(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinReloc obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * Once swigCPtr is 0, later calls and finalize return at once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinReloc(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setType(short value) {
		r_binJNI.RBinReloc_type_set(swigCPtr, this, value);
	}
	
	public short getType() {
		return r_binJNI.RBinReloc_type_get(swigCPtr, this);
	}
	
	public void setAdditive(short value) {
		r_binJNI.RBinReloc_additive_set(swigCPtr, this, value);
	}
	
	public short getAdditive() {
		return r_binJNI.RBinReloc_additive_get(swigCPtr, this);
	}
	
	/**
	 * Passes the import's native pointer, or 0 when value is null.
	 */
	public void set_import(RBinImport value) {
		r_binJNI.RBinReloc__import_set(swigCPtr, this, RBinImport.getCPtr(value), value);
	}
	
	/**
	 * Pointer 0 yields null; otherwise the RBinImport is borrowed, so deleting it never frees the
	 * import.
	 */
	public RBinImport get_import() {
		long cPtr = r_binJNI.RBinReloc__import_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RBinImport(cPtr, false);
	}
	
	public void setAddend(long value) {
		r_binJNI.RBinReloc_addend_set(swigCPtr, this, value);
	}
	
	public long getAddend() {
		return r_binJNI.RBinReloc_addend_get(swigCPtr, this);
	}
	
	public void setRva(BigInteger value) {
		r_binJNI.RBinReloc_rva_set(swigCPtr, this, value);
	}
	
	public BigInteger getRva() {
		return r_binJNI.RBinReloc_rva_get(swigCPtr, this);
	}
	
	public void setOffset(BigInteger value) {
		r_binJNI.RBinReloc_offset_set(swigCPtr, this, value);
	}
	
	public BigInteger getOffset() {
		return r_binJNI.RBinReloc_offset_get(swigCPtr, this);
	}
	
	public RBinReloc() {
		this(r_binJNI.new_RBinReloc(), true);
	}
	
}
