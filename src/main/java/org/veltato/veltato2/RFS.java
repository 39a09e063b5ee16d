/*
 * Wraps a native filesystem manager. mount creates a root for a path, and open, read, slurp, dir,
 * find_name, find_off, partitions and prompt then work through the stored address. Returned single
 * objects such as RFSRoot and RFSFile are unowned views, while returned vectors are owned by their
 * new wrappers and freed by their own delete.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

public class RFS {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RFS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RFS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      r_coreJNI.delete_RFS(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public void setRoots(RList value) {
    r_coreJNI.RFS_roots_set(swigCPtr, this, RList.getCPtr(value), value);
  }
  
  public RList getRoots() {
    long cPtr = r_coreJNI.RFS_roots_get(swigCPtr, this);
    // The roots list is returned as an unowned view, or null when the native address is zero.
    return (cPtr == 0) ? null : new RList(cPtr, false);
  }
  
  public RFS(){
    this(r_coreJNI.new_RFS(), true);
  }
  
  public RFSRoot mount(String dir, String path, BigInteger delta){
    // A zero result means no root was created and comes back as null. A non-null root is not
    // owned, so deleting its wrapper never frees the mounted root.
    long cPtr = r_coreJNI.RFS_mount(swigCPtr, this, dir, path, delta);
    return (cPtr == 0) ? null : new RFSRoot(cPtr, false);
  }
  
  public void view(int val){
    r_coreJNI.RFS_view(swigCPtr, this, val);
  }
  
  public boolean umount(String path){
    return r_coreJNI.RFS_umount(swigCPtr, this, path);
  }
  
  public RFSRootVector root(String path){
    // Unlike mount, this vector is owned by the caller, so calling delete on it frees the list.
    return new RFSRootVector(r_coreJNI.RFS_root(swigCPtr, this, path), true);
  }
  
  public RFSFile open(String path){
    // Both open and slurp return null for address zero and otherwise an unowned RFSFile; close
    // hands the file back by its address.
    long cPtr = r_coreJNI.RFS_open(swigCPtr, this, path);
    return (cPtr == 0) ? null : new RFSFile(cPtr, false);
  }
  
  public void close(RFSFile file){
    r_coreJNI.RFS_close(swigCPtr, this, RFSFile.getCPtr(file), file);
  }
  
  /**
   * addr is a BigInteger and len an int; the int result is passed through unchanged.
   */
  public int read(RFSFile file, BigInteger addr, int len){
    return r_coreJNI.RFS_read(swigCPtr, this, RFSFile.getCPtr(file), file, addr, len);
  }
  
  public RFSFile slurp(String path){
    long cPtr = r_coreJNI.RFS_slurp(swigCPtr, this, path);
    return (cPtr == 0) ? null : new RFSFile(cPtr, false);
  }
  
  public RFSFileVector dir(String path){
    return new RFSFileVector(r_coreJNI.RFS_dir(swigCPtr, this, path), true);
  }
  
  /**
   * Returns an owned vector, like root, dir and the two find methods.
   */
  public RFSPartitionVector partitions(String file, BigInteger off){
    return new RFSPartitionVector(r_coreJNI.RFS_partitions(swigCPtr, this, file, off), true);
  }
  
  public int dir_dump(String path, String name){
    return r_coreJNI.RFS_dir_dump(swigCPtr, this, path, name);
  }
  
  public charVector find_name(String path, String name){
    return new charVector(r_coreJNI.RFS_find_name(swigCPtr, this, path, name), true);
  }
  
  public charVector find_off(String path, BigInteger off){
    return new charVector(r_coreJNI.RFS_find_off(swigCPtr, this, path, off), true);
  }
  
  public boolean prompt(String path){
    return r_coreJNI.RFS_prompt(swigCPtr, this, path);
  }
  
  /**
   * Static, so it needs no RFS instance; part_type is passed as a plain int.
   */
  public static String partition_type(String fstype, int part_type){
    return r_coreJNI.RFS_partition_type(fstype, part_type);
  }
  
  public static String partition_type_get(int part_type){
    return r_coreJNI.RFS_partition_type_get(part_type);
  }
  
}
