/* Stand-in for the native framework: a doubly linked list. */
#include <stdlib.h>
#include "r_util.h"

RList *r_list_new(void) {
	return calloc(1, sizeof(RList));
}

void r_list_free(RList *l) {
	if (!l)
		return;
	while (l->head) {
		void *d = r_list_pop(l);
		if (l->free)
			l->free(d);
	}
	free(l);
}

static RListIter *r_list_link(RList *l, void *data, RListIter *p, RListIter *n) {
	RListIter *it = calloc(1, sizeof(RListIter));
	it->data = data;
	it->p = p;
	it->n = n;
	if (p) p->n = it; else l->head = it;
	if (n) n->p = it; else l->tail = it;
	return it;
}

RListIter *r_list_append(RList *l, void *data) {
	return r_list_link(l, data, l->tail, NULL);
}

RListIter *r_list_prepend(RList *l, void *data) {
	return r_list_link(l, data, NULL, l->head);
}

int r_list_length(RList *l) {
	int n = 0;
	RListIter *it;
	for (it = l ? l->head : NULL; it; it = it->n)
		n++;
	return n;
}

static void *r_list_unlink(RList *l, RListIter *it) {
	void *d = it->data;
	if (it->p) it->p->n = it->n; else l->head = it->n;
	if (it->n) it->n->p = it->p; else l->tail = it->p;
	free(it);
	return d;
}

void *r_list_pop(RList *l) {
	return l->tail ? r_list_unlink(l, l->tail) : NULL;
}

int r_list_del_n(RList *l, int n) {
	RListIter *it = n < 0 ? NULL : l->head;
	while (it && n-- > 0)
		it = it->n;
	if (!it || n > 0)
		return 0;
	void *d = r_list_unlink(l, it);
	if (l->free)
		l->free(d);
	return 1;
}

void *r_list_get_top(RList *l) {
	return l->tail ? l->tail->data : NULL;
}
