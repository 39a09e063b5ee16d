/* Stand-in for the native framework: the shared utility types (lists, numbers, ranges, buffers). */
#ifndef R_UTIL_H
#define R_UTIL_H

typedef unsigned long long ut64;
typedef long long st64;
typedef unsigned int ut32;
typedef int st32;
typedef unsigned short ut16;
typedef unsigned char ut8;


typedef struct r_list_iter_t {
	void *data;
	struct r_list_iter_t *n, *p;
} RListIter;

typedef struct r_list_t {
#ifndef SWIG
	RListIter *head, *tail;
	void (*free)(void *);
#endif
} RList;

typedef struct r_num_t {
#ifndef SWIG
	ut64 value;
#endif
} RNum;

typedef struct r_range_item_t {
	ut64 fr, to;
	ut8 *data;
	int datalen;
} RRangeItem;

typedef struct r_range_t {
#ifndef SWIG
	RList *ranges;
#endif
} RRange;

typedef struct r_buf_t {
	ut8 *buf;
	int length;
	int cur;
	ut64 base;
} RBuffer;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
extern const char *const R2_VERSION;
extern const char *const R2_PREFIX;
extern const char *const R2_LIBDIR;

#ifndef SWIG
RList *r_list_new(void);
void r_list_free(RList *l);
RListIter *r_list_append(RList *l, void *data);
RListIter *r_list_prepend(RList *l, void *data);
int r_list_length(RList *l);
void *r_list_pop(RList *l);
int r_list_del_n(RList *l, int n);
void *r_list_get_top(RList *l);
#define r_list_foreach(l, it, x) for (it = (l)->head; it && ((x) = it->data, 1); it = it->n)

RBuffer *r_buf_new(void);
void r_buf_free(RBuffer *b);
int r_buf_set_bytes(RBuffer *b, const ut8 *buf, int len);
int r_buf_read_at(RBuffer *b, ut64 addr, ut8 *buf, int len);
int r_buf_write_at(RBuffer *b, ut64 addr, const ut8 *buf, int len);

ut64 r_num_get(RNum *num, const char *str);
ut64 r_num_math(RNum *num, const char *str);
int r_sys_run(char **argv);
char *r_str_unquoted(const char *s, const char *stop);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif

#endif
