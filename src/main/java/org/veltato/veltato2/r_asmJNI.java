/*
 * Declares the native entry points behind the RAsm, RAsmOp, RAsmCode, RAsmPlugin, RNum, RBuffer,
 * RList, RListIter, RRange and RRangeItem wrappers. Each instance call takes the object address as
 * a long and the wrapper itself, and the class holds no state of its own. The bodies live in a
 * native library, so calling any method before that library is loaded throws UnsatisfiedLinkError.
 */
package org.veltato.veltato2;

public class r_asmJNI {
  /**
   * Struct fields cross as _set and _get pairs. Passing the wrapper beside its address keeps the
   * wrapper reachable for the whole call, so its finalizer cannot free the address while native
   * code still uses it.
   */
  public final static native void RAsm_bits_set(long jarg1, RAsm jarg1_, int jarg2);
  public final static native int RAsm_bits_get(long jarg1, RAsm jarg1_);
  public final static native void RAsm_big_endian_set(long jarg1, RAsm jarg1_, boolean jarg2);
  public final static native boolean RAsm_big_endian_get(long jarg1, RAsm jarg1_);
  public final static native void RAsm_syntax_set(long jarg1, RAsm jarg1_, int jarg2);
  public final static native int RAsm_syntax_get(long jarg1, RAsm jarg1_);
  /**
   * pc is a BigInteger, so addresses past Long.MAX_VALUE arrive intact instead of wrapping to
   * negative numbers.
   */
  public final static native void RAsm_pc_set(long jarg1, RAsm jarg1_, java.math.BigInteger jarg2);
  public final static native java.math.BigInteger RAsm_pc_get(long jarg1, RAsm jarg1_);
  /**
   * A member of wrapped type is set from an address plus its wrapper, but the getter returns only
   * a bare address; turning that into an RList, and testing it for zero, is left to the caller.
   */
  public final static native void RAsm_plugins_set(long jarg1, RAsm jarg1_, long jarg2, RList jarg2_);
  public final static native long RAsm_plugins_get(long jarg1, RAsm jarg1_);
  /**
   * delete_ takes just the address because a wrapper calls it from delete after checking ownership
   * and before zeroing its field, as RSyscall does; new_ returns a fresh address for the receiving
   * wrapper to own.
   */
  public final static native void delete_RAsm(long jarg1);
  public final static native long new_RAsm();
  /**
   * use and the set_ calls report success as a boolean, whereas the plain _set field writers above
   * return nothing.
   */
  public final static native boolean RAsm_use(long jarg1, RAsm jarg1_, String jarg2);
  public final static native boolean RAsm_set_bits(long jarg1, RAsm jarg1_, int jarg2);
  public final static native boolean RAsm_set_syntax(long jarg1, RAsm jarg1_, int jarg2);
  public final static native boolean RAsm_set_pc(long jarg1, RAsm jarg1_, java.math.BigInteger jarg2);
  public final static native boolean RAsm_set_big_endian(long jarg1, RAsm jarg1_, boolean jarg2);
  /**
   * The operation object travels by address plus wrapper, jarg3 is a raw address that Java cannot
   * check, and the int result is handed back exactly as native code returns it.
   */
  public final static native int RAsm_disassemble(long jarg1, RAsm jarg1_, long jarg2, RAsmOp jarg2_, long jarg3, int jarg4);
  public final static native int RAsm_assemble(long jarg1, RAsm jarg1_, long jarg2, RAsmOp jarg2_, String jarg3);
  /**
   * The m-prefixed and file forms return a raw address rather than an int; zero should be treated
   * as no result before wrapping, as RSyscall.get does.
   */
  public final static native long RAsm_mdisassemble(long jarg1, RAsm jarg1_, long jarg2, int jarg3);
  public final static native long RAsm_mdisassemble_hexstr(long jarg1, RAsm jarg1_, String jarg2);
  public final static native long RAsm_massemble(long jarg1, RAsm jarg1_, String jarg2);
  public final static native long RAsm_assemble_file(long jarg1, RAsm jarg1_, String jarg2);
  public final static native boolean RAsm_filter_input(long jarg1, RAsm jarg1_, String jarg2);
  public final static native boolean RAsm_filter_output(long jarg1, RAsm jarg1_, String jarg2);
  public final static native void RAsm_free(long jarg1, RAsm jarg1_);
  /**
   * RAsmOp fields follow the same pair pattern; text fields cross as String and buf as a raw
   * address.
   */
  public final static native void RAsmOp_inst_len_set(long jarg1, RAsmOp jarg1_, int jarg2);
  public final static native int RAsmOp_inst_len_get(long jarg1, RAsmOp jarg1_);
  public final static native void RAsmOp_payload_set(long jarg1, RAsmOp jarg1_, int jarg2);
  public final static native int RAsmOp_payload_get(long jarg1, RAsmOp jarg1_);
  public final static native void RAsmOp_buf_set(long jarg1, RAsmOp jarg1_, long jarg2);
  public final static native long RAsmOp_buf_get(long jarg1, RAsmOp jarg1_);
  public final static native void RAsmOp_buf_asm_set(long jarg1, RAsmOp jarg1_, String jarg2);
  public final static native String RAsmOp_buf_asm_get(long jarg1, RAsmOp jarg1_);
  public final static native void RAsmOp_buf_hex_set(long jarg1, RAsmOp jarg1_, String jarg2);
  public final static native String RAsmOp_buf_hex_get(long jarg1, RAsmOp jarg1_);
  public final static native void RAsmOp_buf_err_set(long jarg1, RAsmOp jarg1_, String jarg2);
  public final static native String RAsmOp_buf_err_get(long jarg1, RAsmOp jarg1_);
  /**
   * get_hex and get_asm are calls into native code, not reads of the buf_hex and buf_asm fields.
   */
  public final static native String RAsmOp_get_hex(long jarg1, RAsmOp jarg1_);
  public final static native String RAsmOp_get_asm(long jarg1, RAsmOp jarg1_);
  public final static native long new_RAsmOp();
  public final static native void delete_RAsmOp(long jarg1);
  /**
   * RAsmCode exposes an int len, a raw buf address and hex and asm text fields.
   */
  public final static native void RAsmCode_len_set(long jarg1, RAsmCode jarg1_, int jarg2);
  public final static native int RAsmCode_len_get(long jarg1, RAsmCode jarg1_);
  public final static native void RAsmCode_buf_set(long jarg1, RAsmCode jarg1_, long jarg2);
  public final static native long RAsmCode_buf_get(long jarg1, RAsmCode jarg1_);
  public final static native void RAsmCode_buf_hex_set(long jarg1, RAsmCode jarg1_, String jarg2);
  public final static native String RAsmCode_buf_hex_get(long jarg1, RAsmCode jarg1_);
  public final static native void RAsmCode_buf_asm_set(long jarg1, RAsmCode jarg1_, String jarg2);
  public final static native String RAsmCode_buf_asm_get(long jarg1, RAsmCode jarg1_);
  public final static native void delete_RAsmCode(long jarg1);
  public final static native long new_RAsmCode();
  public final static native void RAsmPlugin_name_set(long jarg1, RAsmPlugin jarg1_, String jarg2);
  public final static native String RAsmPlugin_name_get(long jarg1, RAsmPlugin jarg1_);
  public final static native void RAsmPlugin_arch_set(long jarg1, RAsmPlugin jarg1_, String jarg2);
  public final static native String RAsmPlugin_arch_get(long jarg1, RAsmPlugin jarg1_);
  public final static native void RAsmPlugin_desc_set(long jarg1, RAsmPlugin jarg1_, String jarg2);
  public final static native String RAsmPlugin_desc_get(long jarg1, RAsmPlugin jarg1_);
  /**
   * The plugin's bits crosses as long while RAsm's bits is int, so copying one into the other
   * needs a range check when narrowing.
   */
  public final static native void RAsmPlugin_bits_set(long jarg1, RAsmPlugin jarg1_, long jarg2);
  public final static native long RAsmPlugin_bits_get(long jarg1, RAsmPlugin jarg1_);
  public final static native long new_RAsmPlugin();
  public final static native void delete_RAsmPlugin(long jarg1);
  /**
   * new_RNum builds from two raw addresses; get and math each take a string and return their value
   * as BigInteger, never as long.
   */
  public final static native long new_RNum(long jarg1, long jarg2);
  public final static native java.math.BigInteger RNum_get(long jarg1, RNum jarg1_, String jarg2);
  public final static native java.math.BigInteger RNum_math(long jarg1, RNum jarg1_, String jarg2);
  public final static native void delete_RNum(long jarg1);
  /**
   * RBuffer exposes its raw buf address, int length and cursor, and a BigInteger base.
   */
  public final static native void RBuffer_buf_set(long jarg1, RBuffer jarg1_, long jarg2);
  public final static native long RBuffer_buf_get(long jarg1, RBuffer jarg1_);
  public final static native void RBuffer_length_set(long jarg1, RBuffer jarg1_, int jarg2);
  public final static native int RBuffer_length_get(long jarg1, RBuffer jarg1_);
  public final static native void RBuffer_cur_set(long jarg1, RBuffer jarg1_, int jarg2);
  public final static native int RBuffer_cur_get(long jarg1, RBuffer jarg1_);
  public final static native void RBuffer_base_set(long jarg1, RBuffer jarg1_, java.math.BigInteger jarg2);
  public final static native java.math.BigInteger RBuffer_base_get(long jarg1, RBuffer jarg1_);
  public final static native void delete_RBuffer(long jarg1);
  public final static native long new_RBuffer();
  /**
   * read_at and write_at take a BigInteger offset, a raw data address and an int, returning int;
   * nothing on the Java side checks the address against the int argument.
   */
  public final static native int RBuffer_read_at(long jarg1, RBuffer jarg1_, java.math.BigInteger jarg2, long jarg3, int jarg4);
  public final static native int RBuffer_write_at(long jarg1, RBuffer jarg1_, java.math.BigInteger jarg2, long jarg3, int jarg4);
  public final static native boolean RBuffer_set_bytes(long jarg1, RBuffer jarg1_, long jarg2, int jarg3);
  /**
   * RList offers operations but no fields; elements enter through append and prepend and leave
   * through pop as untyped raw addresses, so only callers know the element type.
   */
  public final static native void delete_RList(long jarg1);
  public final static native void RList_append(long jarg1, RList jarg1_, long jarg2);
  public final static native void RList_prepend(long jarg1, RList jarg1_, long jarg2);
  /**
   * iterator returns an RListIter address, which is then walked with get_data and get_next below.
   */
  public final static native long RList_iterator(long jarg1, RList jarg1_);
  public final static native long new_RList();
  public final static native long RList_length(long jarg1, RList jarg1_);
  public final static native boolean RList_del_n(long jarg1, RList jarg1_, int jarg2);
  public final static native boolean RList_get_top(long jarg1, RList jarg1_);
  public final static native long RList_pop(long jarg1, RList jarg1_);
  public final static native void RListIter_data_set(long jarg1, RListIter jarg1_, long jarg2);
  public final static native long RListIter_data_get(long jarg1, RListIter jarg1_);
  /**
   * Links n and p are set from an iterator address with its wrapper but read back as bare
   * addresses.
   */
  public final static native void RListIter_n_set(long jarg1, RListIter jarg1_, long jarg2, RListIter jarg2_);
  public final static native long RListIter_n_get(long jarg1, RListIter jarg1_);
  public final static native void RListIter_p_set(long jarg1, RListIter jarg1_, long jarg2, RListIter jarg2_);
  public final static native long RListIter_p_get(long jarg1, RListIter jarg1_);
  public final static native void delete_RListIter(long jarg1);
  public final static native long RListIter_get_data(long jarg1, RListIter jarg1_);
  public final static native long RListIter_get_next(long jarg1, RListIter jarg1_);
  public final static native long new_RListIter();
  public final static native void delete_RRange(long jarg1);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate the two constructor overloads, one without
   * arguments and one taking a string.
   */
  public final static native long new_RRange__SWIG_0();
  public final static native long new_RRange__SWIG_1(String jarg1);
  /**
   * Range positions and sizes are BigInteger; item_get and inverse return raw addresses, and get_n
   * takes two raw addresses from the caller.
   */
  public final static native long RRange_item_get(long jarg1, RRange jarg1_, java.math.BigInteger jarg2);
  public final static native java.math.BigInteger RRange_size(long jarg1, RRange jarg1_);
  public final static native java.math.BigInteger RRange_add_from_string(long jarg1, RRange jarg1_, String jarg2);
  public final static native boolean RRange_contains(long jarg1, RRange jarg1_, java.math.BigInteger jarg2);
  public final static native boolean RRange_sort(long jarg1, RRange jarg1_);
  public final static native boolean RRange_list(long jarg1, RRange jarg1_, boolean jarg2);
  public final static native boolean RRange_get_n(long jarg1, RRange jarg1_, int jarg2, long jarg3, long jarg4);
  public final static native long RRange_inverse(long jarg1, RRange jarg1_, java.math.BigInteger jarg2, java.math.BigInteger jarg3, int jarg4);
  /**
   * fr and to bounds are BigInteger; data is a raw address with an int datalen beside it.
   */
  public final static native void RRangeItem_fr_set(long jarg1, RRangeItem jarg1_, java.math.BigInteger jarg2);
  public final static native java.math.BigInteger RRangeItem_fr_get(long jarg1, RRangeItem jarg1_);
  public final static native void RRangeItem_to_set(long jarg1, RRangeItem jarg1_, java.math.BigInteger jarg2);
  public final static native java.math.BigInteger RRangeItem_to_get(long jarg1, RRangeItem jarg1_);
  public final static native void RRangeItem_data_set(long jarg1, RRangeItem jarg1_, long jarg2);
  public final static native long RRangeItem_data_get(long jarg1, RRangeItem jarg1_);
  public final static native void RRangeItem_datalen_set(long jarg1, RRangeItem jarg1_, int jarg2);
  public final static native int RRangeItem_datalen_get(long jarg1, RRangeItem jarg1_);
  public final static native long new_RRangeItem();
  public final static native void delete_RRangeItem(long jarg1);
  /**
   * These three constants have getters only, so Java code can read them but has no way to change
   * them.
   */
  public final static native String R2_VERSION_get();
  public final static native String R2_PREFIX_get();
  public final static native String R2_LIBDIR_get();
}
