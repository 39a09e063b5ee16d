/* Stand-in for the native framework: registers, their profile and arenas. */
#ifndef R_REG_H
#define R_REG_H
#include <stdbool.h>
#include "r_util.h"

#ifndef SWIG
enum { R_REG_TYPE_GPR, R_REG_TYPE_DRX, R_REG_TYPE_FPU, R_REG_TYPE_MMX, R_REG_TYPE_XMM,
	R_REG_TYPE_FLG, R_REG_TYPE_SEG, R_REG_TYPE_LAST };
enum { R_REG_NAME_PC, R_REG_NAME_SP, R_REG_NAME_SR, R_REG_NAME_BP, R_REG_NAME_A0,
	R_REG_NAME_A1, R_REG_NAME_A2, R_REG_NAME_A3, R_REG_NAME_LAST };
#endif

/* size, offset and packed_size are in bits. */
typedef struct r_reg_item_t {
	char *name;
	int size, offset, packed_size, type;
} RRegItem;

typedef struct r_reg_arena_t {
	ut8 *bytes;
	int size;
} RRegArena;

typedef struct r_reg_set_t {
	RRegArena *arena;
	RList *regs;
} RRegSet;

typedef struct r_reg_t {
#ifndef SWIG
	char *name[R_REG_NAME_LAST];
	RRegSet regset[R_REG_TYPE_LAST];
	RList *saved;
#endif
} RReg;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RReg *r_reg_new(void);
void r_reg_free(RReg *r);
bool r_reg_set_profile_string(RReg *r, const char *str);
bool r_reg_set_profile(RReg *r, const char *file);
RRegItem *r_reg_get(RReg *r, const char *name, int type);
bool r_reg_set_name(RReg *r, int role, const char *name);
const char *r_reg_get_name(RReg *r, int role);
int r_reg_get_name_idx(const char *str);
int r_reg_type_by_name(const char *str);
const char *r_reg_get_type(int idx);
ut64 r_reg_get_value(RReg *r, RRegItem *item);
bool r_reg_set_value(RReg *r, RRegItem *item, ut64 value);
float r_reg_get_fvalue(RReg *r, RRegItem *item);
bool r_reg_set_fvalue(RReg *r, RRegItem *item, float value);
ut64 r_reg_get_pvalue(RReg *r, RRegItem *item, int idx);
bool r_reg_set_pvalue(RReg *r, RRegItem *item, ut64 value, int idx);
ut8 *r_reg_get_bytes(RReg *r, int type, int *size);
int r_reg_set_bytes(RReg *r, int type, const ut8 *buf, int len);
void r_reg_fit_arena(RReg *r);
void r_reg_arena_set(RReg *r, int n, bool set);
bool r_reg_arena_push(RReg *r);
void r_reg_arena_pop(RReg *r);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
