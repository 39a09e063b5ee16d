/* Stand-in for the native framework: named flags (offsets) in flag spaces. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "r_flag.h"

static void item_free(void *p) {
	RFlagItem *i = p;
	free(i->name);
	free(i->cmd);
	free(i);
}

RFlag *r_flag_new(void) {
	RFlag *f = calloc(1, sizeof(RFlag));
	f->space_idx = -1;
	f->flags = r_list_new();
	f->flags->free = item_free;
	return f;
}

void r_flag_free(RFlag *f) {
	r_list_free(f->flags);
	for (int i = 0; i < R_FLAG_SPACES; i++)
		free(f->spaces[i]);
	free(f);
}

void r_flag_item_set_name(RFlagItem *item, const char *name) {
	ut64 h = 14695981039346656037ULL;
	free(item->name);
	item->name = strdup(name ? name : "");
	for (const char *s = item->name; *s; s++)
		h = (h ^ (ut8)*s) * 1099511628211ULL;
	item->namehash = h;
}

void r_flag_list(RFlag *f, bool rad) {
	RListIter *it;
	RFlagItem *i;
	r_list_foreach (f->flags, it, i) {
		if (f->space_idx != -1 && i->space != f->space_idx)
			continue;
		if (rad)
			printf("f %s %llu 0x%08llx\n", i->name, i->size, i->offset);
		else
			printf("0x%08llx %llu %s\n", i->offset, i->size, i->name);
	}
	fflush(stdout);
}

RFlagItem *r_flag_get(RFlag *f, const char *name) {
	RListIter *it;
	RFlagItem *i;
	r_list_foreach (f->flags, it, i)
		if (name && !strcmp(i->name, name))
			return i;
	return NULL;
}

RFlagItem *r_flag_get_i(RFlag *f, ut64 off) {
	RListIter *it;
	RFlagItem *i;
	r_list_foreach (f->flags, it, i)
		if (i->offset == off)
			return i;
	return NULL;
}

/* removes the flags that match by name (or by offset when name is NULL), only p when given */
static bool flag_unset(RFlag *f, const char *name, ut64 off, RFlagItem *p) {
	RListIter *it = f->flags->head;
	int idx = 0, n = 0;
	while (it) {
		RFlagItem *i = it->data;
		it = it->n;
		if ((name ? !strcmp(i->name, name) : i->offset == off) && (!p || p == i))
			n += r_list_del_n(f->flags, idx);
		else
			idx++;
	}
	return n > 0;
}

bool r_flag_unset(RFlag *f, const char *name, RFlagItem *p) {
	return name && flag_unset(f, name, 0, p);
}

bool r_flag_unset_i(RFlag *f, ut64 off, RFlagItem *p) {
	return flag_unset(f, NULL, off, p);
}

static int cmp_off(const void *a, const void *b) {
	const RFlagItem *x = *(RFlagItem **)a, *y = *(RFlagItem **)b;
	return x->offset < y->offset ? -1 : x->offset > y->offset;
}

static int cmp_name(const void *a, const void *b) {
	return strcmp((*(RFlagItem **)a)->name, (*(RFlagItem **)b)->name);
}

bool r_flag_sort(RFlag *f, int by_name) {
	int n = r_list_length(f->flags);
	RFlagItem **v = malloc(sizeof(RFlagItem *) * (n + 1));
	for (int i = n - 1; i >= 0; i--)
		v[i] = r_list_pop(f->flags);
	qsort(v, n, sizeof(RFlagItem *), by_name ? cmp_name : cmp_off);
	for (int i = 0; i < n; i++)
		r_list_append(f->flags, v[i]);
	free(v);
	return true;
}

void r_flag_set(RFlag *f, const char *name, ut64 addr, int size, bool dup) {
	RFlagItem *i = dup ? NULL : r_flag_get(f, name);
	if (!name)
		return;
	if (!i) {
		i = calloc(1, sizeof(RFlagItem));
		r_flag_item_set_name(i, name);
		r_list_append(f->flags, i);
	}
	i->offset = addr;
	i->size = size;
	i->space = f->space_idx;
}

int r_flag_space_get(RFlag *f, const char *name) {
	for (int i = 0; name && i < R_FLAG_SPACES; i++)
		if (f->spaces[i] && !strcmp(f->spaces[i], name))
			return i;
	return -1;
}

const char *r_flag_space_get_i(RFlag *f, int n) {
	return n >= 0 && n < R_FLAG_SPACES ? f->spaces[n] : NULL;
}

void r_flag_space_set(RFlag *f, const char *name) {
	int i = r_flag_space_get(f, name);
	if (!name || !*name || !strcmp(name, "*")) {
		f->space_idx = -1;
		return;
	}
	for (int j = 0; i == -1 && j < R_FLAG_SPACES; j++)
		if (!f->spaces[j]) {
			f->spaces[j] = strdup(name);
			i = j;
		}
	f->space_idx = i;
}

bool r_flag_space_list(RFlag *f, int mode) {
	for (int i = 0; i < R_FLAG_SPACES; i++)
		if (f->spaces[i]) {
			if (mode == 1)
				printf("fs %s\n", f->spaces[i]);
			else
				printf("%02d %c %s\n", i, i == f->space_idx ? '*' : '.', f->spaces[i]);
		}
	fflush(stdout);
	return true;
}
