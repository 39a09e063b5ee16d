/* Stand-in for the native framework: the assembler and disassembler, and the range set. */
#ifndef R_ASM_H
#define R_ASM_H
#include <stdbool.h>
#include "r_util.h"

typedef struct r_asm_op_t {
	int inst_len;
	int payload;
	ut8 buf[256];
	char buf_asm[256];
	char buf_hex[512];
	char buf_err[256];
} RAsmOp;

typedef struct r_asm_code_t {
	int len;
	ut8 *buf;
	char *buf_hex;
	char *buf_asm;
} RAsmCode;

typedef struct r_asm_plugin_t {
	const char *name;
	const char *arch;
	const char *desc;
	ut32 bits;
} RAsmPlugin;

typedef struct r_asm_t {
	int bits;
	bool big_endian;
	int syntax;
	ut64 pc;
	RList *plugins;
#ifndef SWIG
	int cur;
	bool ifilter, ofilter;
	RList *codes;
#endif
} RAsm;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
typedef ut64 (*RNumCallback)(void *user, const char *name, int *ok);
RAsm *r_asm_new(void);
void r_asm_free(RAsm *a);
void r_asm_fini(RAsm *a);
int r_asm_use(RAsm *a, const char *name);
int r_asm_set_bits(RAsm *a, int bits);
int r_asm_set_pc(RAsm *a, ut64 pc);
int r_asm_disassemble(RAsm *a, RAsmOp *op, const ut8 *buf, int len);
int r_asm_assemble(RAsm *a, RAsmOp *op, const char *str);
RAsmCode *r_asm_mdisassemble(RAsm *a, const ut8 *buf, int len);
RAsmCode *r_asm_mdisassemble_hexstr(RAsm *a, const char *hex);
RAsmCode *r_asm_massemble(RAsm *a, const char *buf);
RAsmCode *r_asm_assemble_file(RAsm *a, const char *file);
RAsmCode *r_asm_keep(RAsm *a, RAsmCode *c);
int r_asm_filter(RAsm *a, const char *name, bool out);
void r_asm_code_free(RAsmCode *c);
int r_asm_hex2bin(const char *hex, ut8 *out);

RRange *r_range_new(const char *str);
void r_range_free(RRange *r);
ut64 r_range_add_from_string(RRange *r, const char *str);
RRangeItem *r_range_item_get(RRange *r, ut64 addr);
ut64 r_range_size(RRange *r);
int r_range_sort(RRange *r);
int r_range_list(RRange *r, int rad);
int r_range_get_n(RRange *r, int n, ut64 *fr, ut64 *to);
RRange *r_range_inverse(RRange *r, ut64 fr, ut64 to, int flags);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
