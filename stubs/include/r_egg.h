/* Stand-in for the native framework: the shellcode compiler (x86 assembly plus calls). */
#ifndef R_EGG_H
#define R_EGG_H
#include <stdbool.h>
#include "r_util.h"

typedef struct {
} REggPlugin;

typedef struct {
	int arch;
	int endian;
	int bits;
	ut32 os;
#ifndef SWIG
	char *src;
	char *assembly;
	RBuffer *bin;
	RList *options;
	bool error;
#endif
} REgg;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
REgg *r_egg_new(void);
void r_egg_free(REgg *e);
void r_egg_reset(REgg *e);
bool r_egg_setup(REgg *e, const char *arch, int bits, bool big, const char *os);
void r_egg_append(REgg *e, const char *src);
void r_egg_load(REgg *e, const char *code, int len);
void r_egg_syscall(REgg *e, const char *name);
void r_egg_alloc(REgg *e, int n);
void r_egg_label(REgg *e, const char *name);
void r_egg_include(REgg *e, const char *file, int kw);
bool r_egg_raw(REgg *e, const ut8 *b, int len);
bool r_egg_padding(REgg *e, const char *pad);
void r_egg_option_set(REgg *e, const char *key, const char *val);
const char *r_egg_option_get(REgg *e, const char *key);
bool r_egg_compile(REgg *e);
bool r_egg_assemble(REgg *e);
bool r_egg_encode(REgg *e, const char *name);
bool r_egg_shellcode(REgg *e, const char *name);
int r_egg_run(REgg *e);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
