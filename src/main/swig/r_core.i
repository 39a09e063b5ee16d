%module r_core
%{
#include "r_util.h"
/* io, flag, search, hash, line, diff, sign, debug headers */


/* syscall, reg, anal headers */
#include <vector>
#include "r_syscall.h"
#include "r_reg.h"
#include "r_anal.h"
template<class T> static std::vector<T> *r_vec(RList *l) {
	std::vector<T> *v = new std::vector<T>();
	for (RListIter *it = l ? l->head : NULL; it; it = it->n)
		v->push_back(*(T *)it->data);
	return v;
}


/* egg, lang, lib, fs headers */


%}
%rename("$ignore", regextarget=1, %$isfunction) "^r_";
%include "vector.i"
%include "r_util.h"

/* io, flag, search, hash, line, diff, sign, debug */



/* syscall, reg, anal */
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
	int get_num(const char *sysregname) { return r_syscall_get_num($self, sysregname); }
	const char *get_i(int sysreg, int x) { return r_syscall_get_i($self, sysreg); }
	void list() { r_syscall_list($self); }
}
%extend RReg {
	RReg() { return r_reg_new(); }
	~RReg() { r_reg_free($self); }
	bool set_profile(const char *profile) { return r_reg_set_profile($self, profile); }
	bool set_profile_string(const char *profile) { return r_reg_set_profile_string($self, profile); }
	RRegItem *get(const char *str, int type) { return r_reg_get($self, str, type); }
	bool set_name(int role, const char *name) { return r_reg_set_name($self, role, name); }
	const char *get_name(int role) { return r_reg_get_name($self, role); }
	static int get_name_idx(const char *str) { return r_reg_get_name_idx(str); }
	static int type_by_name(const char *str) { return r_reg_type_by_name(str); }
	static const char *get_type(int index) { return r_reg_get_type(index); }
	ut64 get_value(RRegItem *item) { return r_reg_get_value($self, item); }
	bool set_value(RRegItem *item, ut64 value) { return r_reg_set_value($self, item, value); }
	float get_fvalue(RRegItem *item) { return r_reg_get_fvalue($self, item); }
	bool set_fvalue(RRegItem *item, float value) { return r_reg_set_fvalue($self, item, value); }
	ut64 get_pvalue(RRegItem *item, int off) { return r_reg_get_pvalue($self, item, off); }
	bool set_pvalue(RRegItem *item, ut64 value, int off) { return r_reg_set_pvalue($self, item, value, off); }
	ut8 *get_bytes(int off, int *extra) { return r_reg_get_bytes($self, off, extra); }
	int set_bytes(int off, ut8 *data, int size) { return r_reg_set_bytes($self, off, data, size); }
	void fit_arena() { r_reg_fit_arena($self); }
	void arena_set(int arena, bool set) { r_reg_arena_set($self, arena, set); }
	bool arena_push() { return r_reg_arena_push($self); }
	void arena_pop() { r_reg_arena_pop($self); }
}
%extend RAnal {
	RAnal() { return r_anal_new(); }
	~RAnal() { r_anal_free($self); }
	bool op_hexstr(ut64 offset, const char *str) { RAnalOp *op = r_anal_op_hexstr($self, offset, str); r_anal_op_free(op); return op != NULL; }
	bool esil_eval(const char *ptr) { return r_anal_esil_eval($self, ptr); }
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



/* egg, lang, lib, fs */



