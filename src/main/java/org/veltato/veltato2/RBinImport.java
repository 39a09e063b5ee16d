/*
 * Wraps a native RBinImport record: swigCPtr addresses it and swigCMemOwn says whether this
 * wrapper frees it. Name, bind, type and ordinal are read and written straight through r_binJNI
 * with no Java-side caching, so each get returns what r_binJNI reports at that moment.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinImport {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinImport(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinImport obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * For a borrowed wrapper, as built with false by RBinImportVector.get or RBinReloc.get_import,
	 * this only clears swigCPtr.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinImport(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setName(String value) {
		r_binJNI.RBinImport_name_set(swigCPtr, this, value);
	}
	
	public String getName() {
		return r_binJNI.RBinImport_name_get(swigCPtr, this);
	}
	
	public void setBind(String value) {
		r_binJNI.RBinImport_bind_set(swigCPtr, this, value);
	}
	
	public String getBind() {
		return r_binJNI.RBinImport_bind_get(swigCPtr, this);
	}
	
	public void setType(String value) {
		r_binJNI.RBinImport_type_set(swigCPtr, this, value);
	}
	
	public String getType() {
		return r_binJNI.RBinImport_type_get(swigCPtr, this);
	}
	
	public void setOrdinal(BigInteger value) {
		r_binJNI.RBinImport_ordinal_set(swigCPtr, this, value);
	}
	
	public BigInteger getOrdinal() {
		return r_binJNI.RBinImport_ordinal_get(swigCPtr, this);
	}
	
	/**
	 * Owning constructor, so the new record is freed by delete or finalization.
	 */
	public RBinImport() {
		this(r_binJNI.new_RBinImport(), true);
	}
	
}
