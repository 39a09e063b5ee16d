/* Stand-in for the native framework: x86 analysis through capstone, a small ESIL evaluator, blocks. */
#define _GNU_SOURCE
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <capstone/capstone.h>
#include "r_anal.h"

RAnal *r_anal_new(void) {
	RAnal *a = calloc(1, sizeof(RAnal));
	a->bits = 32;
	a->fcns = r_list_new();
	a->meta = calloc(1, sizeof(RMeta));
	a->meta->data = r_list_new();
	a->reg = r_reg_new();
	a->syscall = r_syscall_new();
	return a;
}

void r_anal_free(RAnal *a) {
	if (!a)
		return;
	r_list_free(a->fcns);
	r_list_free(a->meta->data);
	free(a->meta);
	r_reg_free(a->reg);
	r_syscall_free(a->syscall);
	free(a->text);
	free(a);
}

bool r_anal_set_bits(RAnal *a, int bits) {
	if (bits != 16 && bits != 32 && bits != 64)
		return false;
	a->bits = bits;
	return true;
}

bool r_anal_set_big_endian(RAnal *a, bool big) {
	a->big_endian = big;
	return true;
}

static bool cs_for(RAnal *a, csh *h) {
	cs_mode mode = a->bits == 64 ? CS_MODE_64 : a->bits == 16 ? CS_MODE_16 : CS_MODE_32;
	if (cs_open(CS_ARCH_X86, mode, h) != CS_ERR_OK)
		return false;
	cs_option(*h, CS_OPT_DETAIL, CS_OPT_ON);
	return true;
}

static const int ins_types[][2] = {
	{ X86_INS_NOP, R_ANAL_OP_TYPE_NOP }, { X86_INS_MOV, R_ANAL_OP_TYPE_MOV },
	{ X86_INS_ADD, R_ANAL_OP_TYPE_ADD }, { X86_INS_SUB, R_ANAL_OP_TYPE_SUB },
	{ X86_INS_PUSH, R_ANAL_OP_TYPE_PUSH }, { X86_INS_POP, R_ANAL_OP_TYPE_POP },
	{ X86_INS_CMP, R_ANAL_OP_TYPE_CMP }, { X86_INS_AND, R_ANAL_OP_TYPE_AND },
	{ X86_INS_OR, R_ANAL_OP_TYPE_OR }, { X86_INS_XOR, R_ANAL_OP_TYPE_XOR },
};

/* Fills op from the instruction at buf; returns its length, 0 when it is no instruction. */
static int op_decode(csh h, RAnalOp *op, ut64 addr, const ut8 *buf, ut64 len) {
	cs_insn *in;
	cs_x86 *x;
	bool imm;
	int i;
	memset(op, 0, sizeof(*op));
	if (cs_disasm(h, buf, len, addr, 1, &in) != 1)
		return 0;
	x = &in->detail->x86;
	imm = x->op_count > 0 && x->operands[0].type == X86_OP_IMM;
	op->addr = addr;
	op->length = in->size;
	op->jump = op->fail = UT64_MAX;
	if (asprintf(&op->mnemonic, *in->op_str ? "%s %s" : "%s", in->mnemonic, in->op_str) < 0)
		op->mnemonic = NULL;
	op->type = R_ANAL_OP_TYPE_UNK;
	if (imm)
		op->val = x->operands[0].imm;
	if (cs_insn_group(h, in, CS_GRP_RET)) {
		op->type = R_ANAL_OP_TYPE_RET;
	} else if (cs_insn_group(h, in, CS_GRP_CALL)) {
		op->type = imm ? R_ANAL_OP_TYPE_CALL : R_ANAL_OP_TYPE_UCALL;
		op->fail = addr + in->size;
	} else if (cs_insn_group(h, in, CS_GRP_JUMP) || cs_insn_group(h, in, CS_GRP_BRANCH_RELATIVE)) {
		bool always = in->id == X86_INS_JMP || in->id == X86_INS_LJMP;
		op->type = !always ? R_ANAL_OP_TYPE_CJMP : imm ? R_ANAL_OP_TYPE_JMP : R_ANAL_OP_TYPE_UJMP;
		if (!always)
			op->fail = addr + in->size;
	} else if (cs_insn_group(h, in, CS_GRP_INT)) {
		op->type = R_ANAL_OP_TYPE_SWI;
	}
	for (i = 0; i < (int)(sizeof(ins_types) / sizeof(*ins_types)); i++)
		if (in->id == (unsigned)ins_types[i][0])
			op->type = ins_types[i][1];
	if (imm && op->type >= R_ANAL_OP_TYPE_JMP && op->type <= R_ANAL_OP_TYPE_CALL)
		op->jump = x->operands[x->op_count - 1].imm;
	op->eob = (op->type >= R_ANAL_OP_TYPE_JMP && op->type <= R_ANAL_OP_TYPE_CJMP) || op->type == R_ANAL_OP_TYPE_RET;
	cs_free(in, 1);
	return op->length;
}

RAnalOp *r_anal_op_hexstr(RAnal *a, ut64 addr, const char *hex) {
	int n = strlen(hex) / 2, i, len = 0;
	ut8 *buf = malloc(n + 1);
	RAnalOp *op = calloc(1, sizeof(RAnalOp));
	csh h;
	for (i = 0; i < n && isxdigit((ut8)hex[2 * i]) && isxdigit((ut8)hex[2 * i + 1]); i++)
		sscanf(hex + 2 * i, "%2hhx", &buf[i]);
	if (i == n && !hex[2 * n] && n > 0 && cs_for(a, &h)) {
		len = op_decode(h, op, addr, buf, n);
		cs_close(&h);
	}
	free(buf);
	if (len > 0)
		return op;
	r_anal_op_free(op);
	return NULL;
}

void r_anal_op_free(RAnalOp *op) {
	if (!op)
		return;
	free(op->mnemonic);
	free(op->esil);
	free(op);
}

/* The instruction text in pseudo form and in ESIL, where the top of the stack is the left operand. */
static const char *op_forms[][3] = {
	{ "mov", "%1$s = %2$s", "%2$s,%1$s,=" }, { "add", "%1$s += %2$s", "%2$s,%1$s,+=" },
	{ "sub", "%1$s -= %2$s", "%2$s,%1$s,-=" }, { "and", "%1$s &= %2$s", "%2$s,%1$s,&=" },
	{ "or", "%1$s |= %2$s", "%2$s,%1$s,|=" }, { "xor", "%1$s ^= %2$s", "%2$s,%1$s,^=" },
	{ "jmp", "goto %1$s", "%1$s,pc,=" }, { "call", "%1$s ()", NULL }, { "ret", "ret", NULL },
};

static const char *op_text(RAnal *a, RAnalOp *op, int esil) {
	char word[32] = "", args[2][128] = { "", "" };
	int i;
	if (!op || !op->mnemonic)
		return NULL;
	sscanf(op->mnemonic, "%31s %127[^,], %127[^\n]", word, args[0], args[1]);
	free(a->text);
	a->text = esil ? NULL : strdup(op->mnemonic);
	for (i = 0; i < (int)(sizeof(op_forms) / sizeof(*op_forms)); i++) {
		if (strcmp(word, op_forms[i][0]) || !op_forms[i][1 + esil])
			continue;
		free(a->text);
		if (asprintf(&a->text, op_forms[i][1 + esil], args[0], args[1]) < 0)
			a->text = NULL;
	}
	return a->text;
}

const char *r_anal_op_to_string(RAnal *a, RAnalOp *op) {
	return op_text(a, op, 0);
}

const char *r_anal_op_to_esil_string(RAnal *a, RAnalOp *op) {
	return op_text(a, op, 1);
}

static RRegItem *esil_reg(RAnal *a, const char *name) {
	RRegItem *it = r_reg_get(a->reg, name, -1);
	const char *alias = r_reg_get_name(a->reg, r_reg_get_name_idx(name));
	return it ? it : alias ? r_reg_get(a->reg, alias, -1) : NULL;
}

static bool esil_math(char o, ut64 x, ut64 y, ut64 *r) {
	switch (o) {
	case '+': *r = x + y; return true;
	case '-': *r = x - y; return true;
	case '*': *r = x * y; return true;
	case '/': if (!y) return false; *r = x / y; return true;
	case '&': *r = x & y; return true;
	case '|': *r = x | y; return true;
	case '^': *r = x ^ y; return true;
	}
	return false;
}

/* Numbers and registers are pushed; "=" and "op=" assign to the register on top, "op" pushes top op next. */
bool r_anal_esil_eval(RAnal *a, const char *str) {
	char *copy = strdup(str ? str : ""), *save = NULL, *tok, *end;
	ut64 val[64], r;
	RRegItem *reg[64];
	int sp = 0;
	bool ok = str != NULL;
	for (tok = strtok_r(copy, ",", &save); ok && tok; tok = strtok_r(NULL, ",", &save)) {
		size_t n = strlen(tok);
		RRegItem *it = esil_reg(a, tok);
		ut64 num = strtoull(tok, &end, 0);
		if ((it || (isdigit((ut8)*tok) && !*end)) && sp < (int)(sizeof(val) / sizeof(*val))) {
			reg[sp] = it;
			val[sp++] = it ? r_reg_get_value(a->reg, it) : num;
		} else if (sp < 2) {
			ok = false;
		} else if (!strcmp(tok, "=")) {
			ok = reg[sp - 1] && r_reg_set_value(a->reg, reg[sp - 1], val[sp - 2]);
			sp -= 2;
		} else if (n == 2 && tok[1] == '=') {
			ok = reg[sp - 1] && esil_math(tok[0], val[sp - 1], val[sp - 2], &r)
				&& r_reg_set_value(a->reg, reg[sp - 1], r);
			sp -= 2;
		} else if (n == 1 && esil_math(tok[0], val[sp - 1], val[sp - 2], &r)) {
			reg[--sp - 1] = NULL;
			val[sp - 1] = r;
		} else {
			ok = false;
		}
	}
	free(copy);
	return ok;
}

void r_anal_bb(RAnal *a, RAnalBlock *bb, ut64 addr, const ut8 *buf, ut64 len, bool head) {
	RAnalOp op;
	ut64 i = 0;
	int n;
	csh h;
	bb->addr = addr;
	bb->size = 0;
	bb->ninstr = 0;
	bb->jump = bb->fail = UT64_MAX;
	bb->conditional = bb->returnbb = false;
	bb->type = head ? R_ANAL_BB_TYPE_HEAD : R_ANAL_BB_TYPE_BODY;
	if (!buf || !cs_for(a, &h))
		return;
	while (i < len && (n = op_decode(h, &op, addr + i, buf + i, len - i)) > 0) {
		free(op.mnemonic);
		bb->size = i += n;
		bb->ninstr++;
		if (op.type == R_ANAL_OP_TYPE_JMP || op.type == R_ANAL_OP_TYPE_CJMP)
			bb->jump = op.jump;
		if (op.type == R_ANAL_OP_TYPE_CJMP) {
			bb->fail = op.fail;
			bb->conditional = true;
		}
		if (op.type == R_ANAL_OP_TYPE_RET) {
			bb->returnbb = true;
			bb->type |= R_ANAL_BB_TYPE_LAST;
		}
		if (op.eob)
			break;
	}
	cs_close(&h);
}

RAnalFunction *r_anal_get_fcn_at(RAnal *a, ut64 addr) {
	RListIter *iter;
	RAnalFunction *f;
	r_list_foreach (a->fcns, iter, f)
		if (f->addr == addr)
			return f;
	return NULL;
}

RAnalBlock *r_anal_bb_from_offset(RAnal *a, ut64 off) {
	RListIter *iter, *biter;
	RAnalFunction *f;
	RAnalBlock *bb;
	r_list_foreach (a->fcns, iter, f) {
		if (!f->bbs)
			continue;
		r_list_foreach (f->bbs, biter, bb)
			if (off >= bb->addr && off < bb->addr + bb->size)
				return bb;
	}
	return NULL;
}

void r_anal_trace_bb(RAnal *a, ut64 addr) {
	RAnalBlock *bb = r_anal_bb_from_offset(a, addr);
	if (bb)
		bb->traced = true;
}

void r_anal_diff_setup(RAnal *a, bool doops, double thbb, double thfcn) {
	a->diff_ops = doops;
	a->diff_thbb = thbb;
	a->diff_thfcn = thfcn;
}

void r_anal_diff_setup_i(RAnal *a, bool doops, int thbb, int thfcn) {
	r_anal_diff_setup(a, doops, thbb / 100.0, thfcn / 100.0);
}
