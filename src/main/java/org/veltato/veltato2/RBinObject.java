/*
 * Wraps a native RBinObject that ties together a base address, a size, a set of RList collections,
 * an RBinInfo record and a binsym handle. Setters forward the native pointer of the wrapper they
 * are given; getters build a fresh wrapper on each call from the pointer r_binJNI returns. Every
 * returned wrapper is borrowed, so freeing native memory is left to delete on an owning
 * RBinObject.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinObject {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinObject(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinObject obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * Only swigCMemOwn decides whether delete_RBinObject runs; zeroing swigCPtr afterwards makes
	 * later calls and finalize do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinObject(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setBaddr(BigInteger value) {
		r_binJNI.RBinObject_baddr_set(swigCPtr, this, value);
	}
	
	public BigInteger getBaddr() {
		return r_binJNI.RBinObject_baddr_get(swigCPtr, this);
	}
	
	public void setSize(int value) {
		r_binJNI.RBinObject_size_set(swigCPtr, this, value);
	}
	
	public int getSize() {
		return r_binJNI.RBinObject_size_get(swigCPtr, this);
	}
	
	/**
	 * A null list is sent as pointer 0, since RList.getCPtr maps null to 0; the same holds for
	 * every setter below that takes a wrapper.
	 */
	public void setSections(RList value) {
		r_binJNI.RBinObject_sections_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	/**
	 * A zero pointer becomes null rather than a wrapper; otherwise a new RList is made with
	 * ownership false, so each call yields a distinct Java object and none of them frees the list.
	 */
	public RList getSections() {
		long cPtr = r_binJNI.RBinObject_sections_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setImports(RList value) {
		r_binJNI.RBinObject_imports_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getImports() {
		long cPtr = r_binJNI.RBinObject_imports_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setSymbols(RList value) {
		r_binJNI.RBinObject_symbols_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getSymbols() {
		long cPtr = r_binJNI.RBinObject_symbols_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setEntries(RList value) {
		r_binJNI.RBinObject_entries_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getEntries() {
		long cPtr = r_binJNI.RBinObject_entries_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setFields(RList value) {
		r_binJNI.RBinObject_fields_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getFields() {
		long cPtr = r_binJNI.RBinObject_fields_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setLibs(RList value) {
		r_binJNI.RBinObject_libs_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getLibs() {
		long cPtr = r_binJNI.RBinObject_libs_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setRelocs(RList value) {
		r_binJNI.RBinObject_relocs_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getRelocs() {
		long cPtr = r_binJNI.RBinObject_relocs_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setStrings(RList value) {
		r_binJNI.RBinObject_strings_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getStrings() {
		long cPtr = r_binJNI.RBinObject_strings_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setClasses(RList value) {
		r_binJNI.RBinObject_classes_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getClasses() {
		long cPtr = r_binJNI.RBinObject_classes_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	public void setLines(RList value) {
		r_binJNI.RBinObject_lines_set(swigCPtr, this, RList.getCPtr(value), value);
	}
	
	public RList getLines() {
		long cPtr = r_binJNI.RBinObject_lines_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RList(cPtr, false);
	}
	
	/**
	 * Same pattern for the info record: pointer 0 for null on the way in, null for pointer 0 on
	 * the way out.
	 */
	public void setInfo(RBinInfo value) {
		r_binJNI.RBinObject_info_set(swigCPtr, this, RBinInfo.getCPtr(value), value);
	}
	
	public RBinInfo getInfo() {
		long cPtr = r_binJNI.RBinObject_info_get(swigCPtr, this);
		return (cPtr == 0) ? null : new RBinInfo(cPtr, false);
	}
	
	/**
	 * Unlike the other setters, only the raw pointer of the SWIGTYPE_p_p_RBinAddr handle is
	 * passed, not the wrapper object itself.
	 */
	public void setBinsym(SWIGTYPE_p_p_RBinAddr value) {
		r_binJNI.RBinObject_binsym_set(swigCPtr, this, SWIGTYPE_p_p_RBinAddr.getCPtr(value));
	}
	
	/**
	 * Returns null for pointer 0, otherwise a non-owning SWIGTYPE_p_p_RBinAddr handle.
	 */
	public SWIGTYPE_p_p_RBinAddr getBinsym() {
		long cPtr = r_binJNI.RBinObject_binsym_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_p_RBinAddr(cPtr, false);
	}
	
	/**
	 * Allocates a new native RBinObject owned by this wrapper.
	 */
	public RBinObject() {
		this(r_binJNI.new_RBinObject(), true);
	}
	
}
