/*
 * Wraps a native sequence of RBinImport records whose pointer sits in swigCPtr; delete frees it
 * only when this wrapper owns it. Each query and update forwards to r_binJNI with the native
 * pointer and this wrapper, and elements are exchanged as raw pointers from RBinImport.getCPtr.
 */
package org.veltato.veltato2;

public class RBinImportVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinImportVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinImportVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinImportVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public RBinImportVector() {
		this(r_binJNI.new_RBinImportVector__SWIG_0(), true);
	}
	
	public RBinImportVector(long n) {
		this(r_binJNI.new_RBinImportVector__SWIG_1(n), true);
	}
	
	public long size() { return r_binJNI.RBinImportVector_size(swigCPtr, this); }
	
	public long capacity() {
		return r_binJNI.RBinImportVector_capacity(swigCPtr, this);
	}
	
	public void reserve(long n) {
		r_binJNI.RBinImportVector_reserve(swigCPtr, this, n);
	}
	
	public boolean isEmpty() {
		return r_binJNI.RBinImportVector_isEmpty(swigCPtr, this);
	}
	
	public void clear() { r_binJNI.RBinImportVector_clear(swigCPtr, this);
	}
	
	public void add(RBinImport x) { r_binJNI.RBinImportVector_add(swigCPtr, this, RBinImport.getCPtr(x), x);
	}
	
	/**
	 * Returns a non-owning view: ownership false means deleting the returned RBinImport never
	 * frees the vector's element.
	 */
	public RBinImport get(int i) {
		return new RBinImport(r_binJNI.RBinImportVector_get(swigCPtr, this, i), false);
	}
	
	/**
	 * Passing null sends pointer 0, as getCPtr maps null to 0.
	 */
	public void set(int i, RBinImport val) {
		r_binJNI.RBinImportVector_set(swigCPtr, this, i, RBinImport.getCPtr(val), val);
	}
	
}
