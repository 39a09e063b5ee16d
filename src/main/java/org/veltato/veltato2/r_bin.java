/*
 * Exposes three native string constants as static getters backed by r_binJNI, with no setters.
 */
package org.veltato.veltato2;

public class r_bin {
  public static String getR2_VERSION() {
    return r_binJNI.R2_VERSION_get();
  }

  public static String getR2_PREFIX() {
    return r_binJNI.R2_PREFIX_get();
  }

  public static String getR2_LIBDIR() {
    return r_binJNI.R2_LIBDIR_get();
  }

}
