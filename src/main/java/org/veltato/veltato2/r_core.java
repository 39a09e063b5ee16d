/*
 * Exposes three native string constants as static getters backed by r_coreJNI, with no setters.
 */
package org.veltato.veltato2;

public class r_core {
  public static String getR2_VERSION() {
    return r_coreJNI.R2_VERSION_get();
  }

  public static String getR2_PREFIX() {
    return r_coreJNI.R2_PREFIX_get();
  }

  public static String getR2_LIBDIR() {
    return r_coreJNI.R2_LIBDIR_get();
  }

}
