/*
 * Wraps a native sequence of RBinReloc records addressed by swigCPtr, freed on delete only if this
 * wrapper owns it. Capacity, reserve, size and element updates are forwarded to r_binJNI, with
 * elements exchanged as raw pointers from RBinReloc.getCPtr.
 */
package org.veltato.veltato2;

public class RBinRelocVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinRelocVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinRelocVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinRelocVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public RBinRelocVector() {
		this(r_binJNI.new_RBinRelocVector__SWIG_0(), true);
	}
	
	public RBinRelocVector(long n) {
		this(r_binJNI.new_RBinRelocVector__SWIG_1(n), true);
	}
	
	public long size() { return r_binJNI.RBinRelocVector_size(swigCPtr, this); }
	
	public long capacity() {
		return r_binJNI.RBinRelocVector_capacity(swigCPtr, this);
	}
	
	public void reserve(long n) {
		r_binJNI.RBinRelocVector_reserve(swigCPtr, this, n);
	}
	
	public boolean isEmpty() {
		return r_binJNI.RBinRelocVector_isEmpty(swigCPtr, this);
	}
	
	public void clear() { r_binJNI.RBinRelocVector_clear(swigCPtr, this);
	}
	
	/**
	 * Null is passed as pointer 0 because getCPtr maps null to 0.
	 */
	public void add(RBinReloc x) { r_binJNI.RBinRelocVector_add(swigCPtr, this, RBinReloc.getCPtr(x), x);
	}
	
	/**
	 * The index is an int though size returns a long; the returned wrapper is borrowed and never
	 * frees the element.
	 */
	public RBinReloc get(int i) {
		return new RBinReloc(r_binJNI.RBinRelocVector_get(swigCPtr, this, i), false);
	}
	
	public void set(int i, RBinReloc val) {
		r_binJNI.RBinRelocVector_set(swigCPtr, this, i, RBinReloc.getCPtr(val), val);
	}
	
}
