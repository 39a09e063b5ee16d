%module r_asm
%{
#include "r_util.h"
#include "r_asm.h"
%}
%rename("$ignore", regextarget=1, %$isfunction) "^r_";
%include "r_util.h"
%include "util.i"
%typemap(memberin) char *buf_hex, char *buf_asm { free($1); $1 = $input ? strdup($input) : NULL; }
%warnfilter(451) RAsmPlugin;
%include "r_asm.h"
%extend RAsm {
  RAsm() { return r_asm_new(); }
  ~RAsm() { r_asm_free($self); }
  bool use(const char *name) { return r_asm_use($self, name); }
  bool set_bits(int bits) { return r_asm_set_bits($self, bits); }
  bool set_syntax(int syntax) { $self->syntax = syntax; return true; }
  bool set_pc(ut64 pc) { return r_asm_set_pc($self, pc); }
  bool set_big_endian(bool is_big) { $self->big_endian = is_big; return true; }
  int disassemble(RAsmOp *op, ut8 *src, int size) { return r_asm_disassemble($self, op, src, size); }
  int assemble(RAsmOp *op, const char *str) { return r_asm_assemble($self, op, str); }
  RAsmCode *mdisassemble(ut8 *buf, int len) { return r_asm_keep($self, r_asm_mdisassemble($self, buf, len)); }
  RAsmCode *mdisassemble_hexstr(const char *hexstr) { return r_asm_keep($self, r_asm_mdisassemble_hexstr($self, hexstr)); }
  RAsmCode *massemble(const char *buf) { return r_asm_keep($self, r_asm_massemble($self, buf)); }
  RAsmCode *assemble_file(const char *file) { return r_asm_keep($self, r_asm_assemble_file($self, file)); }
  bool filter_input(const char *buf) { return r_asm_filter($self, buf, false); }
  bool filter_output(const char *buf) { return r_asm_filter($self, buf, true); }
  void free() { r_asm_fini($self); }
}
%extend RAsmOp {
  char *get_hex() { return $self->buf_hex; }
  char *get_asm() { return $self->buf_asm; }
}
%extend RAsmCode {
  RAsmCode() { return (RAsmCode *)calloc(1, sizeof(RAsmCode)); }
  ~RAsmCode() { r_asm_code_free($self); }
}
