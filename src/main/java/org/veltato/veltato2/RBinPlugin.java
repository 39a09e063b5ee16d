/*
 * Holds a native RBinPlugin pointer with an ownership flag and exposes only its lifecycle: the
 * public constructor allocates and owns a record, and delete frees it once when owned, then zeroes
 * the pointer.
 */
package org.veltato.veltato2;

public class RBinPlugin {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected RBinPlugin(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RBinPlugin obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				r_binJNI.delete_RBinPlugin(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public RBinPlugin() {
		this(r_binJNI.new_RBinPlugin(), true);
	}
	
}
