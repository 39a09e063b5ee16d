/*
 * Exposes three native string constants as static getters backed by r_asmJNI; none can be set.
 */
package org.veltato.veltato2;

public class r_asm {
  public static String getR2_VERSION() {
    return r_asmJNI.R2_VERSION_get();
  }

  public static String getR2_PREFIX() {
    return r_asmJNI.R2_PREFIX_get();
  }

  public static String getR2_LIBDIR() {
    return r_asmJNI.R2_LIBDIR_get();
  }

}
