/* Stand-in for the native framework: disassembly through capstone, x86 assembly through GNU as/ld. */
#define _GNU_SOURCE
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <capstone/capstone.h>
#include "r_asm.h"

static RAsmPlugin plugins[] = {
	{"x86", "x86", "x86 disassembler (capstone), assembler (GNU as)", 16 | 32 | 64},
	{"arm", "arm", "ARM disassembler (capstone): 16 thumb, 32 arm, 64 aarch64", 16 | 32 | 64},
	{"mips", "mips", "MIPS disassembler (capstone)", 32 | 64},
	{"ppc", "ppc", "PowerPC disassembler (capstone)", 32 | 64},
	{"sparc", "sparc", "SPARC disassembler (capstone)", 32 | 64},
};
#define NPLUGINS (int)(sizeof(plugins) / sizeof(plugins[0]))

static const char *ops[][2] = {{"mov", "="}, {"add", "+="}, {"sub", "-="}, {"xor", "^="}};
#define NOPS (int)(sizeof(ops) / sizeof(ops[0]))

RAsm *r_asm_new(void) {
	RAsm *a = calloc(1, sizeof(RAsm));
	int i;
	a->bits = 32;
	a->plugins = r_list_new();
	for (i = 0; i < NPLUGINS; i++)
		r_list_append(a->plugins, &plugins[i]);
	return a;
}

void r_asm_fini(RAsm *a) {
	r_list_free(a->codes);
	r_list_free(a->plugins);
	a->codes = a->plugins = NULL;
}

void r_asm_free(RAsm *a) {
	if (a)
		r_asm_fini(a);
	free(a);
}

int r_asm_use(RAsm *a, const char *name) {
	for (a->cur = NPLUGINS - 1; a->cur >= 0; a->cur--)
		if (name && !strcmp(name, plugins[a->cur].name))
			return 1;
	return 0;
}

int r_asm_set_bits(RAsm *a, int bits) {
	if ((bits != 16 && bits != 32 && bits != 64) || (a->cur >= 0 && !(plugins[a->cur].bits & bits)))
		return 0;
	a->bits = bits;
	return 1;
}

int r_asm_set_pc(RAsm *a, ut64 pc) {
	a->pc = pc;
	return 1;
}

void r_asm_code_free(RAsmCode *c) {
	if (!c)
		return;
	free(c->buf);
	free(c->buf_hex);
	free(c->buf_asm);
	free(c);
}

RAsmCode *r_asm_keep(RAsm *a, RAsmCode *c) {
	if (c && !a->codes) {
		a->codes = r_list_new();
		a->codes->free = (void (*)(void *))r_asm_code_free;
	}
	if (c)
		r_list_append(a->codes, c);
	return c;
}

int r_asm_filter(RAsm *a, const char *name, bool out) {
	bool on = name && !strcmp(name, "x86.pseudo");
	if (out)
		a->ofilter = on;
	else
		a->ifilter = on;
	return on;
}

static void pseudo_out(char *s, size_t sz) {
	char t[256], m[32];
	const char *args = strchr(s, ' '), *comma;
	int i;
	snprintf(m, sizeof m, "%.*s", args ? (int)(args - s) : (int)strlen(s), s);
	args = args ? args + 1 : "";
	comma = strstr(args, ", ");
	if (!strcmp(m, "jmp"))
		snprintf(t, sizeof t, "goto %s", args);
	else if (!strcmp(m, "call"))
		snprintf(t, sizeof t, "%s()", args);
	else if (!strcmp(m, "ret"))
		snprintf(t, sizeof t, "return%s%s", *args ? " " : "", args);
	else {
		for (i = 0; i < NOPS && (strcmp(m, ops[i][0]) || !comma); i++)
			;
		if (i == NOPS)
			return;
		snprintf(t, sizeof t, "%.*s %s %s", (int)(comma - args), args, ops[i][1], comma + 2);
	}
	snprintf(s, sz, "%s", t);
}

static void pseudo_in(const char *s, char *t, size_t sz) {
	size_t n = strlen(s);
	char key[8];
	const char *p;
	int i;
	while (n && isspace((ut8)s[n - 1]))
		n--;
	if (!strncmp(s, "goto ", 5))
		snprintf(t, sz, "jmp %s", s + 5);
	else if (!strncmp(s, "return", 6))
		snprintf(t, sz, "ret%s", s + 6);
	else if (n > 2 && !strncmp(s + n - 2, "()", 2))
		snprintf(t, sz, "call %.*s", (int)n - 2, s);
	else {
		for (i = 0; i < NOPS; i++) {
			snprintf(key, sizeof key, " %s ", ops[i][1]);
			if ((p = strstr(s, key))) {
				snprintf(t, sz, "%s %.*s, %s", ops[i][0], (int)(p - s), s, p + strlen(key));
				return;
			}
		}
		snprintf(t, sz, "%s", s);
	}
}

static int cs_setup(RAsm *a, csh *h) {
	int b = a->bits, arch, mode = a->big_endian ? CS_MODE_BIG_ENDIAN : CS_MODE_LITTLE_ENDIAN;
	switch (a->cur) {
	case 0: arch = CS_ARCH_X86; mode = b == 16 ? CS_MODE_16 : b == 64 ? CS_MODE_64 : CS_MODE_32; break;
	case 1: arch = b == 64 ? CS_ARCH_ARM64 : CS_ARCH_ARM; mode |= b == 16 ? CS_MODE_THUMB : CS_MODE_ARM; break;
	case 2: arch = CS_ARCH_MIPS; mode |= b == 64 ? CS_MODE_MIPS64 : CS_MODE_MIPS32; break;
	case 3: arch = CS_ARCH_PPC; mode |= b == 64 ? CS_MODE_64 : CS_MODE_32; break;
	case 4: arch = CS_ARCH_SPARC; mode = CS_MODE_BIG_ENDIAN | (b == 64 ? CS_MODE_V9 : 0); break;
	default: return 0;
	}
	if (cs_open(arch, mode, h) != CS_ERR_OK)
		return 0;
	if (a->cur == 0 && a->syntax == 2)
		cs_option(*h, CS_OPT_SYNTAX, CS_OPT_SYNTAX_ATT);
	return 1;
}

static void hexstr(char *out, const ut8 *b, int n) {
	int i;
	for (i = 0; i < n; i++)
		sprintf(out + 2 * i, "%02x", b[i]);
	out[2 * n] = 0;
}

static int dis(RAsm *a, csh h, RAsmOp *op, const ut8 *buf, int len, ut64 pc) {
	cs_insn *in;
	size_t n = len > 0 ? cs_disasm(h, buf, len, pc, 1, &in) : 0;
	memset(op, 0, sizeof(RAsmOp));
	if (!n) {
		strcpy(op->buf_asm, "invalid");
		return -1;
	}
	op->inst_len = in->size;
	memcpy(op->buf, in->bytes, in->size);
	hexstr(op->buf_hex, in->bytes, in->size);
	snprintf(op->buf_asm, sizeof op->buf_asm, *in->op_str ? "%s %s" : "%s", in->mnemonic, in->op_str);
	cs_free(in, n);
	if (a->ofilter && a->cur == 0)
		pseudo_out(op->buf_asm, sizeof op->buf_asm);
	return op->inst_len;
}

int r_asm_disassemble(RAsm *a, RAsmOp *op, const ut8 *buf, int len) {
	csh h;
	int n;
	if (!op || !buf || !cs_setup(a, &h))
		return -1;
	n = dis(a, h, op, buf, len, a->pc);
	cs_close(&h);
	return n;
}

static RAsmCode *code_new(const ut8 *buf, int len, char *text) {
	RAsmCode *c = calloc(1, sizeof(RAsmCode));
	c->len = len;
	c->buf = malloc(len + 1);
	memcpy(c->buf, buf, len);
	c->buf_hex = malloc(2 * len + 1);
	hexstr(c->buf_hex, buf, len);
	c->buf_asm = text;
	return c;
}

RAsmCode *r_asm_mdisassemble(RAsm *a, const ut8 *buf, int len) {
	RAsmOp op;
	csh h;
	char *text = NULL;
	size_t tl;
	int i, n;
	FILE *m;
	if (!buf || len < 0 || !cs_setup(a, &h))
		return NULL;
	m = open_memstream(&text, &tl);
	for (i = 0; i < len; i += n) {
		n = dis(a, h, &op, buf + i, len - i, a->pc + i);
		if (n < 1)
			n = a->cur == 0 ? 1 : a->cur == 1 && a->bits == 16 ? 2 : 4;
		fprintf(m, "%s\n", op.buf_asm);
	}
	fclose(m);
	cs_close(&h);
	return code_new(buf, len, text);
}

int r_asm_hex2bin(const char *hex, ut8 *out) {
	int n = 0, hi = -1, v;
	for (; *hex; hex++) {
		if (isspace((ut8)*hex))
			continue;
		if (!isxdigit((ut8)*hex))
			return -1;
		v = isdigit((ut8)*hex) ? *hex - '0' : tolower((ut8)*hex) - 'a' + 10;
		if (hi < 0)
			hi = v;
		else {
			out[n++] = hi << 4 | v;
			hi = -1;
		}
	}
	return hi < 0 ? n : -1;
}

RAsmCode *r_asm_mdisassemble_hexstr(RAsm *a, const char *hex) {
	ut8 *b = hex ? malloc(strlen(hex) / 2 + 1) : NULL;
	int n = b ? r_asm_hex2bin(hex, b) : -1;
	RAsmCode *c = n > 0 ? r_asm_mdisassemble(a, b, n) : NULL;
	free(b);
	return c;
}

static char *slurp(const char *file, int *len) {
	FILE *f = fopen(file, "rb");
	char *b = NULL;
	long n;
	if (f && !fseek(f, 0, SEEK_END) && (n = ftell(f)) >= 0 && (b = malloc(n + 1))) {
		rewind(f);
		*len = fread(b, 1, n, f);
		b[*len] = 0;
	}
	if (f)
		fclose(f);
	return b;
}

RAsmCode *r_asm_massemble(RAsm *a, const char *str) {
	char dir[] = "/tmp/r_asm.XXXXXX", s[64], o[64], bin[64], pc[32], *line, *text, *l, *save;
	char *as[] = {"x86_64-linux-gnu-as", a->bits == 64 ? "--64" : "--32", "-o", o, s, NULL};
	char *ld[] = {"x86_64-linux-gnu-ld", "-m", a->bits == 64 ? "elf_x86_64" : "elf_i386", "-Ttext", pc,
		"-e", pc, "--oformat", "binary", "-o", bin, o, NULL};
	RAsmCode *c = NULL;
	FILE *f;
	int len;
	size_t sz;
	if (a->cur != 0 || !str || !mkdtemp(dir))
		return NULL;
	snprintf(s, sizeof s, "%s/a.s", dir);
	snprintf(o, sizeof o, "%s/a.o", dir);
	snprintf(bin, sizeof bin, "%s/a.bin", dir);
	snprintf(pc, sizeof pc, "0x%llx", a->pc);
	if ((f = fopen(s, "w"))) {
		fprintf(f, "%s.code%d\n", a->syntax == 2 ? "" : ".intel_syntax noprefix\n", a->bits);
		text = strdup(str);
		sz = strlen(str) + 8;
		line = malloc(sz);
		for (l = text; *(l = r_str_unquoted(l, ";#")); )
			if (*l == '#')
				l += strcspn(l, "\n");
			else
				*l++ = '\n';
		for (l = strtok_r(text, "\n", &save); l; l = strtok_r(NULL, "\n", &save)) {
			while (isspace((ut8)*l))
				l++;
			if (a->ifilter)
				pseudo_in(l, line, sz);
			fprintf(f, "%s\n", a->ifilter ? line : l);
		}
		free(line);
		free(text);
		fclose(f);
		if (!r_sys_run(as) && !r_sys_run(ld) && (text = slurp(bin, &len))) {
			c = code_new((ut8 *)text, len, strdup(str));
			free(text);
		}
	}
	unlink(s);
	unlink(o);
	unlink(bin);
	rmdir(dir);
	return c;
}

int r_asm_assemble(RAsm *a, RAsmOp *op, const char *str) {
	RAsmCode *c = op ? r_asm_massemble(a, str) : NULL;
	int n = c && c->len < (int)sizeof op->buf ? c->len : -1;
	if (!op)
		return -1;
	memset(op, 0, sizeof(RAsmOp));
	if (n < 0)
		snprintf(op->buf_err, sizeof op->buf_err, "cannot assemble: %s", str ? str : "");
	else {
		op->inst_len = n;
		memcpy(op->buf, c->buf, n);
		strcpy(op->buf_hex, c->buf_hex);
		snprintf(op->buf_asm, sizeof op->buf_asm, "%s", str);
	}
	r_asm_code_free(c);
	return n;
}

RAsmCode *r_asm_assemble_file(RAsm *a, const char *file) {
	int len;
	char *text = file ? slurp(file, &len) : NULL;
	RAsmCode *c = text ? r_asm_massemble(a, text) : NULL;
	free(text);
	return c;
}
