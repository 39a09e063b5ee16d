/* Stand-in for the native framework: named flags (offsets) in flag spaces. */
#ifndef R_FLAG_H
#define R_FLAG_H
#include <stdbool.h>
#include "r_util.h"

#ifndef SWIG
#define R_FLAG_SPACES 64
#endif

typedef struct {
	char *name;
	ut64 namehash;
	int space;
	ut64 size;
	ut64 offset;
	char *cmd;
} RFlagItem;

typedef struct {
	int space_idx;
	RList *flags;
#ifndef SWIG
	char *spaces[R_FLAG_SPACES];
#endif
} RFlag;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RFlag *r_flag_new(void);
void r_flag_free(RFlag *f);
void r_flag_list(RFlag *f, bool rad);
RFlagItem *r_flag_get(RFlag *f, const char *name);
RFlagItem *r_flag_get_i(RFlag *f, ut64 off);
bool r_flag_unset(RFlag *f, const char *name, RFlagItem *p);
bool r_flag_unset_i(RFlag *f, ut64 off, RFlagItem *p);
bool r_flag_sort(RFlag *f, int by_name);
void r_flag_set(RFlag *f, const char *name, ut64 addr, int size, bool dup);
bool r_flag_space_list(RFlag *f, int mode);
const char *r_flag_space_get_i(RFlag *f, int n);
int r_flag_space_get(RFlag *f, const char *name);
void r_flag_space_set(RFlag *f, const char *name);
void r_flag_item_set_name(RFlagItem *item, const char *name);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
