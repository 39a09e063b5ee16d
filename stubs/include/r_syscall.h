/* Stand-in for the native framework: syscall tables. */
#ifndef R_SYSCALL_H
#define R_SYSCALL_H
#include "r_util.h"

typedef struct r_syscall_item_t {
#ifndef SWIG
	char *name;
	int num, args;
#endif
} RSyscallItem;

typedef struct r_syscall_t {
#ifndef SWIG
	RSyscallItem *items;
	int n;
#endif
} RSyscall;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RSyscall *r_syscall_new(void);
void r_syscall_free(RSyscall *s);
int r_syscall_setup(RSyscall *s, const char *os, const char *arch, int bits);
int r_syscall_setup_file(RSyscall *s, const char *file);
RSyscallItem *r_syscall_get(RSyscall *s, int num);
int r_syscall_get_num(RSyscall *s, const char *name);
const char *r_syscall_get_i(RSyscall *s, int num);
void r_syscall_list(RSyscall *s);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
