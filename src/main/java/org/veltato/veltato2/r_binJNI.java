/*
 * Declares the Java side of a native binding. Every member is a static native method, so the class
 * holds no state of its own. Native objects are passed around as long handles. Most entry points
 * take such a handle followed by an object of the matching wrapper class, such as RBin, RBinArch
 * or RList. Creation entry points return a fresh handle, accessor pairs named Type_field_set and
 * Type_field_get read and write one field through it, and delete entry points take the handle
 * alone. Vectors come first, then RBin and its related structs, then the number, buffer, list and
 * range types.
 */
package org.veltato.veltato2;

import java.math.BigInteger;

/**
 * Static native entry points for the r_bin binding, grouped by type: vectors first, then RBin,
 * RBinArch and the other structs, then RNum, RBuffer, RList and RRange. Each name maps to a JNI
 * symbol built from the package, the class and the method, with every '_' written as "_1". So
 * RBin_load must exist natively as Java_org_veltato_veltato2_r_1binJNI_RBin_1load. Renaming this
 * class, moving its package or renaming any method breaks that link, and the first call then
 * throws UnsatisfiedLinkError. The same error follows if the native library holding these symbols
 * has not been loaded before the first call.
 */
public class r_binJNI {
  /**
   * Both creation entry points for the RBinAddr vector return a long handle; the first takes
   * nothing and the second takes one long. The same block of creation, size, capacity, reserve,
   * isEmpty, clear, add, get, set and delete repeats for every element type down to charVector. A
   * change to one vector's signatures usually has to be matched in the others and in the native
   * library.
   */
  public final static native long new_RBinAddrVector__SWIG_0();
  public final static native long new_RBinAddrVector__SWIG_1(long jarg1);
  /**
   * Each instance entry point takes the handle as jarg1 and the wrapper object as jarg1_. JNI
   * holds every argument as a local reference until the native method returns. Passing the wrapper
   * therefore keeps it reachable, and so neither collected nor finalized, for the whole call, even
   * when the caller drops its own reference during that call.
   */
  public final static native long RBinAddrVector_size(long jarg1, RBinAddrVector jarg1_);
  public final static native long RBinAddrVector_capacity(long jarg1, RBinAddrVector jarg1_);
  /**
   * Size and capacity come back as long and reserve takes a long, but get and set address elements
   * with an int index. A count read from size can thus exceed the index range. In a vector holding
   * more than Integer.MAX_VALUE (2147483647) elements, the later elements cannot be named without
   * narrowing.
   */
  public final static native void RBinAddrVector_reserve(long jarg1, RBinAddrVector jarg1_, long jarg2);
  public final static native boolean RBinAddrVector_isEmpty(long jarg1, RBinAddrVector jarg1_);
  public final static native void RBinAddrVector_clear(long jarg1, RBinAddrVector jarg1_);
  /**
   * Elements cross the boundary as a pair as well: the element's handle in jarg2 and its wrapper
   * in jarg2_. This keeps the element wrapper reachable during the call just as the vector's is.
   * The get entry point returns only a bare long handle, with no wrapper object attached.
   */
  public final static native void RBinAddrVector_add(long jarg1, RBinAddrVector jarg1_, long jarg2, RBinAddr jarg2_);
  public final static native long RBinAddrVector_get(long jarg1, RBinAddrVector jarg1_, int jarg2);
  public final static native void RBinAddrVector_set(long jarg1, RBinAddrVector jarg1_, int jarg2, long jarg3, RBinAddr jarg3_);
  /**
   * Unlike every instance method above it, delete takes the handle alone with no wrapper argument.
   * The call itself therefore keeps no Java object reachable.
   */
  public final static native void delete_RBinAddrVector(long jarg1);
  public final static native long new_RBinFieldVector__SWIG_0();
  public final static native long new_RBinFieldVector__SWIG_1(long jarg1);
  public final static native long RBinFieldVector_size(long jarg1, RBinFieldVector jarg1_);
  public final static native long RBinFieldVector_capacity(long jarg1, RBinFieldVector jarg1_);
  public final static native void RBinFieldVector_reserve(long jarg1, RBinFieldVector jarg1_, long jarg2);
  public final static native boolean RBinFieldVector_isEmpty(long jarg1, RBinFieldVector jarg1_);
  public final static native void RBinFieldVector_clear(long jarg1, RBinFieldVector jarg1_);
  public final static native void RBinFieldVector_add(long jarg1, RBinFieldVector jarg1_, long jarg2, RBinField jarg2_);
  public final static native long RBinFieldVector_get(long jarg1, RBinFieldVector jarg1_, int jarg2);
  public final static native void RBinFieldVector_set(long jarg1, RBinFieldVector jarg1_, int jarg2, long jarg3, RBinField jarg3_);
  public final static native void delete_RBinFieldVector(long jarg1);
  public final static native long new_RBinImportVector__SWIG_0();
  public final static native long new_RBinImportVector__SWIG_1(long jarg1);
  public final static native long RBinImportVector_size(long jarg1, RBinImportVector jarg1_);
  public final static native long RBinImportVector_capacity(long jarg1, RBinImportVector jarg1_);
  public final static native void RBinImportVector_reserve(long jarg1, RBinImportVector jarg1_, long jarg2);
  public final static native boolean RBinImportVector_isEmpty(long jarg1, RBinImportVector jarg1_);
  public final static native void RBinImportVector_clear(long jarg1, RBinImportVector jarg1_);
  public final static native void RBinImportVector_add(long jarg1, RBinImportVector jarg1_, long jarg2, RBinImport jarg2_);
  public final static native long RBinImportVector_get(long jarg1, RBinImportVector jarg1_, int jarg2);
  public final static native void RBinImportVector_set(long jarg1, RBinImportVector jarg1_, int jarg2, long jarg3, RBinImport jarg3_);
  public final static native void delete_RBinImportVector(long jarg1);
  public final static native long new_RBinSectionVector__SWIG_0();
  public final static native long new_RBinSectionVector__SWIG_1(long jarg1);
  public final static native long RBinSectionVector_size(long jarg1, RBinSectionVector jarg1_);
  public final static native long RBinSectionVector_capacity(long jarg1, RBinSectionVector jarg1_);
  public final static native void RBinSectionVector_reserve(long jarg1, RBinSectionVector jarg1_, long jarg2);
  public final static native boolean RBinSectionVector_isEmpty(long jarg1, RBinSectionVector jarg1_);
  public final static native void RBinSectionVector_clear(long jarg1, RBinSectionVector jarg1_);
  public final static native void RBinSectionVector_add(long jarg1, RBinSectionVector jarg1_, long jarg2, RBinSection jarg2_);
  public final static native long RBinSectionVector_get(long jarg1, RBinSectionVector jarg1_, int jarg2);
  public final static native void RBinSectionVector_set(long jarg1, RBinSectionVector jarg1_, int jarg2, long jarg3, RBinSection jarg3_);
  public final static native void delete_RBinSectionVector(long jarg1);
  public final static native long new_RBinStringVector__SWIG_0();
  public final static native long new_RBinStringVector__SWIG_1(long jarg1);
  public final static native long RBinStringVector_size(long jarg1, RBinStringVector jarg1_);
  public final static native long RBinStringVector_capacity(long jarg1, RBinStringVector jarg1_);
  public final static native void RBinStringVector_reserve(long jarg1, RBinStringVector jarg1_, long jarg2);
  public final static native boolean RBinStringVector_isEmpty(long jarg1, RBinStringVector jarg1_);
  public final static native void RBinStringVector_clear(long jarg1, RBinStringVector jarg1_);
  public final static native void RBinStringVector_add(long jarg1, RBinStringVector jarg1_, long jarg2, RBinString jarg2_);
  public final static native long RBinStringVector_get(long jarg1, RBinStringVector jarg1_, int jarg2);
  public final static native void RBinStringVector_set(long jarg1, RBinStringVector jarg1_, int jarg2, long jarg3, RBinString jarg3_);
  public final static native void delete_RBinStringVector(long jarg1);
  public final static native long new_RBinSymbolVector__SWIG_0();
  public final static native long new_RBinSymbolVector__SWIG_1(long jarg1);
  public final static native long RBinSymbolVector_size(long jarg1, RBinSymbolVector jarg1_);
  public final static native long RBinSymbolVector_capacity(long jarg1, RBinSymbolVector jarg1_);
  public final static native void RBinSymbolVector_reserve(long jarg1, RBinSymbolVector jarg1_, long jarg2);
  public final static native boolean RBinSymbolVector_isEmpty(long jarg1, RBinSymbolVector jarg1_);
  public final static native void RBinSymbolVector_clear(long jarg1, RBinSymbolVector jarg1_);
  public final static native void RBinSymbolVector_add(long jarg1, RBinSymbolVector jarg1_, long jarg2, RBinSymbol jarg2_);
  public final static native long RBinSymbolVector_get(long jarg1, RBinSymbolVector jarg1_, int jarg2);
  public final static native void RBinSymbolVector_set(long jarg1, RBinSymbolVector jarg1_, int jarg2, long jarg3, RBinSymbol jarg3_);
  public final static native void delete_RBinSymbolVector(long jarg1);
  public final static native long new_RBinRelocVector__SWIG_0();
  public final static native long new_RBinRelocVector__SWIG_1(long jarg1);
  public final static native long RBinRelocVector_size(long jarg1, RBinRelocVector jarg1_);
  public final static native long RBinRelocVector_capacity(long jarg1, RBinRelocVector jarg1_);
  public final static native void RBinRelocVector_reserve(long jarg1, RBinRelocVector jarg1_, long jarg2);
  public final static native boolean RBinRelocVector_isEmpty(long jarg1, RBinRelocVector jarg1_);
  public final static native void RBinRelocVector_clear(long jarg1, RBinRelocVector jarg1_);
  public final static native void RBinRelocVector_add(long jarg1, RBinRelocVector jarg1_, long jarg2, RBinReloc jarg2_);
  public final static native long RBinRelocVector_get(long jarg1, RBinRelocVector jarg1_, int jarg2);
  public final static native void RBinRelocVector_set(long jarg1, RBinRelocVector jarg1_, int jarg2, long jarg3, RBinReloc jarg3_);
  public final static native void delete_RBinRelocVector(long jarg1);
  /**
   * The char vector differs from the others: add, get and set move a Java char by value instead of
   * a handle and wrapper pair. A Java char is one unsigned 16-bit UTF-16 unit from 0 to 65535. A
   * character outside the Basic Multilingual Plane, such as U+1F600, takes two chars and therefore
   * two add calls.
   */
  public final static native long new_charVector__SWIG_0();
  public final static native long new_charVector__SWIG_1(long jarg1);
  public final static native long charVector_size(long jarg1, charVector jarg1_);
  public final static native long charVector_capacity(long jarg1, charVector jarg1_);
  public final static native void charVector_reserve(long jarg1, charVector jarg1_, long jarg2);
  public final static native boolean charVector_isEmpty(long jarg1, charVector jarg1_);
  public final static native void charVector_clear(long jarg1, charVector jarg1_);
  public final static native void charVector_add(long jarg1, charVector jarg1_, char jarg2);
  public final static native char charVector_get(long jarg1, charVector jarg1_, int jarg2);
  public final static native void charVector_set(long jarg1, charVector jarg1_, int jarg2, char jarg3);
  public final static native void delete_charVector(long jarg1);
  /**
   * For RBin, file travels as a Java String in both directions and narch as an int. The cur field
   * is set with an RBinArch handle and wrapper, while its getter returns a bare handle. Code that
   * reads cur gets back only the long and has to pair it with a wrapper itself before passing it
   * to the RBinArch accessors.
   */
  public final static native void RBin_file_set(long jarg1, RBin jarg1_, String jarg2);
  public final static native String RBin_file_get(long jarg1, RBin jarg1_);
  public final static native void RBin_cur_set(long jarg1, RBin jarg1_, long jarg2, RBinArch jarg2_);
  public final static native long RBin_cur_get(long jarg1, RBin jarg1_);
  public final static native void RBin_narch_set(long jarg1, RBin jarg1_, int jarg2);
  public final static native int RBin_narch_get(long jarg1, RBin jarg1_);
  /**
   * Here delete comes before new, the reverse of the vectors above. JNI binds each native method
   * by its name alone, so the order of declarations carries no meaning and the two can be moved
   * freely.
   */
  public final static native void delete_RBin(long jarg1);
  public final static native long new_RBin();
  /**
   * RBin_wr_scn_resize takes and returns a BigInteger rather than a long. This lets values above
   * Long.MAX_VALUE (9223372036854775807) cross without wrapping. Held in a Java long, 2^63 would
   * read as -9223372036854775808, whereas as a BigInteger it stays 9223372036854775808.
   */
  public final static native BigInteger RBin_wr_scn_resize(long jarg1, RBin jarg1_, String jarg2, BigInteger jarg3);
  public final static native int RBin_wr_rpath_del(long jarg1, RBin jarg1_);
  public final static native int RBin_wr_output(long jarg1, RBin jarg1_, String jarg2);
  /**
   * RBin_use_arch and RBin_select have the same parameter shape, a String, an int and a String,
   * and both return int. Mixing them up still compiles, so callers must check the name rather than
   * rely on the compiler. RBin_select_idx takes an int alone.
   */
  public final static native int RBin_load(long jarg1, RBin jarg1_, String jarg2, boolean jarg3);
  /**
   * After the RBin handle, RBin_create takes two long and int pairs. These longs arrive without
   * any wrapper objects, unlike the handles passed to the wrapper-taking setters. Nothing in this
   * call keeps a Java owner of those longs reachable.
   */
  public final static native long RBin_create(long jarg1, RBin jarg1_, long jarg2, int jarg3, long jarg4, int jarg5);
  public final static native int RBin_use_arch(long jarg1, RBin jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native int RBin_select(long jarg1, RBin jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native int RBin_select_idx(long jarg1, RBin jarg1_, int jarg2);
  public final static native int RBin_list(long jarg1, RBin jarg1_);
  /**
   * RBin_get_baddr is the only getter in this group that returns a BigInteger. RBin_get_sym, which
   * takes an int, and every getter from entries through info return bare long handles that carry
   * no wrapper of their own.
   */
  public final static native BigInteger RBin_get_baddr(long jarg1, RBin jarg1_);
  public final static native long RBin_get_sym(long jarg1, RBin jarg1_, int jarg2);
  public final static native long RBin_get_entries(long jarg1, RBin jarg1_);
  public final static native long RBin_get_fields(long jarg1, RBin jarg1_);
  public final static native long RBin_get_imports(long jarg1, RBin jarg1_);
  public final static native long RBin_get_sections(long jarg1, RBin jarg1_);
  public final static native long RBin_get_strings(long jarg1, RBin jarg1_);
  public final static native long RBin_get_symbols(long jarg1, RBin jarg1_);
  public final static native long RBin_get_relocs(long jarg1, RBin jarg1_);
  public final static native long RBin_get_libs(long jarg1, RBin jarg1_);
  public final static native long RBin_get_info(long jarg1, RBin jarg1_);
  /**
   * These six predicates return int, while the RBinInfo getters for has_va, has_pi and big_endian
   * return boolean. For example, RBin_is_big_endian and RBinInfo_big_endian_get cannot be compared
   * directly without first converting one side.
   */
  public final static native int RBin_is_big_endian(long jarg1, RBin jarg1_);
  public final static native int RBin_is_stripped(long jarg1, RBin jarg1_);
  public final static native int RBin_is_static(long jarg1, RBin jarg1_);
  public final static native int RBin_has_dbg_linenums(long jarg1, RBin jarg1_);
  public final static native int RBin_has_dbg_syms(long jarg1, RBin jarg1_);
  public final static native int RBin_has_dbg_relocs(long jarg1, RBin jarg1_);
  /**
   * RBin_meta_get_line takes a BigInteger, a String, an int and a bare long, and returns int.
   * RBin_meta_get_source_line takes the BigInteger alone and returns a String.
   */
  public final static native int RBin_meta_get_line(long jarg1, RBin jarg1_, BigInteger jarg2, String jarg3, int jarg4, long jarg5);
  public final static native String RBin_meta_get_source_line(long jarg1, RBin jarg1_, BigInteger jarg2);
  public final static native long RBin_get_object(long jarg1, RBin jarg1_);
  /**
   * For RBinArch, the setters for the struct-valued fields buf, o and curplugin take the new value
   * as a handle plus its wrapper, while their getters return the handle alone. file and bin_obj
   * travel as Strings, size as an int and offset as a BigInteger.
   */
  public final static native void RBinArch_buf_set(long jarg1, RBinArch jarg1_, long jarg2, RBuffer jarg2_);
  public final static native long RBinArch_buf_get(long jarg1, RBinArch jarg1_);
  public final static native void RBinArch_file_set(long jarg1, RBinArch jarg1_, String jarg2);
  public final static native String RBinArch_file_get(long jarg1, RBinArch jarg1_);
  public final static native void RBinArch_size_set(long jarg1, RBinArch jarg1_, int jarg2);
  public final static native int RBinArch_size_get(long jarg1, RBinArch jarg1_);
  public final static native void RBinArch_offset_set(long jarg1, RBinArch jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinArch_offset_get(long jarg1, RBinArch jarg1_);
  public final static native void RBinArch_o_set(long jarg1, RBinArch jarg1_, long jarg2, RBinObject jarg2_);
  public final static native long RBinArch_o_get(long jarg1, RBinArch jarg1_);
  public final static native void RBinArch_bin_obj_set(long jarg1, RBinArch jarg1_, String jarg2);
  public final static native String RBinArch_bin_obj_get(long jarg1, RBinArch jarg1_);
  public final static native void RBinArch_curplugin_set(long jarg1, RBinArch jarg1_, long jarg2, RBinPlugin jarg2_);
  public final static native long RBinArch_curplugin_get(long jarg1, RBinArch jarg1_);
  /**
   * RBinArch and RBinPlugin both have creation and deletion entry points. RBinPlugin exposes no
   * field accessors in this class. Through this class, an RBinPlugin can only be created, passed
   * to RBinArch_curplugin_set and deleted.
   */
  public final static native long new_RBinArch();
  public final static native void delete_RBinArch(long jarg1);
  public final static native long new_RBinPlugin();
  public final static native void delete_RBinPlugin(long jarg1);
  /**
   * RBinDwarfRow stores address as a BigInteger, file as a String, and line and column as int. On
   * the Java side, line and column can therefore reach at most 2147483647.
   */
  public final static native void RBinDwarfRow_address_set(long jarg1, RBinDwarfRow jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinDwarfRow_address_get(long jarg1, RBinDwarfRow jarg1_);
  public final static native void RBinDwarfRow_file_set(long jarg1, RBinDwarfRow jarg1_, String jarg2);
  public final static native String RBinDwarfRow_file_get(long jarg1, RBinDwarfRow jarg1_);
  public final static native void RBinDwarfRow_line_set(long jarg1, RBinDwarfRow jarg1_, int jarg2);
  public final static native int RBinDwarfRow_line_get(long jarg1, RBinDwarfRow jarg1_);
  public final static native void RBinDwarfRow_column_set(long jarg1, RBinDwarfRow jarg1_, int jarg2);
  public final static native int RBinDwarfRow_column_get(long jarg1, RBinDwarfRow jarg1_);
  public final static native long new_RBinDwarfRow();
  public final static native void delete_RBinDwarfRow(long jarg1);
  /**
   * For RBinClass, name and _super are Strings, index is an int, and visibility is a boolean.
   * methods and fields take an RList handle with its wrapper, so a list made with new_RList can be
   * attached through them. Their getters return the RList handle alone.
   */
  public final static native void RBinClass_name_set(long jarg1, RBinClass jarg1_, String jarg2);
  public final static native String RBinClass_name_get(long jarg1, RBinClass jarg1_);
  /**
   * In the Java name the double underscore after the type becomes "_1_1" in the JNI symbol.
   * RBinClass__super_set therefore links as
   * Java_org_veltato_veltato2_r_1binJNI_RBinClass_1_1super_1set.
   */
  public final static native void RBinClass__super_set(long jarg1, RBinClass jarg1_, String jarg2);
  public final static native String RBinClass__super_get(long jarg1, RBinClass jarg1_);
  public final static native void RBinClass_index_set(long jarg1, RBinClass jarg1_, int jarg2);
  public final static native int RBinClass_index_get(long jarg1, RBinClass jarg1_);
  public final static native void RBinClass_methods_set(long jarg1, RBinClass jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinClass_methods_get(long jarg1, RBinClass jarg1_);
  public final static native void RBinClass_fields_set(long jarg1, RBinClass jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinClass_fields_get(long jarg1, RBinClass jarg1_);
  public final static native void RBinClass_visibility_set(long jarg1, RBinClass jarg1_, boolean jarg2);
  public final static native boolean RBinClass_visibility_get(long jarg1, RBinClass jarg1_);
  public final static native long new_RBinClass();
  public final static native void delete_RBinClass(long jarg1);
  /**
   * For RBinObject, baddr is a BigInteger and size an int. The ten list fields, sections through
   * lines, each take an RList handle with its wrapper and return a bare handle. info takes an
   * RBinInfo pair.
   */
  public final static native void RBinObject_baddr_set(long jarg1, RBinObject jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinObject_baddr_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_size_set(long jarg1, RBinObject jarg1_, int jarg2);
  public final static native int RBinObject_size_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_sections_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_sections_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_imports_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_imports_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_symbols_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_symbols_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_entries_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_entries_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_fields_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_fields_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_libs_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_libs_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_relocs_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_relocs_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_strings_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_strings_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_classes_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_classes_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_lines_set(long jarg1, RBinObject jarg1_, long jarg2, RList jarg2_);
  public final static native long RBinObject_lines_get(long jarg1, RBinObject jarg1_);
  public final static native void RBinObject_info_set(long jarg1, RBinObject jarg1_, long jarg2, RBinInfo jarg2_);
  public final static native long RBinObject_info_get(long jarg1, RBinObject jarg1_);
  /**
   * binsym takes and returns a plain long and has no paired wrapper parameter. Unlike the RList
   * and RBinInfo setters above, it keeps no Java object reachable during the call.
   */
  public final static native void RBinObject_binsym_set(long jarg1, RBinObject jarg1_, long jarg2);
  public final static native long RBinObject_binsym_get(long jarg1, RBinObject jarg1_);
  public final static native long new_RBinObject();
  public final static native void delete_RBinObject(long jarg1);
  /**
   * RBinAddr has two BigInteger fields, rva and offset. RBinAddrVector_add and RBinAddrVector_set
   * take an RBinAddr handle and wrapper, so an RBinAddr created with new_RBinAddr can be filled
   * here and then stored in a vector.
   */
  public final static native void RBinAddr_rva_set(long jarg1, RBinAddr jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinAddr_rva_get(long jarg1, RBinAddr jarg1_);
  public final static native void RBinAddr_offset_set(long jarg1, RBinAddr jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinAddr_offset_get(long jarg1, RBinAddr jarg1_);
  public final static native long new_RBinAddr();
  public final static native void delete_RBinAddr(long jarg1);
  /**
   * RBinSection pairs a String name with five BigInteger fields: size, vsize, rva, offset and
   * srwx. The BigInteger fields are not limited to the signed 64-bit range of a Java long.
   */
  public final static native void RBinSection_name_set(long jarg1, RBinSection jarg1_, String jarg2);
  public final static native String RBinSection_name_get(long jarg1, RBinSection jarg1_);
  public final static native void RBinSection_size_set(long jarg1, RBinSection jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSection_size_get(long jarg1, RBinSection jarg1_);
  public final static native void RBinSection_vsize_set(long jarg1, RBinSection jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSection_vsize_get(long jarg1, RBinSection jarg1_);
  public final static native void RBinSection_rva_set(long jarg1, RBinSection jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSection_rva_get(long jarg1, RBinSection jarg1_);
  public final static native void RBinSection_offset_set(long jarg1, RBinSection jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSection_offset_get(long jarg1, RBinSection jarg1_);
  public final static native void RBinSection_srwx_set(long jarg1, RBinSection jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSection_srwx_get(long jarg1, RBinSection jarg1_);
  public final static native long new_RBinSection();
  public final static native void delete_RBinSection(long jarg1);
  /**
   * RBinSymbol has five String fields, name, forwarder, bind, type and classname. It also has four
   * BigInteger fields: rva, offset, size and ordinal.
   */
  public final static native void RBinSymbol_name_set(long jarg1, RBinSymbol jarg1_, String jarg2);
  public final static native String RBinSymbol_name_get(long jarg1, RBinSymbol jarg1_);
  public final static native void RBinSymbol_forwarder_set(long jarg1, RBinSymbol jarg1_, String jarg2);
  public final static native String RBinSymbol_forwarder_get(long jarg1, RBinSymbol jarg1_);
  public final static native void RBinSymbol_bind_set(long jarg1, RBinSymbol jarg1_, String jarg2);
  public final static native String RBinSymbol_bind_get(long jarg1, RBinSymbol jarg1_);
  public final static native void RBinSymbol_type_set(long jarg1, RBinSymbol jarg1_, String jarg2);
  public final static native String RBinSymbol_type_get(long jarg1, RBinSymbol jarg1_);
  public final static native void RBinSymbol_classname_set(long jarg1, RBinSymbol jarg1_, String jarg2);
  public final static native String RBinSymbol_classname_get(long jarg1, RBinSymbol jarg1_);
  public final static native void RBinSymbol_rva_set(long jarg1, RBinSymbol jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSymbol_rva_get(long jarg1, RBinSymbol jarg1_);
  public final static native void RBinSymbol_offset_set(long jarg1, RBinSymbol jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSymbol_offset_get(long jarg1, RBinSymbol jarg1_);
  public final static native void RBinSymbol_size_set(long jarg1, RBinSymbol jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSymbol_size_get(long jarg1, RBinSymbol jarg1_);
  public final static native void RBinSymbol_ordinal_set(long jarg1, RBinSymbol jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinSymbol_ordinal_get(long jarg1, RBinSymbol jarg1_);
  public final static native long new_RBinSymbol();
  public final static native void delete_RBinSymbol(long jarg1);
  /**
   * RBinImport uses the same Java types as RBinSymbol for its shared fields: String for name, bind
   * and type, and BigInteger for ordinal. An RBinImport handle is also what RBinReloc__import_set
   * expects.
   */
  public final static native void RBinImport_name_set(long jarg1, RBinImport jarg1_, String jarg2);
  public final static native String RBinImport_name_get(long jarg1, RBinImport jarg1_);
  public final static native void RBinImport_bind_set(long jarg1, RBinImport jarg1_, String jarg2);
  public final static native String RBinImport_bind_get(long jarg1, RBinImport jarg1_);
  public final static native void RBinImport_type_set(long jarg1, RBinImport jarg1_, String jarg2);
  public final static native String RBinImport_type_get(long jarg1, RBinImport jarg1_);
  public final static native void RBinImport_ordinal_set(long jarg1, RBinImport jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinImport_ordinal_get(long jarg1, RBinImport jarg1_);
  public final static native long new_RBinImport();
  public final static native void delete_RBinImport(long jarg1);
  /**
   * type and additive are Java short, a signed 16-bit value from -32768 to 32767. A value such as
   * 40000 must be cast before the call, which gives (short)40000 = -25536. The Java side then
   * holds -25536, not 40000.
   */
  public final static native void RBinReloc_type_set(long jarg1, RBinReloc jarg1_, short jarg2);
  public final static native short RBinReloc_type_get(long jarg1, RBinReloc jarg1_);
  public final static native void RBinReloc_additive_set(long jarg1, RBinReloc jarg1_, short jarg2);
  public final static native short RBinReloc_additive_get(long jarg1, RBinReloc jarg1_);
  /**
   * As with RBinClass__super, the double underscore becomes _1_1 in the JNI symbol. This setter
   * therefore links as Java_org_veltato_veltato2_r_1binJNI_RBinReloc_1_1import_1set. It takes an
   * RBinImport handle and wrapper, and the getter returns the handle alone.
   */
  public final static native void RBinReloc__import_set(long jarg1, RBinReloc jarg1_, long jarg2, RBinImport jarg2_);
  public final static native long RBinReloc__import_get(long jarg1, RBinReloc jarg1_);
  /**
   * addend is a signed long, unlike rva and offset below, which are BigInteger. An addend of -8
   * passes as -8 and stays within Java's 64-bit range. rva and offset are not bounded by that
   * range.
   */
  public final static native void RBinReloc_addend_set(long jarg1, RBinReloc jarg1_, long jarg2);
  public final static native long RBinReloc_addend_get(long jarg1, RBinReloc jarg1_);
  public final static native void RBinReloc_rva_set(long jarg1, RBinReloc jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinReloc_rva_get(long jarg1, RBinReloc jarg1_);
  public final static native void RBinReloc_offset_set(long jarg1, RBinReloc jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinReloc_offset_get(long jarg1, RBinReloc jarg1_);
  public final static native long new_RBinReloc();
  public final static native void delete_RBinReloc(long jarg1);
  /**
   * RBinInfo has ten String fields, file through lang, then bits as an int. It also has three
   * boolean flags, has_va, has_pi and big_endian, and dbg_info as a BigInteger.
   */
  public final static native void RBinInfo_file_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_file_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_type_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_type_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_bclass_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_bclass_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_rclass_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_rclass_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_arch_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_arch_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_machine_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_machine_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_os_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_os_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_subsystem_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_subsystem_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_rpath_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_rpath_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_lang_set(long jarg1, RBinInfo jarg1_, String jarg2);
  public final static native String RBinInfo_lang_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_bits_set(long jarg1, RBinInfo jarg1_, int jarg2);
  public final static native int RBinInfo_bits_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_has_va_set(long jarg1, RBinInfo jarg1_, boolean jarg2);
  public final static native boolean RBinInfo_has_va_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_has_pi_set(long jarg1, RBinInfo jarg1_, boolean jarg2);
  public final static native boolean RBinInfo_has_pi_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_big_endian_set(long jarg1, RBinInfo jarg1_, boolean jarg2);
  public final static native boolean RBinInfo_big_endian_get(long jarg1, RBinInfo jarg1_);
  public final static native void RBinInfo_dbg_info_set(long jarg1, RBinInfo jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinInfo_dbg_info_get(long jarg1, RBinInfo jarg1_);
  public final static native long new_RBinInfo();
  public final static native void delete_RBinInfo(long jarg1);
  /**
   * RBinString holds its text as a Java String and rva, offset, ordinal and size as BigInteger. An
   * RBinString handle and wrapper are what RBinStringVector_add and RBinStringVector_set take.
   */
  public final static native void RBinString_string_set(long jarg1, RBinString jarg1_, String jarg2);
  public final static native String RBinString_string_get(long jarg1, RBinString jarg1_);
  public final static native void RBinString_rva_set(long jarg1, RBinString jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinString_rva_get(long jarg1, RBinString jarg1_);
  public final static native void RBinString_offset_set(long jarg1, RBinString jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinString_offset_get(long jarg1, RBinString jarg1_);
  public final static native void RBinString_ordinal_set(long jarg1, RBinString jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinString_ordinal_get(long jarg1, RBinString jarg1_);
  public final static native void RBinString_size_set(long jarg1, RBinString jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinString_size_get(long jarg1, RBinString jarg1_);
  public final static native long new_RBinString();
  public final static native void delete_RBinString(long jarg1);
  /**
   * RBinField has a String name plus rva and offset as BigInteger. Its handle is what
   * RBinFieldVector stores.
   */
  public final static native void RBinField_name_set(long jarg1, RBinField jarg1_, String jarg2);
  public final static native String RBinField_name_get(long jarg1, RBinField jarg1_);
  public final static native void RBinField_rva_set(long jarg1, RBinField jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinField_rva_get(long jarg1, RBinField jarg1_);
  public final static native void RBinField_offset_set(long jarg1, RBinField jarg1_, BigInteger jarg2);
  public final static native BigInteger RBinField_offset_get(long jarg1, RBinField jarg1_);
  public final static native long new_RBinField();
  public final static native void delete_RBinField(long jarg1);
  /**
   * new_RNum takes two bare longs with no wrapper objects. RNum_get and RNum_math each take a
   * String and return a BigInteger, so results above Long.MAX_VALUE come back without wrapping to
   * negative.
   */
  public final static native long new_RNum(long jarg1, long jarg2);
  public final static native BigInteger RNum_get(long jarg1, RNum jarg1_, String jarg2);
  public final static native BigInteger RNum_math(long jarg1, RNum jarg1_, String jarg2);
  public final static native void delete_RNum(long jarg1);
  /**
   * For RBuffer, buf is a bare long on both set and get, with no wrapper type. length and cur are
   * int, and base is a BigInteger.
   */
  public final static native void RBuffer_buf_set(long jarg1, RBuffer jarg1_, long jarg2);
  public final static native long RBuffer_buf_get(long jarg1, RBuffer jarg1_);
  public final static native void RBuffer_length_set(long jarg1, RBuffer jarg1_, int jarg2);
  public final static native int RBuffer_length_get(long jarg1, RBuffer jarg1_);
  public final static native void RBuffer_cur_set(long jarg1, RBuffer jarg1_, int jarg2);
  public final static native int RBuffer_cur_get(long jarg1, RBuffer jarg1_);
  public final static native void RBuffer_base_set(long jarg1, RBuffer jarg1_, BigInteger jarg2);
  public final static native BigInteger RBuffer_base_get(long jarg1, RBuffer jarg1_);
  public final static native void delete_RBuffer(long jarg1);
  public final static native long new_RBuffer();
  /**
   * read_at and write_at each take a BigInteger position, a bare long and an int, and return an
   * int. set_bytes takes a long and an int and returns a boolean. None of these longs is paired
   * with a wrapper, so no Java owner is kept reachable for them during the call.
   */
  public final static native int RBuffer_read_at(long jarg1, RBuffer jarg1_, BigInteger jarg2, long jarg3, int jarg4);
  public final static native int RBuffer_write_at(long jarg1, RBuffer jarg1_, BigInteger jarg2, long jarg3, int jarg4);
  public final static native boolean RBuffer_set_bytes(long jarg1, RBuffer jarg1_, long jarg2, int jarg3);
  /**
   * RList elements pass as bare longs in append and prepend, and pop returns a bare long. length
   * returns a long, and iterator returns a long handle.
   */
  public final static native void delete_RList(long jarg1);
  public final static native void RList_append(long jarg1, RList jarg1_, long jarg2);
  public final static native void RList_prepend(long jarg1, RList jarg1_, long jarg2);
  public final static native long RList_iterator(long jarg1, RList jarg1_);
  public final static native long new_RList();
  public final static native long RList_length(long jarg1, RList jarg1_);
  public final static native boolean RList_del_n(long jarg1, RList jarg1_, int jarg2);
  public final static native boolean RList_get_top(long jarg1, RList jarg1_);
  public final static native long RList_pop(long jarg1, RList jarg1_);
  /**
   * In RListIter, data is a bare long. n and p each take another RListIter handle together with
   * its wrapper, so links between iterators are set through pairs, just like the struct-valued
   * fields above.
   */
  public final static native void RListIter_data_set(long jarg1, RListIter jarg1_, long jarg2);
  public final static native long RListIter_data_get(long jarg1, RListIter jarg1_);
  public final static native void RListIter_n_set(long jarg1, RListIter jarg1_, long jarg2, RListIter jarg2_);
  public final static native long RListIter_n_get(long jarg1, RListIter jarg1_);
  public final static native void RListIter_p_set(long jarg1, RListIter jarg1_, long jarg2, RListIter jarg2_);
  public final static native long RListIter_p_get(long jarg1, RListIter jarg1_);
  public final static native void delete_RListIter(long jarg1);
  /**
   * get_data and get_next return bare long handles. Walking the list therefore means passing each
   * handle returned by get_next back in as jarg1, together with an RListIter object for jarg1_.
   */
  public final static native long RListIter_get_data(long jarg1, RListIter jarg1_);
  public final static native long RListIter_get_next(long jarg1, RListIter jarg1_);
  public final static native long new_RListIter();
  /**
   * RRange has two creation entry points, one with no argument and one taking a String.
   * delete_RRange is declared before them, and since binding goes by name, that order does not
   * matter.
   */
  public final static native void delete_RRange(long jarg1);
  public final static native long new_RRange__SWIG_0();
  public final static native long new_RRange__SWIG_1(String jarg1);
  /**
   * RRange_item_get takes a BigInteger and returns a bare handle. size and add_from_string return
   * BigInteger. contains, sort and list return boolean, and list also takes a boolean flag.
   */
  public final static native long RRange_item_get(long jarg1, RRange jarg1_, BigInteger jarg2);
  public final static native BigInteger RRange_size(long jarg1, RRange jarg1_);
  public final static native BigInteger RRange_add_from_string(long jarg1, RRange jarg1_, String jarg2);
  public final static native boolean RRange_contains(long jarg1, RRange jarg1_, BigInteger jarg2);
  public final static native boolean RRange_sort(long jarg1, RRange jarg1_);
  public final static native boolean RRange_list(long jarg1, RRange jarg1_, boolean jarg2);
  /**
   * RRange_get_n takes an int and two bare longs and returns a boolean. RRange_inverse takes two
   * BigInteger values and an int and returns a long handle.
   */
  public final static native boolean RRange_get_n(long jarg1, RRange jarg1_, int jarg2, long jarg3, long jarg4);
  public final static native long RRange_inverse(long jarg1, RRange jarg1_, BigInteger jarg2, BigInteger jarg3, int jarg4);
  /**
   * In RRangeItem, fr and to are BigInteger, data is a bare long with no wrapper, and datalen is
   * an int. datalen can therefore reach at most 2147483647 on the Java side.
   */
  public final static native void RRangeItem_fr_set(long jarg1, RRangeItem jarg1_, BigInteger jarg2);
  public final static native BigInteger RRangeItem_fr_get(long jarg1, RRangeItem jarg1_);
  public final static native void RRangeItem_to_set(long jarg1, RRangeItem jarg1_, BigInteger jarg2);
  public final static native BigInteger RRangeItem_to_get(long jarg1, RRangeItem jarg1_);
  public final static native void RRangeItem_data_set(long jarg1, RRangeItem jarg1_, long jarg2);
  public final static native long RRangeItem_data_get(long jarg1, RRangeItem jarg1_);
  public final static native void RRangeItem_datalen_set(long jarg1, RRangeItem jarg1_, int jarg2);
  public final static native int RRangeItem_datalen_get(long jarg1, RRangeItem jarg1_);
  public final static native long new_RRangeItem();
  public final static native void delete_RRangeItem(long jarg1);
  /**
   * These three getters take neither a handle nor a wrapper, so no native object has to exist
   * before they are called. Each returns a String.
   */
  public final static native String R2_VERSION_get();
  public final static native String R2_PREFIX_get();
  public final static native String R2_LIBDIR_get();
}
