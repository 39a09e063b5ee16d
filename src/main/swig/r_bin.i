%module r_bin
%{
#include "r_util.h"
#include "r_bin.h"
#include <vector>
#include <string.h>
template<class T> static std::vector<T> *vec(RBin *b, RList *RBinObject::*f) {
  std::vector<T> *v = new std::vector<T>();
  RListIter *it;
  void *x;
  if (b->cur && b->cur->o)
    r_list_foreach(b->cur->o->*f, it, x) v->push_back(*(T *)x);
  return v;
}
static std::vector<char> *libs(RBin *b) {
  std::vector<char> *v = new std::vector<char>();
  RListIter *it;
  void *x;
  if (b->cur && b->cur->o)
    r_list_foreach(b->cur->o->libs, it, x) { v->insert(v->end(), (char *)x, (char *)x + strlen((char *)x)); v->push_back('\n'); }
  return v;
}
%}
%rename("$ignore", regextarget=1, %$isfunction) "^r_";
%include "r_util.h"
%include "vector.i"
%template(charVector) std::vector<char>;
%include "util.i"
%include "r_bin.h"
%template(RBinAddrVector) std::vector<RBinAddr>;
%template(RBinFieldVector) std::vector<RBinField>;
%template(RBinImportVector) std::vector<RBinImport>;
%template(RBinSectionVector) std::vector<RBinSection>;
%template(RBinStringVector) std::vector<RBinString>;
%template(RBinSymbolVector) std::vector<RBinSymbol>;
%template(RBinRelocVector) std::vector<RBinReloc>;
%newobject RBin::meta_get_source_line;
%extend RBin {
  RBin() { return r_bin_new(); }
  ~RBin() { r_bin_free($self); }
  ut64 wr_scn_resize(const char *name, ut64 newsize) { return r_bin_wr_scn_resize($self, name, newsize); }
  int wr_rpath_del() { return r_bin_wr_rpath_del($self); }
  int wr_output(const char *filename) { return r_bin_wr_output($self, filename); }
  int load(const char *file, bool dummy) { return r_bin_load($self, file, dummy); }
  RBinArch *create(const ut8 *code, int codelen, const ut8 *data, int datalen) { return r_bin_create($self, code, codelen, data, datalen); }
  int use_arch(const char *arch, int bits, const char *name) { return r_bin_use_arch($self, arch, bits, name); }
  int select(const char *arch, int bits, const char *name) { return r_bin_use_arch($self, arch, bits, name); }
  int select_idx(int idx) { return r_bin_select_idx($self, idx); }
  int list() { return r_bin_list($self); }
  ut64 get_baddr() { return $self->cur && $self->cur->o ? $self->cur->o->baddr : 0; }
  RBinAddr *get_sym(int sym) { return $self->cur && $self->cur->o && sym >= 0 && sym < R_BIN_SYM_LAST ? $self->cur->o->binsym[sym] : NULL; }
  std::vector<RBinAddr> *get_entries() { return vec<RBinAddr>($self, &RBinObject::entries); }
  std::vector<RBinField> *get_fields() { return vec<RBinField>($self, &RBinObject::fields); }
  std::vector<RBinImport> *get_imports() { return vec<RBinImport>($self, &RBinObject::imports); }
  std::vector<RBinSection> *get_sections() { return vec<RBinSection>($self, &RBinObject::sections); }
  std::vector<RBinString> *get_strings() { return vec<RBinString>($self, &RBinObject::strings); }
  std::vector<RBinSymbol> *get_symbols() { return vec<RBinSymbol>($self, &RBinObject::symbols); }
  std::vector<RBinReloc> *get_relocs() { return vec<RBinReloc>($self, &RBinObject::relocs); }
  std::vector<char> *get_libs() { return libs($self); }
  RBinInfo *get_info() { return $self->cur && $self->cur->o ? $self->cur->o->info : NULL; }
  int is_big_endian() { return $self->cur && $self->cur->o && $self->cur->o->info->big_endian; }
  int is_stripped() { return r_bin_is_stripped($self); }
  int is_static() { return r_bin_is_static($self); }
  int has_dbg_linenums() { return r_bin_has_dbg_linenums($self); }
  int has_dbg_syms() { return r_bin_has_dbg_syms($self); }
  int has_dbg_relocs() { return r_bin_has_dbg_relocs($self); }
  int meta_get_line(ut64 addr, char *file, int len, int *line) { return r_bin_meta_get_line($self, addr, file, file && len > (int)strlen(file) ? (int)strlen(file) + 1 : len, line); }
  char *meta_get_source_line(ut64 addr) { return r_bin_meta_get_source_line($self, addr); }
  RBinObject *get_object() { return $self->cur ? $self->cur->o : NULL; }
}
