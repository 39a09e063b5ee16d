/*
 * Wraps a native RBinField record held as a raw pointer in swigCPtr, with swigCMemOwn telling
 * whether this wrapper must free it. The name, rva and offset accessors pass the pointer and this
 * wrapper to r_binJNI.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinField {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinField(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinField obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * Zeroing the pointer makes repeat calls, including the one from finalize, do nothing; only an
	 * owned record reaches delete_RBinField.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinField(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setName(String value) {
		r_binJNI.RBinField_name_set(swigCPtr, this, value);
	}
	
	public String getName() {
		return r_binJNI.RBinField_name_get(swigCPtr, this);
	}
	
	public void setRva(BigInteger value) {
		r_binJNI.RBinField_rva_set(swigCPtr, this, value);
	}
	
	public BigInteger getRva() {
		return r_binJNI.RBinField_rva_get(swigCPtr, this);
	}
	
	public void setOffset(BigInteger value) {
		r_binJNI.RBinField_offset_set(swigCPtr, this, value);
	}
	
	public BigInteger getOffset() {
		return r_binJNI.RBinField_offset_get(swigCPtr, this);
	}
	
	public RBinField() {
		this(r_binJNI.new_RBinField(), true);
	}
	
}
