/* Stand-in for the native framework: keyword and string search over buffers. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include "r_search.h"

#define R_SEARCH_STRING_MIN 4

static int unhex(const char *s, ut8 *out) {
	int n = 0;
	unsigned v;
	for (; s && s[0] && s[1] && sscanf(s, "%2x", &v) == 1; s += 2)
		out[n++] = v;
	return n;
}

static RSearchKeyword *kw_new(const ut8 *kw, int kwlen, const ut8 *bm, int bmlen, const char *icase) {
	if (!kw || kwlen < 1 || bmlen < 0 || (bmlen && !bm))
		return NULL;
	RSearchKeyword *k = calloc(1, sizeof(RSearchKeyword));
	k->bin_keyword = malloc(kwlen);
	memcpy(k->bin_keyword, kw, kwlen);
	k->keyword_length = kwlen;
	k->bin_binmask = malloc(bmlen + 1);
	if (bmlen)
		memcpy(k->bin_binmask, bm, bmlen);
	k->binmask_length = bmlen;
	k->icase = icase && *icase;
	return k;
}

/* icase: any non-empty text turns ignore-case on */
RSearchKeyword *r_search_keyword_new(const ut8 *kw, int kwlen, const ut8 *bm, int bmlen, const char *icase) {
	RSearchKeyword *k = kw_new(kw, kwlen, bm, bmlen, icase);
	if (k) {
		k->keyword = calloc(1, kwlen + 1);
		memcpy(k->keyword, kw, kwlen);
		k->binmask = calloc(1, 2 * bmlen + 1);
		for (int i = 0; i < bmlen; i++)
			sprintf(k->binmask + 2 * i, "%02x", bm[i]);
	}
	return k;
}

RSearchKeyword *r_search_keyword_new_str(const char *kw, const char *bmhex, const char *icase, bool type) {
	ut8 *bm = malloc(bmhex ? strlen(bmhex) / 2 + 1 : 1);
	RSearchKeyword *k = kw_new((const ut8 *)kw, kw ? strlen(kw) : 0, bm, unhex(bmhex, bm), icase);
	free(bm);
	if (k) {
		k->keyword = strdup(kw);
		k->binmask = strdup(bmhex ? bmhex : "");
		k->type = type;
	}
	return k;
}

void r_search_keyword_free(RSearchKeyword *k) {
	free(k->keyword);
	free(k->binmask);
	free(k->bin_keyword);
	free(k->bin_binmask);
	free(k);
}

RSearch *r_search_new(int mode) {
	RSearch *s = calloc(1, sizeof(RSearch));
	s->kws = r_list_new();
	s->mode = mode;
	return s;
}

void r_search_free(RSearch *s) {
	r_list_free(s->kws);
	free(s->hits);
	free(s);
}

bool r_search_set_mode(RSearch *s, int mode) {
	if (mode != R_SEARCH_KEYWORD && mode != R_SEARCH_STRING)
		return false;
	s->mode = mode;
	return true;
}

bool r_search_begin(RSearch *s) {
	RListIter *it;
	RSearchKeyword *k;
	r_list_foreach (s->kws, it, k)
		k->count = 0;
	s->nhits = 0;
	return true;
}

void r_search_reset(RSearch *s, int mode) {
	r_search_begin(s);
	r_search_set_mode(s, mode);
}

bool r_search_kw_add(RSearch *s, RSearchKeyword *kw) {
	if (!kw)
		return false;
	r_list_append(s->kws, kw);
	return true;
}

void r_search_kw_reset(RSearch *s) {
	while (r_list_pop(s->kws))
		;
}

static void hit(RSearch *s, RSearchKeyword *k, ut64 addr) {
	s->hits = realloc(s->hits, sizeof(RSearchHit) * (s->nhits + 1));
	s->hits[s->nhits].kw = k;
	s->hits[s->nhits++].addr = addr;
	if (k)
		k->count++;
	if (s->cb)
		s->cb(k, s->user, addr);
}

static bool match(RSearchKeyword *k, const ut8 *p) {
	for (int j = 0; j < k->keyword_length; j++) {
		ut8 m = j < k->binmask_length ? k->bin_binmask[j] : 0xff;
		ut8 a = p[j], b = k->bin_keyword[j];
		if (k->icase) {
			a = tolower(a);
			b = tolower(b);
		}
		if ((a & m) != (b & m))
			return false;
	}
	return true;
}

int r_search_update(RSearch *s, ut64 *from, const ut8 *buf, int len) {
	RListIter *it;
	RSearchKeyword *k;
	int n = 0;
	if (s->mode == R_SEARCH_STRING)
		n = r_search_strings_update(s, *from, buf, len);
	else
		r_list_foreach (s->kws, it, k)
			for (int i = 0; i + k->keyword_length <= len; i++)
				if (match(k, buf + i)) {
					hit(s, k, *from + i);
					n++;
				}
	*from += len;
	return n;
}

int r_search_strings_update(RSearch *s, ut64 from, const ut8 *buf, int len) {
	int n = 0, start = 0;
	for (int i = 0; i <= len; i++) {
		if (i < len && isprint(buf[i]))
			continue;
		if (i - start >= R_SEARCH_STRING_MIN) {
			hit(s, NULL, from + start);
			n++;
		}
		start = i + 1;
	}
	return n;
}
