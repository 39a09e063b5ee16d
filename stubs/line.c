/* Stand-in for the native framework: line editing (prompt, history) and buffer diffs. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "r_line.h"

static RLine line;

RLine *r_line_singleton(void) {
	return &line;
}

void r_line_set_prompt(const char *prompt) {
	free(line.prompt);
	line.prompt = prompt ? strdup(prompt) : NULL;
}

bool r_line_hist_add(const char *s) {
	if (!s || !*s)
		return false;
	line.hist = realloc(line.hist, sizeof(char *) * (line.nhist + 1));
	line.hist[line.nhist++] = strdup(s);
	return true;
}

bool r_line_readline(void) {
	char buf[4096];
	if (line.prompt) {
		fputs(line.prompt, stdout);
		fflush(stdout);
	}
	if (!fgets(buf, sizeof(buf), stdin))
		return false;
	buf[strcspn(buf, "\r\n")] = 0;
	r_line_hist_add(buf);
	return true;
}

bool r_line_hist_save(const char *file) {
	FILE *f = file ? fopen(file, "w") : NULL;
	if (!f)
		return false;
	for (int i = 0; i < line.nhist; i++)
		fprintf(f, "%s\n", line.hist[i]);
	return !fclose(f);
}

bool r_line_hist_load(const char *file) {
	char buf[4096];
	FILE *f = file ? fopen(file, "r") : NULL;
	if (!f)
		return false;
	while (fgets(buf, sizeof(buf), f)) {
		buf[strcspn(buf, "\r\n")] = 0;
		r_line_hist_add(buf);
	}
	fclose(f);
	return true;
}

static void diff_print(RDiffOp *op) {
	printf("0x%08llx ", op->a_off);
	for (int i = 0; i < op->a_len; i++)
		printf("%02x", op->a_buf[i]);
	printf(" => ");
	for (int i = 0; i < op->b_len; i++)
		printf("%02x", op->b_buf[i]);
	printf(" 0x%08llx\n", op->b_off);
}

/* prints each run of changed bytes, offsets from the delta; the longer buffer's tail ends the last run */
int r_diff_buffers(RDiff *d, const ut8 *a, int la, const ut8 *b, int lb) {
	int n = 0, min = la < lb ? la : lb, max = la < lb ? lb : la;
	for (int i = 0; i < max; ) {
		int j = i;
		if (i < min && a[i] == b[i]) {
			i++;
			continue;
		}
		while (j < max && (j >= min || a[j] != b[j]))
			j++;
		RDiffOp op = { d->delta + i, (ut8 *)a + i, (j < la ? j : la) - i, d->delta + i, (ut8 *)b + i, (j < lb ? j : lb) - i };
		diff_print(&op);
		n++;
		i = j;
	}
	fflush(stdout);
	return n;
}

int r_diff_buffers_distance(RDiff *d, const ut8 *a, int la, const ut8 *b, int lb, ut32 *dist, double *ratio) {
	if (la < 0 || lb < 0)
		return false;
	ut32 *row = malloc(sizeof(ut32) * (lb + 1));
	for (int j = 0; j <= lb; j++)
		row[j] = j;
	for (int i = 1; i <= la; i++) {
		ut32 diag = row[0];
		row[0] = i;
		for (int j = 1; j <= lb; j++) {
			ut32 up = row[j], c = diag + (a[i - 1] != b[j - 1]);
			if (up + 1 < c) c = up + 1;
			if (row[j - 1] + 1 < c) c = row[j - 1] + 1;
			row[j] = c;
			diag = up;
		}
	}
	ut32 distance = row[lb];
	free(row);
	if (dist)
		*dist = distance;
	if (ratio)
		*ratio = la || lb ? 1.0 - (double)distance / (la > lb ? la : lb) : 1.0;
	return true;
}
