/*
 * Wraps a native sequence of RBinField records, reached through swigCPtr and freed by delete only
 * when swigCMemOwn is set. Size, capacity, reserve and element access all forward to r_binJNI, and
 * elements cross as pointers taken with RBinField.getCPtr.
 */
package org.veltato.veltato2;

public class RBinFieldVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinFieldVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinFieldVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinFieldVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public RBinFieldVector() {
		this(r_binJNI.new_RBinFieldVector__SWIG_0(), true);
	}
	
	public RBinFieldVector(long n) {
		this(r_binJNI.new_RBinFieldVector__SWIG_1(n), true);
	}
	
	public long size() { return r_binJNI.RBinFieldVector_size(swigCPtr, this); }
	
	public long capacity() {
		return r_binJNI.RBinFieldVector_capacity(swigCPtr, this);
	}
	
	public void reserve(long n) {
		r_binJNI.RBinFieldVector_reserve(swigCPtr, this, n);
	}
	
	public boolean isEmpty() {
		return r_binJNI.RBinFieldVector_isEmpty(swigCPtr, this);
	}
	
	public void clear() { r_binJNI.RBinFieldVector_clear(swigCPtr, this);
	}
	
	/**
	 * A null argument is sent as pointer 0 because getCPtr maps null to 0.
	 */
	public void add(RBinField x) { r_binJNI.RBinFieldVector_add(swigCPtr, this, RBinField.getCPtr(x), x);
	}
	
	/**
	 * The element wrapper is built with ownership false, so its delete or finalization only zeroes
	 * its own pointer and never frees the element.
	 */
	public RBinField get(int i) {
		return new RBinField(r_binJNI.RBinFieldVector_get(swigCPtr, this, i), false);
	}
	
	public void set(int i, RBinField val) {
		r_binJNI.RBinFieldVector_set(swigCPtr, this, i, RBinField.getCPtr(val), val);
	}
	
}
