%module r_core
%{
#include <vector>
#include <dlfcn.h>
#include "r_util.h"
#include "r_io.h"
#include "r_flag.h"
#include "r_search.h"
#include "r_hash.h"
#include "r_line.h"
#include "r_syscall.h"
#include "r_reg.h"
#include "r_anal.h"
#include "r_lang.h"
#include "r_egg.h"
#include "r_fs.h"
template<class T> static std::vector<T> *r_vec(RList *l) {
  std::vector<T> *v = new std::vector<T>();
  for (RListIter *it = l ? l->head : NULL; it; it = it->n)
    v->push_back(*(T *)it->data);
  return v;
}
template<class T> static std::vector<T> *r_fs_vec(RList *l, bool own) {
  std::vector<T> *v = r_vec<T>(l);
  l->free = own ? free : NULL;
  r_list_free(l);
  return v;
}
static std::vector<char> *r_fs_lines(RList *l) {
  std::vector<char> *v = new std::vector<char>();
  for (RListIter *it = l->head; it; it = it->n) {
    for (char *c = (char *)it->data; *c; c++)
      v->push_back(*c);
    v->push_back('\n');
  }
  l->free = free;
  r_list_free(l);
  return v;
}
%}
%rename("$ignore", regextarget=1, %$isfunction) "^r_";
%include "vector.i"
%include "r_util.h"
%typemap(memberin) char * { free($1); $1 = $input ? strdup($input) : NULL; }
%include "r_io.h"
%include "r_flag.h"
%include "r_search.h"
%include "r_hash.h"
%include "r_line.h"
%template(RSearchHitVector) std::vector<RSearchHit>;
%template(RDebugPidVector) std::vector<RDebugPid>;
%extend RIO {
  RIO() { return r_io_new(); }
  ~RIO() { r_io_free($self); }
  RIO *free() { r_io_fini($self); return NULL; }
  bool set_write_mask(const ut8 *mask, int len) { return r_io_set_write_mask($self, mask, len); }
  RIODesc *open(const char *pathname, int flags, int mode) { return r_io_open_as($self, pathname, NULL, flags, mode); }
  RIODesc *open_as(const char *pathname, const char *loadas, int flags, int mode) { return r_io_open_as($self, pathname, loadas, flags, mode); }
  int redirect(const char *pathname) { return r_io_redirect($self, pathname); }
  int set_fd(RIODesc *fd) { return r_io_set_fd($self, fd); }
  int read(ut8 *buf, int len) { return r_io_read($self, buf, len); }
  int read_at(ut64 addr, ut8 *buf, int len) { return r_io_read_at($self, addr, buf, len); }
  RBuffer *read_buf(ut64 va, int len) { return r_io_read_buf($self, va, len); }
  int write(const ut8 *buf, int len) { return r_io_write($self, buf, len); }
  int write_at(ut64 addr, const ut8 *buf, int len) { return r_io_write_at($self, addr, buf, len); }
  ut64 seek(ut64 offset, int whence) { return r_io_seek($self, offset, whence); }
  int system(const char *command) { return r_io_system($self, command); }
  int close(RIODesc *d) { return r_io_close($self, d); }
  ut64 size() { return r_io_size($self); }
  void cache_commit() { r_io_cache_commit($self); }
  void cache_init() { r_io_cache_init($self); }
  int cache_list(bool rad) { return r_io_cache_list($self, rad); }
  void cache_reset(bool set) { r_io_cache_reset($self, set); }
  void cache_enable(bool read, bool write) { $self->cached_read = read; $self->cached = write; }
  void cache_write(ut64 addr, const ut8 *buf, int len) { r_io_cache_write($self, addr, buf, len); }
  void cache_read(ut64 addr, ut8 *buf, int len) { r_io_cache_read($self, addr, buf, len); }
  bool undo_init() { $self->undo_seek = $self->undo_write = false; return true; }
  void undo_enable(bool seek, bool write) { $self->undo_seek = seek; $self->undo_write = write; }
  bool plugin_open(int fd, RIOPlugin *iop) { return r_io_plugin_open($self, fd, iop); }
  bool plugin_close(int fd, RIOPlugin *iop) { return r_io_plugin_close($self, fd, iop); }
  bool plugin_add(RIOPlugin *plugin) { return r_io_plugin_add($self, plugin); }
  int plugin_generate() { return r_list_length($self->plugins); }
  void plugin_list() { r_io_plugin_list($self); }
  RIOMap *map_resolve(int fd) { return r_io_map_resolve($self, fd); }
  bool map_add(int fd, int flags, ut64 delta, ut64 addr, ut64 size) { return r_io_map_add($self, fd, flags, delta, addr, size); }
  bool map_del(int fd) { return r_io_map_del($self, fd); }
  ut64 section_next(ut64 offset) { return (ut64)-1; }
  void section_list(ut64 offset, bool rad) {}
  void section_list_visual(ut64 off, ut64 q) {}
  RIOSection *section_get(ut64 p) { return NULL; }
  ut64 section_get_offset(ut64 n) { return n; }
  ut64 section_get_vaddr(ut64 n) { return n; }
  int section_get_rwx(ut64 n) { return R_IO_READ | R_IO_WRITE | 1; }
  bool section_overlaps(RIOSection *sec) { return false; }
  ut64 section_vaddr_to_offset(ut64 p) { return p; }
  ut64 section_offset_to_vaddr(ut64 p) { return p; }
  void desc_add(RIODesc *desc) { r_io_desc_add($self, desc); }
  bool desc_del(int fd) { return r_io_desc_del($self, fd); }
}
%extend RFlag {
  RFlag() { return r_flag_new(); }
  ~RFlag() { r_flag_free($self); }
  void list(bool rad) { r_flag_list($self, rad); }
  RFlagItem *get(const char *name) { return r_flag_get($self, name); }
  RFlagItem *get_i(ut64 off) { return r_flag_get_i($self, off); }
  bool unset(const char *name, RFlagItem *p) { return r_flag_unset($self, name, p); }
  bool unset_i(ut64 off, RFlagItem *p) { return r_flag_unset_i($self, off, p); }
  bool sort(int by_name) { return r_flag_sort($self, by_name); }
  void set(const char *name, ut64 addr, int size, bool dup) { r_flag_set($self, name, addr, size, dup); }
  bool space_list(int mode) { return r_flag_space_list($self, mode); }
  const char *space_get_i(int n) { return r_flag_space_get_i($self, n); }
  int space_get(const char *name) { return r_flag_space_get($self, name); }
  void space_set(const char *name) { r_flag_space_set($self, name); }
}
%extend RFlagItem {
  void set_name(const char *name) { r_flag_item_set_name($self, name); }
}
%extend RSearch {
  RSearch(int mode) { return r_search_new(mode); }
  ~RSearch() { r_search_free($self); }
  bool set_mode(int mode) { return r_search_set_mode($self, mode); }
  bool begin() { return r_search_begin($self); }
  void reset(int mode) { r_search_reset($self, mode); }
  int update(ut64 *from, const ut8 *buf, int len) { return r_search_update($self, from, buf, len); }
  int update_i(ut64 from, const ut8 *buf, int len) { return r_search_update($self, &from, buf, len); }
  std::vector<RSearchHit> find(ut64 from, const ut8 *buf, int len) {
    int n = $self->nhits;
    r_search_update($self, &from, buf, len);
    return std::vector<RSearchHit>($self->hits + n, $self->hits + $self->nhits);
  }
  bool kw_add(RSearchKeyword *kw) { return r_search_kw_add($self, kw); }
  void kw_reset() { r_search_kw_reset($self); }
  void set_callback(RSearchCallback cb, void *user) { $self->cb = cb; $self->user = user; }
  int strings_update(ut64 from, const ut8 *buf, int len) { return r_search_strings_update($self, from, buf, len); }
}
%extend RSearchKeyword {
  RSearchKeyword(const char *keyword, const char *binmask, const char *icase, bool type) { return r_search_keyword_new_str(keyword, binmask, icase, type); }
  RSearchKeyword(const ut8 *kw, int kwlen, const ut8 *bm, int bmlen, const char *icase) { return r_search_keyword_new(kw, kwlen, bm, bmlen, icase); }
  ~RSearchKeyword() { r_search_keyword_free($self); }
}
%extend RHash {
  RHash(bool safe, int lit) { RHash *h = (RHash *)calloc(1, sizeof(RHash)); h->safe = safe; h->lit = lit; return h; }
  ~RHash() { free($self); }
  static ut16 crc16(ut16 crc, const ut8 *buf, ut64 len) { return r_hash_crc16(crc, buf, len); }
  static ut32 crc32(const ut8 *buf, ut64 len) { return r_hash_crc32(buf, len); }
  static int xor(const ut8 *buf, ut64 len) { return r_hash_xor(buf, len); }
  static ut32 xorpair(const ut8 *buf, ut64 len) { return r_hash_xorpair(buf, len); }
  static ut8 parity(const ut8 *buf, ut64 len) { return r_hash_parity(buf, len); }
  static ut8 mod255(const ut8 *buf, ut64 len) { return r_hash_mod255(buf, len); }
  static ut8 hamdist(const ut8 *buf, ut64 len) { return r_hash_hamdist(buf, len); }
  static double entropy(const ut8 *buf, ut64 len) { return r_hash_entropy(buf, len); }
  static int pcprint(const ut8 *buf, ut64 len) { return r_hash_pcprint(buf, len); }
  ut8 *do_md4(const ut8 *buffer, ut32 len) { return r_hash_do($self, "md4", buffer, len); }
  ut8 *do_md5(const ut8 *buffer, ut32 len) { return r_hash_do($self, "md5", buffer, len); }
  ut8 *do_sha1(const ut8 *buffer, ut32 len) { return r_hash_do($self, "sha1", buffer, len); }
  ut8 *do_sha256(const ut8 *buffer, ut32 len) { return r_hash_do($self, "sha256", buffer, len); }
  ut8 *do_sha384(const ut8 *buffer, ut32 len) { return r_hash_do($self, "sha384", buffer, len); }
  ut8 *do_sha512(const ut8 *buffer, ut32 len) { return r_hash_do($self, "sha512", buffer, len); }
}
%extend RLine {
  static RLine *singleton() { return r_line_singleton(); }
  static bool readline() { return r_line_readline(); }
  static void set_prompt(const char *prompt) { r_line_set_prompt(prompt); }
  static bool hist_load(const char *file) { return r_line_hist_load(file); }
  static bool hist_add(const char *line) { return r_line_hist_add(line); }
  static bool hist_save(const char *file) { return r_line_hist_save(file); }
}
%extend RDiff {
  RDiff(ut64 delta, ut64 verbose) { RDiff *d = (RDiff *)calloc(1, sizeof(RDiff)); d->delta = delta; return d; }
  ~RDiff() { free($self); }
  int buffers(const ut8 *a_buf, int a_len, const ut8 *b_buf, int b_len) { return r_diff_buffers($self, a_buf, a_len, b_buf, b_len); }
  int buffers_distance(const ut8 *a_buf, int a_len, const ut8 *b_buf, int b_len, ut32 *dist, double *ratio) { return r_diff_buffers_distance($self, a_buf, a_len, b_buf, b_len, dist, ratio); }
  bool set_delta(int delta) { $self->delta = delta; return true; }
}
%include "r_syscall.h"
%include "r_reg.h"
%include "r_anal.h"
%template(RAnalBlockVector) std::vector<RAnalBlock>;
%template(RAnalFunctionVector) std::vector<RAnalFunction>;
%template(RAnalRefVector) std::vector<RAnalRef>;
%template(RAnalVarVector) std::vector<RAnalVar>;
%extend RSyscall {
  RSyscall() { return r_syscall_new(); }
  ~RSyscall() { r_syscall_free($self); }
  void setup(const char *os, const char *arch, int bits) { r_syscall_setup($self, os, arch, bits); }
  void setup_file(const char *file) { r_syscall_setup_file($self, file); }
  RSyscallItem *get(int syscall, int arch) { return r_syscall_get($self, syscall); }
  int get_num(const char *name) { return r_syscall_get_num($self, name); }
  const char *get_i(int num, int x) { return r_syscall_get_i($self, num); }
  void list() { r_syscall_list($self); }
}
%extend RReg {
  RReg() { return r_reg_new(); }
  ~RReg() { r_reg_free($self); }
  bool set_profile(const char *profile) { return r_reg_set_profile($self, profile); }
  bool set_profile_string(const char *profile) { return r_reg_set_profile_string($self, profile); }
  RRegItem *get(const char *name, int type) { return r_reg_get($self, name, type); }
  bool set_name(int role, const char *name) { return r_reg_set_name($self, role, name); }
  const char *get_name(int role) { return r_reg_get_name($self, role); }
  static int get_name_idx(const char *str) { return r_reg_get_name_idx(str); }
  static int type_by_name(const char *str) { return r_reg_type_by_name(str); }
  static const char *get_type(int index) { return r_reg_get_type(index); }
  ut64 get_value(RRegItem *item) { return r_reg_get_value($self, item); }
  bool set_value(RRegItem *item, ut64 value) { return r_reg_set_value($self, item, value); }
  float get_fvalue(RRegItem *item) { return r_reg_get_fvalue($self, item); }
  bool set_fvalue(RRegItem *item, float value) { return r_reg_set_fvalue($self, item, value); }
  ut64 get_pvalue(RRegItem *item, int idx) { return r_reg_get_pvalue($self, item, idx); }
  bool set_pvalue(RRegItem *item, ut64 value, int idx) { return r_reg_set_pvalue($self, item, value, idx); }
  ut8 *get_bytes(int type, int *size) { return r_reg_get_bytes($self, type, size); }
  int set_bytes(int type, ut8 *data, int size) { return r_reg_set_bytes($self, type, data, size); }
  void fit_arena() { r_reg_fit_arena($self); }
  void arena_set(int arena, bool set) { r_reg_arena_set($self, arena, set); }
  bool arena_push() { return r_reg_arena_push($self); }
  void arena_pop() { r_reg_arena_pop($self); }
}
%extend RAnal {
  RAnal() { return r_anal_new(); }
  ~RAnal() { r_anal_free($self); }
  bool op_hexstr(ut64 offset, const char *str) { RAnalOp *op = r_anal_op_hexstr($self, offset, str); r_anal_op_free(op); return op != NULL; }
  bool esil_eval(const char *expr) { return r_anal_esil_eval($self, expr); }
  bool set_bits(int bits) { return r_anal_set_bits($self, bits); }
  bool set_big_endian(bool big) { return r_anal_set_big_endian($self, big); }
  void diff_setup(bool doops, double thbb, double thfcn) { r_anal_diff_setup($self, doops, thbb, thfcn); }
  void diff_setup_i(bool doops, int thbb, int thfcn) { r_anal_diff_setup_i($self, doops, thbb, thfcn); }
  std::vector<RAnalFunction> *get_fcns() { return r_vec<RAnalFunction>($self->fcns); }
  RAnalFunction *get_fcn_at(ut64 addr) { return r_anal_get_fcn_at($self, addr); }
  void trace_bb(ut64 bb_addr) { r_anal_trace_bb($self, bb_addr); }
  void bb(RAnalBlock *bb, ut64 addr, ut8 *buf, ut64 len, bool head) { r_anal_bb($self, bb, addr, buf, len, head); }
  RAnalBlock *bb_from_offset(ut64 off) { return r_anal_bb_from_offset($self, off); }
  const char *op_to_string(RAnalOp *op) { return r_anal_op_to_string($self, op); }
  const char *op_to_esil_string(RAnalOp *op) { return r_anal_op_to_esil_string($self, op); }
}
%extend RAnalFunction {
  std::vector<RAnalBlock> *get_bbs() { return r_vec<RAnalBlock>($self->bbs); }
  std::vector<RAnalVar> *get_vars() { return r_vec<RAnalVar>($self->vars); }
  std::vector<RAnalRef> *get_refs() { return r_vec<RAnalRef>($self->refs); }
  std::vector<RAnalRef> *get_xrefs() { return r_vec<RAnalRef>($self->xrefs); }
}
%include "r_lang.h"
%include "r_egg.h"
%extend REgg {
  REgg() { return r_egg_new(); }
  ~REgg() { r_egg_free($self); }
  const char *to_string() { return $self->assembly ? $self->assembly : $self->src; }
  void reset() { r_egg_reset($self); }
  bool setup(const char *arch, int bits, bool bigendian, const char *os) { return r_egg_setup($self, arch, bits, bigendian, os); }
  void load(const char *code, int len) { r_egg_load($self, code, len); }
  void syscall(const char *str) { r_egg_syscall($self, str); }
  void alloc(int len) { r_egg_alloc($self, len); }
  void label(const char *name) { r_egg_label($self, name); }
  void include(const char *file, int kw) { r_egg_include($self, file, kw); }
  bool raw(const ut8 *b, int len) { return r_egg_raw($self, b, len); }
  bool encode(const char *name) { return r_egg_encode($self, name); }
  bool shellcode(const char *name) { return r_egg_shellcode($self, name); }
  void option_set(const char *key, const char *val) { r_egg_option_set($self, key, val); }
  const char *option_get(const char *key) { return r_egg_option_get($self, key); }
  bool padding(const char *pad) { return r_egg_padding($self, pad); }
  bool compile() { return r_egg_compile($self); }
  bool assemble() { return r_egg_assemble($self); }
  const char *get_source() { return $self->src; }
  RBuffer *get_bin() { return $self->bin; }
  const char *get_assembly() { return $self->assembly; }
  void append(const char *buf) { r_egg_append($self, buf); }
  int run() { return r_egg_run($self); }
}
%extend RLang {
  RLang() { return r_lang_new(); }
  ~RLang() { r_lang_free($self); }
  bool define(const char *type, const char *name, void *value) { return r_lang_define($self, type, name, value); }
  bool add(RLangPlugin *plugin) { return r_lang_add($self, plugin); }
  bool use(const char *name) { return r_lang_use($self, name); }
  void undef(const char *name) { r_lang_undef($self, name); }
  bool list() { return r_lang_list($self); }
  bool set_argv(int argc, char **argv) { return r_lang_set_argv($self, argc, argv); }
  bool run(const char *code, int len) { return r_lang_run($self, code, len); }
  bool run_file(const char *file) { return r_lang_run_file($self, file); }
  RLangPlugin *get_by_extension(const char *ext) { return r_lang_get_by_extension($self, ext); }
  RLangPlugin *get_by_name(const char *name) { return r_lang_get_by_name($self, name); }
  bool prompt() { return r_lang_prompt($self); }
}
%extend RLib {
  RLib(const char *symbol) { return r_lib_new(symbol); }
  ~RLib() { r_lib_free($self); }
  bool close(const char *file) { return r_lib_close($self, file); }
  int opendir(const char *path) { return r_lib_opendir($self, path); }
  %typemap(newfree) char * "free($1);";
  %newobject path;
  static char *path(const char *file) { return r_lib_path(file); }
  static void *dl_open(const char *libname) { return dlopen(libname, RTLD_NOW); }
  void *dl_sym(const char *symname) { return r_lib_dl_sym($self, symname); }
  static bool dl_close(void *handle) { return handle && !dlclose(handle); }
  static bool dl_check_filename(const char *libname) { return r_lib_dl_check_filename(libname); }
  bool del_handler(int type) { return r_lib_del_handler($self, type); }
}
%include "r_fs.h"
%template(RFSFileVector) std::vector<RFSFile>;
%template(RFSPartitionVector) std::vector<RFSPartition>;
%template(RFSRootVector) std::vector<RFSRoot>;
%extend RFS {
  RFS() { return r_fs_new(); }
  ~RFS() { r_fs_free($self); }
  RFSRoot *mount(const char *dir, const char *path, ut64 delta) { return r_fs_mount($self, dir, path, delta); }
  void view(int val) { $self->view = val; }
  bool umount(const char *path) { return r_fs_umount($self, path); }
  std::vector<RFSRoot> *root(const char *path) { return r_fs_vec<RFSRoot>(r_fs_root($self, path), false); }
  RFSFile *open(const char *path) { return r_fs_open($self, path); }
  void close(RFSFile *file) { r_fs_close($self, file); }
  int read(RFSFile *file, ut64 addr, int len) { return r_fs_read($self, file, addr, len); }
  RFSFile *slurp(const char *path) { return r_fs_slurp($self, path); }
  std::vector<RFSFile> *dir(const char *path) { return r_fs_vec<RFSFile>(r_fs_dir($self, path), true); }
  std::vector<RFSPartition> *partitions(const char *file, ut64 off) { return r_fs_vec<RFSPartition>(r_fs_partitions($self, file, off), true); }
  int dir_dump(const char *path, const char *name) { return r_fs_dir_dump($self, path, name); }
  std::vector<char> *find_name(const char *path, const char *name) { return r_fs_lines(r_fs_find_name($self, path, name)); }
  std::vector<char> *find_off(const char *path, ut64 off) { return r_fs_lines(r_fs_find_off($self, path, off)); }
  bool prompt(const char *path) { return r_fs_prompt($self, path); }
  static const char *partition_type(const char *fstype, int part_type) { return r_fs_partition_type(fstype, part_type); }
  static const char *partition_type_get(int part_type) { return r_fs_partition_type_get(part_type); }
}
