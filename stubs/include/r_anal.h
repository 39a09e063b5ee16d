/* Stand-in for the native framework: code analysis (x86 through capstone), ESIL, blocks, functions. */
#ifndef R_ANAL_H
#define R_ANAL_H
#include <stdbool.h>
#include "r_util.h"
#include "r_reg.h"
#include "r_syscall.h"

#ifndef SWIG
#define UT64_MAX 0xFFFFFFFFFFFFFFFFULL
enum { R_ANAL_OP_TYPE_NULL, R_ANAL_OP_TYPE_JMP, R_ANAL_OP_TYPE_UJMP, R_ANAL_OP_TYPE_CJMP,
	R_ANAL_OP_TYPE_CALL, R_ANAL_OP_TYPE_UCALL, R_ANAL_OP_TYPE_RET, R_ANAL_OP_TYPE_NOP,
	R_ANAL_OP_TYPE_MOV, R_ANAL_OP_TYPE_ADD, R_ANAL_OP_TYPE_SUB, R_ANAL_OP_TYPE_PUSH,
	R_ANAL_OP_TYPE_POP, R_ANAL_OP_TYPE_CMP, R_ANAL_OP_TYPE_AND, R_ANAL_OP_TYPE_OR,
	R_ANAL_OP_TYPE_XOR, R_ANAL_OP_TYPE_SWI, R_ANAL_OP_TYPE_UNK };
enum { R_ANAL_BB_TYPE_NULL = 0, R_ANAL_BB_TYPE_HEAD = 1, R_ANAL_BB_TYPE_BODY = 2, R_ANAL_BB_TYPE_LAST = 4 };
#endif

typedef struct r_anal_value_t {
	bool absolute, memref;
	ut64 base;
	st64 delta, imm;
	int mul;
	RRegItem *reg, *regdelta;
} RAnalValue;

typedef struct r_anal_op_t {
	char *mnemonic;
	ut64 addr;
	int type;
	bool stackop;
	int cond, length, nopcode, family;
	bool eob;
	int delay;
	ut64 jump, fail;
	st64 selector, ptr;
	ut64 val;
	st64 stackptr;
	bool refptr;
	char *esil;
	RAnalValue *src[3];
	RAnalValue *dst;
} RAnalOp;

typedef struct r_anal_diff_t {
	int type;
	char *name;
	ut64 addr;
} RAnalDiff;

typedef struct r_anal_bb_t {
	ut64 addr, size, jump, fail;
	int type, ninstr;
	bool returnbb, conditional, traced;
	ut8 *fingerprint;
	RAnalDiff *diff;
} RAnalBlock;

typedef struct r_anal_fcn_t {
	char *name, *dsc;
	int size, bits;
	short type, rets, fmod, call;
	char *attr;
	ut64 addr;
	int stack, ninstr, nargs, depth;
	RAnalDiff *diff;
	ut8 *fingerprint;
	RList *bbs, *vars, *refs, *xrefs;
} RAnalFunction;

typedef struct r_anal_ref_t {
	int type;
	ut64 addr, at;
} RAnalRef;

typedef struct r_anal_refline_t {
	ut64 from, to;
	int index;
} RAnalRefline;

typedef struct r_anal_var_t {
	char *name, *type;
	int delta;
	RList *accesses;
} RAnalVar;

typedef struct r_anal_var_access_t {
	ut64 addr;
	bool set;
} RAnalVarAccess;

typedef struct r_meta_t {
	RList *data;
} RMeta;

typedef struct r_anal_t {
	int bits;
	bool big_endian, split;
	void *user;
	RList *fcns;
	RMeta *meta;
	RReg *reg;
	RSyscall *syscall;
#ifndef SWIG
	bool diff_ops;
	double diff_thbb, diff_thfcn;
	char *text;
#endif
} RAnal;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RAnal *r_anal_new(void);
void r_anal_free(RAnal *a);
bool r_anal_set_bits(RAnal *a, int bits);
bool r_anal_set_big_endian(RAnal *a, bool big);
RAnalOp *r_anal_op_hexstr(RAnal *a, ut64 addr, const char *hex);
void r_anal_op_free(RAnalOp *op);
const char *r_anal_op_to_string(RAnal *a, RAnalOp *op);
const char *r_anal_op_to_esil_string(RAnal *a, RAnalOp *op);
bool r_anal_esil_eval(RAnal *a, const char *str);
void r_anal_bb(RAnal *a, RAnalBlock *bb, ut64 addr, const ut8 *buf, ut64 len, bool head);
RAnalFunction *r_anal_get_fcn_at(RAnal *a, ut64 addr);
RAnalBlock *r_anal_bb_from_offset(RAnal *a, ut64 off);
void r_anal_trace_bb(RAnal *a, ut64 addr);
void r_anal_diff_setup(RAnal *a, bool doops, double thbb, double thfcn);
void r_anal_diff_setup_i(RAnal *a, bool doops, int thbb, int thfcn);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
