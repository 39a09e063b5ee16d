/* Stand-in for the native framework: registers from a text profile, one arena of bytes a type. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include "r_reg.h"

static const char *types[R_REG_TYPE_LAST] = { "gpr", "drx", "fpu", "mmx", "xmm", "flg", "seg" };
static const char *roles[R_REG_NAME_LAST] = { "pc", "sp", "sr", "bp", "a0", "a1", "a2", "a3" };

static void item_free(void *p) {
	RRegItem *it = p;
	free(it->name);
	free(it);
}

static void snapshot_free(void *p) {
	RRegArena *a = p;
	int t;
	for (t = 0; t < R_REG_TYPE_LAST; t++)
		free(a[t].bytes);
	free(a);
}

static void regs_reset(RReg *r) {
	int t;
	for (t = 0; t < R_REG_TYPE_LAST; t++) {
		r_list_free(r->regset[t].regs);
		r->regset[t].regs = r_list_new();
		r->regset[t].regs->free = item_free;
	}
	for (t = 0; t < R_REG_NAME_LAST; t++)
		r_reg_set_name(r, t, NULL);
}

RReg *r_reg_new(void) {
	RReg *r = calloc(1, sizeof(RReg));
	int t;
	for (t = 0; t < R_REG_TYPE_LAST; t++)
		r->regset[t].arena = calloc(1, sizeof(RRegArena));
	r->saved = r_list_new();
	r->saved->free = snapshot_free;
	regs_reset(r);
	return r;
}

void r_reg_free(RReg *r) {
	int t;
	if (!r)
		return;
	for (t = 0; t < R_REG_TYPE_LAST; t++) {
		r_list_free(r->regset[t].regs);
		free(r->regset[t].arena->bytes);
		free(r->regset[t].arena);
	}
	for (t = 0; t < R_REG_NAME_LAST; t++)
		free(r->name[t]);
	r_list_free(r->saved);
	free(r);
}

int r_reg_type_by_name(const char *str) {
	int t;
	for (t = 0; str && t < R_REG_TYPE_LAST; t++)
		if (!strcmp(types[t], str))
			return t;
	return -1;
}

const char *r_reg_get_type(int idx) {
	return idx >= 0 && idx < R_REG_TYPE_LAST ? types[idx] : NULL;
}

int r_reg_get_name_idx(const char *str) {
	int t;
	for (t = 0; str && t < R_REG_NAME_LAST; t++)
		if (!strcasecmp(roles[t], str))
			return t;
	return -1;
}

bool r_reg_set_name(RReg *r, int role, const char *name) {
	if (role < 0 || role >= R_REG_NAME_LAST)
		return false;
	free(r->name[role]);
	r->name[role] = name ? strdup(name) : NULL;
	return true;
}

const char *r_reg_get_name(RReg *r, int role) {
	return role >= 0 && role < R_REG_NAME_LAST ? r->name[role] : NULL;
}

/* ".32" is a count of bits, "4" a count of bytes. */
static int parse_bits(const char *s) {
	return *s == '.' ? atoi(s + 1) : atoi(s) * 8;
}

bool r_reg_set_profile_string(RReg *r, const char *str) {
	char *copy = strdup(str), *save = NULL, *line;
	char f[5][64];
	bool ok = true;
	regs_reset(r);
	for (line = strtok_r(copy, "\n", &save); ok && line; line = strtok_r(NULL, "\n", &save)) {
		int n = sscanf(line, "%63s %63s %63s %63s %63s", f[0], f[1], f[2], f[3], f[4]);
		if (n < 1 || *f[0] == '#')
			continue;
		if (*f[0] == '=') {
			ok = n == 2 && r_reg_set_name(r, r_reg_get_name_idx(f[0] + 1), f[1]);
		} else {
			int t = r_reg_type_by_name(f[0]);
			RRegItem *it;
			if (n < 4 || t < 0) {
				ok = false;
				break;
			}
			it = calloc(1, sizeof(RRegItem));
			it->name = strdup(f[1]);
			it->type = t;
			it->size = parse_bits(f[2]);
			it->offset = parse_bits(f[3]);
			it->packed_size = n > 4 ? parse_bits(f[4]) : 0;
			r_list_append(r->regset[t].regs, it);
		}
	}
	free(copy);
	r_reg_fit_arena(r);
	return ok;
}

bool r_reg_set_profile(RReg *r, const char *file) {
	char *buf;
	long len;
	bool ok;
	FILE *f = fopen(file, "r");
	if (!f)
		return false;
	fseek(f, 0, SEEK_END);
	len = ftell(f);
	rewind(f);
	buf = calloc(1, len + 1);
	ok = fread(buf, 1, len, f) == (size_t)len && r_reg_set_profile_string(r, buf);
	free(buf);
	fclose(f);
	return ok;
}

RRegItem *r_reg_get(RReg *r, const char *name, int type) {
	RListIter *iter;
	RRegItem *it;
	int t;
	for (t = 0; t < R_REG_TYPE_LAST; t++) {
		if (type != -1 && type != t)
			continue;
		r_list_foreach (r->regset[t].regs, iter, it)
			if (!strcmp(it->name, name))
				return it;
	}
	return NULL;
}

void r_reg_fit_arena(RReg *r) {
	RListIter *iter;
	RRegItem *it;
	int t;
	for (t = 0; t < R_REG_TYPE_LAST; t++) {
		RRegArena *a = r->regset[t].arena;
		int size = 0;
		r_list_foreach (r->regset[t].regs, iter, it)
			if ((it->offset + it->size + 7) / 8 > size)
				size = (it->offset + it->size + 7) / 8;
		a->bytes = realloc(a->bytes, size + 1);
		if (size > a->size)
			memset(a->bytes + a->size, 0, size - a->size);
		a->size = size;
	}
}

static bool item_ok(RReg *r, RRegItem *it, int off, int size) {
	return it && it->type >= 0 && it->type < R_REG_TYPE_LAST && off >= 0 && size > 0
		&& off + size <= r->regset[it->type].arena->size * 8;
}

static ut64 bits_get(RReg *r, RRegItem *it, int off, int size) {
	ut8 *b = r->regset[it->type].arena->bytes;
	ut64 v = 0;
	int i;
	for (i = 0; i < size && i < 64; i++)
		if (b[(off + i) / 8] >> ((off + i) % 8) & 1)
			v |= 1ULL << i;
	return v;
}

static void bits_set(RReg *r, RRegItem *it, int off, int size, ut64 v) {
	ut8 *b = r->regset[it->type].arena->bytes;
	int i;
	for (i = 0; i < size; i++) {
		ut8 mask = 1 << ((off + i) % 8);
		if (i < 64 && (v >> i & 1))
			b[(off + i) / 8] |= mask;
		else
			b[(off + i) / 8] &= ~mask;
	}
}

ut64 r_reg_get_value(RReg *r, RRegItem *it) {
	return item_ok(r, it, it ? it->offset : 0, it ? it->size : 0) ? bits_get(r, it, it->offset, it->size) : 0;
}

bool r_reg_set_value(RReg *r, RRegItem *it, ut64 value) {
	if (!item_ok(r, it, it ? it->offset : 0, it ? it->size : 0))
		return false;
	bits_set(r, it, it->offset, it->size, value);
	return true;
}

float r_reg_get_fvalue(RReg *r, RRegItem *it) {
	ut64 v = r_reg_get_value(r, it);
	ut32 v32 = (ut32)v;
	float f;
	double d;
	if (it && it->size == 64) {
		memcpy(&d, &v, sizeof(d));
		return (float)d;
	}
	memcpy(&f, &v32, sizeof(f));
	return it && it->size == 32 ? f : 0;
}

bool r_reg_set_fvalue(RReg *r, RRegItem *it, float value) {
	double d = value;
	ut64 v = 0;
	if (!it || (it->size != 32 && it->size != 64))
		return false;
	if (it->size == 64)
		memcpy(&v, &d, sizeof(d));
	else
		memcpy(&v, &value, sizeof(value));
	return r_reg_set_value(r, it, v);
}

ut64 r_reg_get_pvalue(RReg *r, RRegItem *it, int idx) {
	if (!it || it->packed_size <= 0 || idx < 0 || (idx + 1) * it->packed_size > it->size
			|| !item_ok(r, it, it->offset + idx * it->packed_size, it->packed_size))
		return 0;
	return bits_get(r, it, it->offset + idx * it->packed_size, it->packed_size);
}

bool r_reg_set_pvalue(RReg *r, RRegItem *it, ut64 value, int idx) {
	if (!it || it->packed_size <= 0 || idx < 0 || (idx + 1) * it->packed_size > it->size
			|| !item_ok(r, it, it->offset + idx * it->packed_size, it->packed_size))
		return false;
	bits_set(r, it, it->offset + idx * it->packed_size, it->packed_size, value);
	return true;
}

ut8 *r_reg_get_bytes(RReg *r, int type, int *size) {
	if (type < 0 || type >= R_REG_TYPE_LAST)
		return NULL;
	if (size)
		*size = r->regset[type].arena->size;
	return r->regset[type].arena->bytes;
}

int r_reg_set_bytes(RReg *r, int type, const ut8 *buf, int len) {
	RRegArena *a;
	if (type < 0 || type >= R_REG_TYPE_LAST || !buf || len < 0)
		return 0;
	a = r->regset[type].arena;
	if (len > a->size)
		len = a->size;
	memcpy(a->bytes, buf, len);
	return len;
}

static void arenas_copy(RRegArena *dst, RRegArena *src) {
	int t;
	for (t = 0; t < R_REG_TYPE_LAST; t++)
		memcpy(dst[t].bytes, src[t].bytes, dst[t].size < src[t].size ? dst[t].size : src[t].size);
}

static RRegArena *current(RReg *r, RRegArena *cur) {
	int t;
	for (t = 0; t < R_REG_TYPE_LAST; t++)
		cur[t] = *r->regset[t].arena;
	return cur;
}

bool r_reg_arena_push(RReg *r) {
	RRegArena cur[R_REG_TYPE_LAST], *a = calloc(R_REG_TYPE_LAST, sizeof(RRegArena));
	int t;
	for (t = 0; t < R_REG_TYPE_LAST; t++) {
		a[t].size = r->regset[t].arena->size;
		a[t].bytes = malloc(a[t].size + 1);
	}
	arenas_copy(a, current(r, cur));
	return r_list_append(r->saved, a) != NULL;
}

void r_reg_arena_pop(RReg *r) {
	RRegArena cur[R_REG_TYPE_LAST], *a = r_list_pop(r->saved);
	if (!a)
		return;
	arenas_copy(current(r, cur), a);
	snapshot_free(a);
}

/* Saved arena n (0 = the first pushed): set stores the current values in it, else loads them. */
void r_reg_arena_set(RReg *r, int n, bool set) {
	RRegArena cur[R_REG_TYPE_LAST];
	RListIter *it = n < 0 ? NULL : r->saved->head;
	for (; it && n > 0; n--)
		it = it->n;
	if (!it)
		return;
	if (set)
		arenas_copy(it->data, current(r, cur));
	else
		arenas_copy(current(r, cur), it->data);
}
