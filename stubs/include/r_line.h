/* Stand-in for the native framework: line editing (prompt, history), buffer diffs, records. */
#ifndef R_LINE_H
#define R_LINE_H
#include <stdbool.h>
#include "r_util.h"

typedef struct {
#ifndef SWIG
	char *prompt;
	char **hist;
	int nhist;
#endif
} RLine;

typedef struct {
	ut64 a_off;
	ut8 *a_buf;
	int a_len;
	ut64 b_off;
	ut8 *b_buf;
	int b_len;
} RDiffOp;

typedef struct {
#ifndef SWIG
	ut64 delta;
#endif
} RDiff;

typedef struct {
} RSign;

typedef struct {
} RDebugTrace;

typedef struct {
} RDebugTracepoint;

typedef struct {
	int pid;
	char status;
	bool runnable;
	char *path;
} RDebugPid;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RLine *r_line_singleton(void);
bool r_line_readline(void);
void r_line_set_prompt(const char *prompt);
bool r_line_hist_add(const char *line);
bool r_line_hist_save(const char *file);
bool r_line_hist_load(const char *file);
int r_diff_buffers(RDiff *d, const ut8 *a, int la, const ut8 *b, int lb);
int r_diff_buffers_distance(RDiff *d, const ut8 *a, int la, const ut8 *b, int lb, ut32 *dist, double *ratio);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
