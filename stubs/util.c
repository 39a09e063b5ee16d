/* Stand-in for the native framework: numbers, ranges, byte buffers and running programs. */
#include <ctype.h>
#include <spawn.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/wait.h>
#include "r_asm.h"

extern char **environ;

typedef struct {
	const char *s;
	int err;
} Parser;

static void skip(Parser *p) {
	while (isspace((ut8)*p->s))
		p->s++;
}

static ut64 number(Parser *p) {
	char *e;
	ut64 v;
	skip(p);
	if (!isdigit((ut8)*p->s)) {
		p->err = 1;
		return 0;
	}
	v = strtoull(p->s, &e, 0);
	p->s = e;
	return v;
}

static ut64 finish(RNum *num, Parser *p, ut64 v) {
	skip(p);
	if (p->err || *p->s)
		v = 0;
	if (num)
		num->value = v;
	return v;
}

static int parse_num(const char *s, ut64 *v) {
	Parser p = {s ? s : "", 0};
	*v = number(&p);
	skip(&p);
	return !p.err && !*p.s;
}

ut64 r_num_get(RNum *num, const char *str) {
	ut64 v;
	if (!parse_num(str, &v))
		v = 0;
	if (num)
		num->value = v;
	return v;
}

static ut64 expr(Parser *p, int lvl);

static ut64 unary(Parser *p) {
	char c;
	ut64 v;
	skip(p);
	c = *p->s;
	if (c == '(') {
		p->s++;
		v = expr(p, 0);
		skip(p);
		if (*p->s != ')')
			p->err = 1;
		else
			p->s++;
		return v;
	}
	if (c == '-' || c == '~' || c == '+') {
		p->s++;
		v = unary(p);
		return c == '-' ? -v : c == '~' ? ~v : v;
	}
	return number(p);
}

/* Binary operators by C precedence, loosest first. */
static ut64 expr(Parser *p, int lvl) {
	static const char *ops[] = {"|", "^", "&", "<>", "+-", "*/%"};
	ut64 a, b;
	char c;
	if (lvl == 6)
		return unary(p);
	a = expr(p, lvl + 1);
	for (;;) {
		skip(p);
		c = *p->s;
		if (!c || p->err || !strchr(ops[lvl], c) || (lvl == 3 && p->s[1] != c))
			return a;
		p->s += lvl == 3 ? 2 : 1;
		b = expr(p, lvl + 1);
		switch (c) {
		case '|': a |= b; break;
		case '^': a ^= b; break;
		case '&': a &= b; break;
		case '<': a = b > 63 ? 0 : a << b; break;
		case '>': a = b > 63 ? 0 : a >> b; break;
		case '+': a += b; break;
		case '-': a -= b; break;
		case '*': a *= b; break;
		default:
			if (!b)
				p->err = 1;
			else
				a = c == '/' ? a / b : a % b;
		}
	}
}

ut64 r_num_math(RNum *num, const char *str) {
	Parser p = {str ? str : "", 0};
	ut64 v = expr(&p, 0);
	return finish(num, &p, v);
}

RBuffer *r_buf_new(void) {
	return calloc(1, sizeof(RBuffer));
}

void r_buf_free(RBuffer *b) {
	if (b)
		free(b->buf);
	free(b);
}

int r_buf_set_bytes(RBuffer *b, const ut8 *buf, int len) {
	ut8 *n;
	if (len < 0 || (!buf && len) || !(n = malloc(len + 1)))
		return 0;
	memcpy(n, buf, len);
	free(b->buf);
	b->buf = n;
	b->length = len;
	b->cur = 0;
	return 1;
}

static int span(RBuffer *b, ut64 addr, int len) {
	if (addr > (ut64)b->length || len < 0)
		return -1;
	return len > b->length - (int)addr ? b->length - (int)addr : len;
}

int r_buf_read_at(RBuffer *b, ut64 addr, ut8 *buf, int len) {
	int n = span(b, addr, len);
	if (n > 0)
		memcpy(buf, b->buf + addr, n);
	return n;
}

int r_buf_write_at(RBuffer *b, ut64 addr, const ut8 *buf, int len) {
	int n = span(b, addr, len);
	if (n > 0)
		memcpy(b->buf + addr, buf, n);
	return n;
}

static void range_add(RRange *r, ut64 fr, ut64 to) {
	RListIter *it, *next;
	RRangeItem *i;
	int k = 0;
	for (it = r->ranges->head; it; it = next) {
		i = it->data;
		next = it->n;
		if (i->fr <= to && fr <= i->to) {
			fr = i->fr < fr ? i->fr : fr;
			to = i->to > to ? i->to : to;
			r_list_del_n(r->ranges, k);
		} else
			k++;
	}
	i = calloc(1, sizeof(RRangeItem));
	i->fr = fr;
	i->to = to;
	r_list_append(r->ranges, i);
}

/* Reads "a-b,c,d-e"; with r NULL it only checks the text. Returns the count, or -1. */
static int range_parse(RRange *r, const char *s) {
	char tok[128], *dash;
	const char *e;
	ut64 fr, to;
	int n = 0;
	size_t len;
	while (*s) {
		e = strchr(s, ',');
		len = e ? (size_t)(e - s) : strlen(s);
		if (len >= sizeof tok)
			return -1;
		memcpy(tok, s, len);
		tok[len] = 0;
		if ((dash = strchr(tok, '-')))
			*dash++ = 0;
		if (!parse_num(tok, &fr) || (dash && !parse_num(dash, &to)))
			return -1;
		if (!dash)
			to = fr + 1;
		if (to < fr)
			return -1;
		if (r)
			range_add(r, fr, to);
		n++;
		s = e ? e + 1 : s + len;
	}
	return n;
}

ut64 r_range_add_from_string(RRange *r, const char *str) {
	return str && range_parse(NULL, str) > 0 ? range_parse(r, str) : 0;
}

RRange *r_range_new(const char *str) {
	RRange *r = calloc(1, sizeof(RRange));
	r->ranges = r_list_new();
	r->ranges->free = free;
	r_range_add_from_string(r, str);
	return r;
}

void r_range_free(RRange *r) {
	if (r)
		r_list_free(r->ranges);
	free(r);
}

RRangeItem *r_range_item_get(RRange *r, ut64 addr) {
	RListIter *it;
	RRangeItem *i;
	r_list_foreach(r->ranges, it, i)
		if (i->fr <= addr && addr < i->to)
			return i;
	return NULL;
}

ut64 r_range_size(RRange *r) {
	RListIter *it;
	RRangeItem *i;
	ut64 n = 0;
	r_list_foreach(r->ranges, it, i)
		n += i->to - i->fr;
	return n;
}

int r_range_sort(RRange *r) {
	RListIter *a, *b;
	void *t;
	for (a = r->ranges->head; a; a = a->n)
		for (b = a->n; b; b = b->n)
			if (((RRangeItem *)b->data)->fr < ((RRangeItem *)a->data)->fr) {
				t = a->data;
				a->data = b->data;
				b->data = t;
			}
	return 1;
}

int r_range_list(RRange *r, int rad) {
	RListIter *it;
	RRangeItem *i;
	r_list_foreach(r->ranges, it, i) {
		if (rad)
			printf("%s0x%llx-0x%llx", it == r->ranges->head ? "" : ",", i->fr, i->to);
		else
			printf("0x%08llx 0x%08llx %llu\n", i->fr, i->to, i->to - i->fr);
	}
	if (rad)
		printf("\n");
	fflush(stdout);
	return 1;
}

int r_range_get_n(RRange *r, int n, ut64 *fr, ut64 *to) {
	RListIter *it = r->ranges->head;
	for (; it && n > 0; n--)
		it = it->n;
	if (!it || n < 0)
		return 0;
	if (fr)
		*fr = ((RRangeItem *)it->data)->fr;
	if (to)
		*to = ((RRangeItem *)it->data)->to;
	return 1;
}

RRange *r_range_inverse(RRange *r, ut64 fr, ut64 to, int flags) {
	RRange *n = r_range_new(NULL);
	RListIter *it;
	RRangeItem *i;
	r_range_sort(r);
	r_list_foreach(r->ranges, it, i) {
		if (fr < to && i->fr > fr)
			range_add(n, fr, i->fr < to ? i->fr : to);
		if (i->to > fr)
			fr = i->to;
	}
	if (fr < to)
		range_add(n, fr, to);
	return n;
}

/* the first char of stop outside quotes in s, else the first newline or the end */
char *r_str_unquoted(const char *s, const char *stop) {
	char q = 0;
	for (; *s && *s != '\n' && (q || !strchr(stop, *s)); s++)
		if (q && *s == '\\' && s[1])
			s++;
		else if (*s == '"' || *s == '\'')
			q = !q ? *s : q == *s ? 0 : q;
	return (char *)s;
}

int r_sys_run(char **argv) {
	pid_t pid;
	int st;
	if (posix_spawnp(&pid, argv[0], NULL, NULL, argv, environ) || waitpid(pid, &st, 0) != pid)
		return -1;
	return WIFEXITED(st) ? WEXITSTATUS(st) : 128 + WTERMSIG(st);
}
