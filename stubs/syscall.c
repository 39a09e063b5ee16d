/* Stand-in for the native framework: syscall tables read from stubs/syscall/<os>-<arch>-<bits>.txt. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "r_syscall.h"

RSyscall *r_syscall_new(void) {
	return calloc(1, sizeof(RSyscall));
}

static void syscall_clear(RSyscall *s) {
	int i;
	for (i = 0; i < s->n; i++)
		free(s->items[i].name);
	free(s->items);
	s->items = NULL;
	s->n = 0;
}

void r_syscall_free(RSyscall *s) {
	if (s)
		syscall_clear(s);
	free(s);
}

int r_syscall_setup_file(RSyscall *s, const char *file) {
	char line[256], name[128];
	int num, args;
	FILE *f = fopen(file, "r");
	syscall_clear(s);
	if (!f)
		return 0;
	while (fgets(line, sizeof(line), f)) {
		if (*line == '#' || sscanf(line, "%127s %d %d", name, &num, &args) != 3)
			continue;
		s->items = realloc(s->items, (s->n + 1) * sizeof(RSyscallItem));
		s->items[s->n].name = strdup(name);
		s->items[s->n].num = num;
		s->items[s->n++].args = args;
	}
	fclose(f);
	return 1;
}

int r_syscall_setup(RSyscall *s, const char *os, const char *arch, int bits) {
	char path[1024];
	snprintf(path, sizeof(path), "%s/syscall/%s-%s-%d.txt", STUBS_DIR, os, arch, bits);
	return r_syscall_setup_file(s, path);
}

RSyscallItem *r_syscall_get(RSyscall *s, int num) {
	int i;
	for (i = 0; i < s->n; i++)
		if (s->items[i].num == num)
			return &s->items[i];
	return NULL;
}

int r_syscall_get_num(RSyscall *s, const char *name) {
	int i;
	for (i = 0; i < s->n; i++)
		if (!strcmp(s->items[i].name, name))
			return s->items[i].num;
	return -1;
}

const char *r_syscall_get_i(RSyscall *s, int num) {
	RSyscallItem *it = r_syscall_get(s, num);
	return it ? it->name : NULL;
}

void r_syscall_list(RSyscall *s) {
	int i;
	for (i = 0; i < s->n; i++)
		printf("%s %d %d\n", s->items[i].name, s->items[i].num, s->items[i].args);
	fflush(stdout);
}
