/*
 * Wraps a native RBinInfo record that describes a binary through text fields, a bit count, three
 * boolean flags and a dbg_info number. swigCPtr addresses the record and swigCMemOwn decides
 * whether delete frees it; RBinObject.getInfo hands out borrowed wrappers that never do. Each
 * getter and setter is a direct r_binJNI call, so no value is held on the Java side.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RBinInfo {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * Trace for an owned wrapper: the first call clears swigCMemOwn, frees the record and zeroes
	 * swigCPtr; a second call, or finalize afterwards, sees 0 and returns. A borrowed wrapper
	 * skips the free and only zeroes swigCPtr.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	/**
	 * String fields cross as Java String values; any conversion to and from native text happens
	 * inside r_binJNI.
	 */
	public void setFile(String value) {
		r_binJNI.RBinInfo_file_set(swigCPtr, this, value);
	}
	
	public String getFile() {
		return r_binJNI.RBinInfo_file_get(swigCPtr, this);
	}
	
	public void setType(String value) {
		r_binJNI.RBinInfo_type_set(swigCPtr, this, value);
	}
	
	public String getType() {
		return r_binJNI.RBinInfo_type_get(swigCPtr, this);
	}
	
	public void setBclass(String value) {
		r_binJNI.RBinInfo_bclass_set(swigCPtr, this, value);
	}
	
	public String getBclass() {
		return r_binJNI.RBinInfo_bclass_get(swigCPtr, this);
	}
	
	public void setRclass(String value) {
		r_binJNI.RBinInfo_rclass_set(swigCPtr, this, value);
	}
	
	public String getRclass() {
		return r_binJNI.RBinInfo_rclass_get(swigCPtr, this);
	}
	
	public void setArch(String value) {
		r_binJNI.RBinInfo_arch_set(swigCPtr, this, value);
	}
	
	public String getArch() {
		return r_binJNI.RBinInfo_arch_get(swigCPtr, this);
	}
	
	public void setMachine(String value) {
		r_binJNI.RBinInfo_machine_set(swigCPtr, this, value);
	}
	
	public String getMachine() {
		return r_binJNI.RBinInfo_machine_get(swigCPtr, this);
	}
	
	public void setOs(String value) {
		r_binJNI.RBinInfo_os_set(swigCPtr, this, value);
	}
	
	public String getOs() {
		return r_binJNI.RBinInfo_os_get(swigCPtr, this);
	}
	
	public void setSubsystem(String value) {
		r_binJNI.RBinInfo_subsystem_set(swigCPtr, this, value);
	}
	
	public String getSubsystem() {
		return r_binJNI.RBinInfo_subsystem_get(swigCPtr, this);
	}
	
	public void setRpath(String value) {
		r_binJNI.RBinInfo_rpath_set(swigCPtr, this, value);
	}
	
	public String getRpath() {
		return r_binJNI.RBinInfo_rpath_get(swigCPtr, this);
	}
	
	public void setLang(String value) {
		r_binJNI.RBinInfo_lang_set(swigCPtr, this, value);
	}
	
	public String getLang() {
		return r_binJNI.RBinInfo_lang_get(swigCPtr, this);
	}
	
	/**
	 * The flags below are Java booleans while bits stays an int; both go to r_binJNI unchanged.
	 */
	public void setBits(int value) {
		r_binJNI.RBinInfo_bits_set(swigCPtr, this, value);
	}
	
	public int getBits() {
		return r_binJNI.RBinInfo_bits_get(swigCPtr, this);
	}
	
	public void setHas_va(boolean value) {
		r_binJNI.RBinInfo_has_va_set(swigCPtr, this, value);
	}
	
	public boolean getHas_va() {
		return r_binJNI.RBinInfo_has_va_get(swigCPtr, this);
	}
	
	public void setHas_pi(boolean value) {
		r_binJNI.RBinInfo_has_pi_set(swigCPtr, this, value);
	}
	
	public boolean getHas_pi() {
		return r_binJNI.RBinInfo_has_pi_get(swigCPtr, this);
	}
	
	public void setBig_endian(boolean value) {
		r_binJNI.RBinInfo_big_endian_set(swigCPtr, this, value);
	}
	
	public boolean getBig_endian() {
		return r_binJNI.RBinInfo_big_endian_get(swigCPtr, this);
	}
	
	/**
	 * dbg_info uses BigInteger, like the address fields of the other records, rather than a
	 * primitive.
	 */
	public void setDbg_info(BigInteger value) {
		r_binJNI.RBinInfo_dbg_info_set(swigCPtr, this, value);
	}
	
	public BigInteger getDbg_info() {
		return r_binJNI.RBinInfo_dbg_info_get(swigCPtr, this);
	}
	
	/**
	 * Allocates a new native record and owns it, so delete or finalization frees it.
	 */
	public RBinInfo() {
		this(r_binJNI.new_RBinInfo(), true);
	}
	
}
