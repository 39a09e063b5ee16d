/* Stand-in for the native framework: keyword and string search over buffers. */
#ifndef R_SEARCH_H
#define R_SEARCH_H
#include <stdbool.h>
#include "r_util.h"

#ifndef SWIG
#define R_SEARCH_KEYWORD 0
#define R_SEARCH_STRING 1
#endif

typedef struct {
	char *keyword;
	char *binmask;
	ut8 *bin_keyword;
	ut8 *bin_binmask;
	int keyword_length;
	int binmask_length;
	int count;
	int type;
#ifndef SWIG
	bool icase;
#endif
} RSearchKeyword;

typedef struct {
	RSearchKeyword *kw;
#ifndef SWIG
	ut64 addr;
#endif
} RSearchHit;

#ifndef SWIG
typedef int (*RSearchCallback)(RSearchKeyword *kw, void *user, ut64 addr);
#endif

typedef struct {
	RList *kws;
#ifndef SWIG
	int mode;
	RSearchHit *hits;
	int nhits;
	RSearchCallback cb;
	void *user;
#endif
} RSearch;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RSearch *r_search_new(int mode);
void r_search_free(RSearch *s);
bool r_search_set_mode(RSearch *s, int mode);
bool r_search_begin(RSearch *s);
void r_search_reset(RSearch *s, int mode);
int r_search_update(RSearch *s, ut64 *from, const ut8 *buf, int len);
int r_search_strings_update(RSearch *s, ut64 from, const ut8 *buf, int len);
bool r_search_kw_add(RSearch *s, RSearchKeyword *kw);
void r_search_kw_reset(RSearch *s);
RSearchKeyword *r_search_keyword_new_str(const char *kw, const char *bmhex, const char *icase, bool type);
RSearchKeyword *r_search_keyword_new(const ut8 *kw, int kwlen, const ut8 *bm, int bmlen, const char *icase);
void r_search_keyword_free(RSearchKeyword *kw);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
