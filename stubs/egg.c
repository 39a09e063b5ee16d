/* Stand-in for the native framework: shellcode from x86 assembly, assembled with GNU as and run in a child. */
#define _GNU_SOURCE
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include "r_egg.h"
#include "r_asm.h"
#include "r_syscall.h"

REgg *r_egg_new(void) {
	REgg *e = calloc(1, sizeof(REgg));
	e->bits = 32;
	e->options = r_list_new();
	e->options->free = free;
	r_egg_reset(e);
	return e;
}

void r_egg_reset(REgg *e) {
	free(e->src);
	free(e->assembly);
	r_buf_free(e->bin);
	e->src = strdup("");
	e->assembly = NULL;
	e->bin = NULL;
	e->error = false;
}

void r_egg_free(REgg *e) {
	if (!e)
		return;
	r_egg_reset(e);
	free(e->src);
	r_list_free(e->options);
	free(e);
}

bool r_egg_setup(REgg *e, const char *arch, int bits, bool big, const char *os) {
	if (!arch || strcmp(arch, "x86") || (bits != 32 && bits != 64) || big || !os || strcmp(os, "linux"))
		return false;
	e->arch = 0;
	e->bits = bits;
	e->endian = 0;
	e->os = 0;
	return true;
}

static void r_egg_printf(REgg *e, const char *fmt, ...) __attribute__((format(printf, 2, 3)));
static void r_egg_printf(REgg *e, const char *fmt, ...) {
	char *s, *n;
	va_list ap;
	va_start(ap, fmt);
	if (vasprintf(&s, fmt, ap) >= 0 && asprintf(&n, "%s%s", e->src, s) >= 0) {
		free(e->src);
		e->src = n;
		free(s);
	}
	va_end(ap);
}

void r_egg_append(REgg *e, const char *src) {
	if (src)
		r_egg_printf(e, "%s%s", src, *src && src[strlen(src) - 1] != '\n' ? "\n" : "");
}

void r_egg_load(REgg *e, const char *code, int len) {
	char *c = code ? len > 0 ? strndup(code, len) : strdup(code) : NULL;
	r_egg_append(e, c);
	free(c);
}

void r_egg_syscall(REgg *e, const char *name) {
	RSyscall *s = r_syscall_new();
	int n = r_syscall_setup(s, "linux", "x86", e->bits) ? r_syscall_get_num(s, name) : -1;
	r_syscall_free(s);
	if (n < 0)
		e->error = true;
	else
		r_egg_printf(e, "mov eax, %d\n%s\n", n, e->bits == 64 ? "syscall" : "int 0x80");
}

void r_egg_alloc(REgg *e, int n) {
	r_egg_printf(e, "sub %s, %d\n", e->bits == 64 ? "rsp" : "esp", n);
}

void r_egg_label(REgg *e, const char *name) {
	r_egg_printf(e, "%s:\n", name);
}

void r_egg_include(REgg *e, const char *file, int kw) {
	FILE *f = file ? fopen(file, "r") : NULL;
	char *line = NULL;
	size_t n = 0;
	if (!f) {
		e->error = true;
		return;
	}
	while (getline(&line, &n, f) > 0)
		r_egg_append(e, line);
	free(line);
	fclose(f);
}

static void r_egg_bytes(REgg *e, const ut8 *b, int c, int len) {
	char *s = NULL;
	size_t n;
	FILE *m = open_memstream(&s, &n);
	int i;
	fprintf(m, ".byte ");
	for (i = 0; i < len; i++)
		fprintf(m, "0x%02x%s", b ? b[i] : c, i + 1 < len ? "," : "\n");
	fclose(m);
	r_egg_printf(e, "%s", s);
	free(s);
}

bool r_egg_raw(REgg *e, const ut8 *b, int len) {
	if (!b || len < 1)
		return false;
	r_egg_bytes(e, b, 0, len);
	return true;
}

bool r_egg_padding(REgg *e, const char *pad) {
	const char *kinds = "nts", *k = pad && *pad ? strchr(kinds, *pad) : NULL;
	static const int fill[] = {0x90, 0xcc, 0x00};
	char *end;
	long n = k ? strtol(pad + 1, &end, 10) : 0;
	if (!k || n < 1 || *end)
		return false;
	r_egg_bytes(e, NULL, fill[k - kinds], n);
	return true;
}

void r_egg_option_set(REgg *e, const char *key, const char *val) {
	RListIter *it;
	int i = 0;
	size_t n = key ? strlen(key) : 0;
	char *kv;
	if (!n)
		return;
	for (it = e->options->head; it; it = it->n, i++)
		if (!strncmp(kv = it->data, key, n) && kv[n] == '=') {
			r_list_del_n(e->options, i);
			break;
		}
	if (val && asprintf(&kv, "%s=%s", key, val) >= 0)
		r_list_append(e->options, kv);
}

const char *r_egg_option_get(REgg *e, const char *key) {
	RListIter *it;
	char *kv;
	size_t n = key ? strlen(key) : 0;
	r_list_foreach (e->options, it, kv)
		if (n && !strncmp(kv, key, n) && kv[n] == '=')
			return kv + n + 1;
	return NULL;
}

bool r_egg_compile(REgg *e) {
	char *src = strdup(e->src), *l, *save, *h;
	size_t n = 0;
	FILE *m;
	if (e->error || !*src) {
		free(src);
		return false;
	}
	free(e->assembly);
	m = open_memstream(&e->assembly, &n);
	for (l = strtok_r(src, "\n", &save); l; l = strtok_r(NULL, "\n", &save)) {
		*r_str_unquoted(l, "#") = 0;
		while (*l == ' ' || *l == '\t')
			l++;
		for (h = l + strlen(l); h > l && (h[-1] == ' ' || h[-1] == '\t'); h--)
			h[-1] = 0;
		if (*l)
			fprintf(m, "%s\n", l);
	}
	fclose(m);
	free(src);
	return n > 0;
}

bool r_egg_assemble(REgg *e) {
	RAsm *a;
	RAsmCode *c;
	if (!e->assembly && !r_egg_compile(e))
		return false;
	a = r_asm_new();
	r_asm_use(a, "x86");
	r_asm_set_bits(a, e->bits);
	c = r_asm_massemble(a, e->assembly);
	if (c) {
		r_buf_free(e->bin);
		e->bin = r_buf_new();
		r_buf_set_bytes(e->bin, c->buf, c->len);
		r_asm_code_free(c);
	}
	r_asm_free(a);
	return c != NULL;
}

bool r_egg_encode(REgg *e, const char *name) {
	const char *key = r_egg_option_get(e, "key");
	char *end;
	long k = key ? strtol(key, &end, 0) : 0;
	int i;
	if (!name || strcmp(name, "xor") || !key || *end || k < 1 || k > 255 || !e->bin)
		return false;
	for (i = 0; i < e->bin->length; i++)
		e->bin->buf[i] ^= k;
	return true;
}

bool r_egg_shellcode(REgg *e, const char *name) {
	const char *arg = e->bits == 64 ? "edi" : "ebx";
	if (!name || strcmp(name, "exit"))
		return false;
	r_egg_printf(e, "xor %s, %s\n", arg, arg);
	r_egg_syscall(e, "exit");
	return !e->error;
}

int r_egg_run(REgg *e) {
	char dir[] = "/tmp/r_egg.XXXXXX", s[64], o[64], x[64];
	char *as[] = {"x86_64-linux-gnu-as", e->bits == 64 ? "--64" : "--32", "-o", o, s, NULL};
	char *ld[] = {"x86_64-linux-gnu-ld", "-m", e->bits == 64 ? "elf_x86_64" : "elf_i386", "-o", x, o, NULL};
	char *prog[] = {x, NULL};
	FILE *f;
	int i, r = -1;
	if (!e->bin || e->bin->length < 1 || !mkdtemp(dir))
		return -1;
	snprintf(s, sizeof s, "%s/a.s", dir);
	snprintf(o, sizeof o, "%s/a.o", dir);
	snprintf(x, sizeof x, "%s/a", dir);
	if ((f = fopen(s, "w"))) {
		fprintf(f, ".globl _start\n_start:\n.byte ");
		for (i = 0; i < e->bin->length; i++)
			fprintf(f, "%d%s", e->bin->buf[i], i + 1 < e->bin->length ? "," : "\n");
		fclose(f);
		if (!r_sys_run(as) && !r_sys_run(ld))
			r = r_sys_run(prog);
	}
	unlink(s);
	unlink(o);
	unlink(x);
	rmdir(dir);
	return r;
}
