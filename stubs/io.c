/* Stand-in for the native framework: file IO with descriptors, maps, a write cache and plugins. */
#define _GNU_SOURCE
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <fcntl.h>
#include <unistd.h>
#include <sys/wait.h>
#include "r_io.h"

typedef struct { ut64 addr; int len; ut8 *data; } RIOCache;

static RIOPlugin io_file = { "file", "plain files" };

static void cache_free(void *p) {
	free(((RIOCache *)p)->data);
	free(p);
}

RIO *r_io_new(void) {
	RIO *io = calloc(1, sizeof(RIO));
	io->files = r_list_new();
	io->maps = r_list_new();
	io->maps->free = free;
	io->plugins = r_list_new();
	r_list_append(io->plugins, &io_file);
	r_io_cache_init(io);
	return io;
}

static void desc_free(RIODesc *d) {
	if (d->owned) {
		close(d->fd);
		free(d->name);
		free(d);
	}
}

void r_io_fini(RIO *io) {
	RIODesc *d;
	while ((d = r_list_pop(io->files)))
		desc_free(d);
	r_list_free(io->files);
	r_list_free(io->maps);
	r_list_free(io->cache);
	r_list_free(io->plugins);
	free(io->write_mask);
	memset(io, 0, sizeof(RIO));
}

void r_io_free(RIO *io) {
	if (io->files)
		r_io_fini(io);
	free(io);
}

bool r_io_set_write_mask(RIO *io, const ut8 *mask, int len) {
	free(io->write_mask);
	io->write_mask = NULL;
	io->write_mask_len = 0;
	if (!mask || len < 1)
		return false;
	io->write_mask = malloc(len);
	memcpy(io->write_mask, mask, len);
	io->write_mask_len = len;
	return true;
}

static RIOPlugin *plugin_find(RIO *io, RIOPlugin *p, const char *name) {
	RListIter *it;
	RIOPlugin *q;
	r_list_foreach (io->plugins, it, q)
		if (q == p || (name && q->name && !strcmp(q->name, name)))
			return q;
	return NULL;
}

RIODesc *r_io_open_as(RIO *io, const char *path, const char *loadas, int flags, int mode) {
	RIOPlugin *p = plugin_find(io, NULL, loadas ? loadas : "file");
	int fd = p && path ? open(path, (flags & R_IO_WRITE) ? O_RDWR : O_RDONLY, mode) : -1;
	if (fd < 0)
		return NULL;
	RIODesc *d = calloc(1, sizeof(RIODesc));
	d->fd = fd;
	d->flags = flags;
	d->name = strdup(path);
	d->owned = true;
	d->plugin = p;
	r_list_append(io->files, d);
	io->fd = d;
	return d;
}

static RIODesc *desc_get(RIO *io, int fd) {
	RListIter *it;
	RIODesc *d;
	r_list_foreach (io->files, it, d)
		if (d->fd == fd)
			return d;
	return NULL;
}

int r_io_redirect(RIO *io, const char *path) {
	RIODesc *d = io->fd;
	int fd = d && path ? open(path, (d->flags & R_IO_WRITE) ? O_RDWR : O_RDONLY) : -1;
	if (fd < 0)
		return -1;
	int r = dup2(fd, d->fd) < 0 ? -1 : 0;
	close(fd);
	if (!r && d->owned) {
		free(d->name);
		d->name = strdup(path);
	}
	return r;
}

int r_io_set_fd(RIO *io, RIODesc *d) {
	io->fd = d;
	return d ? d->fd : -1;
}

static RIOMap *map_at(RIO *io, ut64 a, ut64 *limit) {
	RListIter *it;
	RIOMap *m;
	r_list_foreach (io->maps, it, m) {
		if (a >= m->from && a < m->to)
			return m;
		if (m->from > a && m->from - a < *limit)
			*limit = m->from - a;
	}
	return NULL;
}

/* reads (or writes) at a virtual address, through the maps; unmapped addresses go to the current file */
static int io_rw(RIO *io, ut64 addr, ut8 *buf, int len, bool w) {
	int done = 0, got = 0;
	if (len < 0)
		return -1;
	while (done < len) {
		ut64 a = addr + done, n = len - done, off = a;
		RIODesc *d = io->fd;
		RIOMap *m = map_at(io, a, &n);
		if (m) {
			if (w && io->enforce_rwx && !(m->flags & R_IO_WRITE))
				return got ? got : -1;
			d = desc_get(io, m->fd);
			off = m->delta + (a - m->from);
			if (m->to - a < n)
				n = m->to - a;
		}
		int r = -1;
		if (d)
			r = w ? pwrite(d->fd, buf + done, n, off) : pread(d->fd, buf + done, n, off);
		if (r < 0 && w)
			return got ? got : -1;
		if (r > 0)
			got += r;
		if (r < (int)n && !w)
			memset(buf + done + (r > 0 ? r : 0), 0xff, n - (r > 0 ? r : 0));
		done += n;
	}
	return got;
}

int r_io_read_at(RIO *io, ut64 addr, ut8 *buf, int len) {
	if (!io->fd && !r_list_length(io->maps))
		return -1;
	int r = io_rw(io, addr, buf, len, false);
	if (r >= 0 && io->cached_read)
		r_io_cache_read(io, addr, buf, len);
	return r;
}

int r_io_read(RIO *io, ut8 *buf, int len) {
	int r = r_io_read_at(io, io->off, buf, len);
	if (r > 0)
		io->off += r;
	return r;
}

RBuffer *r_io_read_buf(RIO *io, ut64 addr, int len) {
	ut8 *tmp = len > 0 ? malloc(len) : NULL;
	RBuffer *b = NULL;
	int r = tmp ? r_io_read_at(io, addr, tmp, len) : -1;
	if (r > 0) {
		b = calloc(1, sizeof(RBuffer));
		b->buf = tmp;
		b->length = r;
		b->base = addr;
	} else
		free(tmp);
	return b;
}

int r_io_write_at(RIO *io, ut64 addr, const ut8 *buf, int len) {
	if (len < 0 || (!io->fd && !r_list_length(io->maps)))
		return -1;
	ut8 *tmp = malloc(len + 1);
	memcpy(tmp, buf, len);
	if (io->write_mask) {
		ut8 *old = malloc(len + 1);
		io_rw(io, addr, old, len, false);
		if (io->cached)
			r_io_cache_read(io, addr, old, len);
		for (int i = 0; i < len; i++) {
			ut8 m = io->write_mask[i % io->write_mask_len];
			tmp[i] = (tmp[i] & m) | (old[i] & ~m);
		}
		free(old);
	}
	int r = len;
	if (io->cached)
		r_io_cache_write(io, addr, tmp, len);
	else
		r = io_rw(io, addr, tmp, len, true);
	free(tmp);
	return r;
}

int r_io_write(RIO *io, const ut8 *buf, int len) {
	int r = r_io_write_at(io, io->off, buf, len);
	if (r > 0)
		io->off += r;
	return r;
}

ut64 r_io_size(RIO *io) {
	if (!io->fd)
		return 0;
	off_t s = lseek(io->fd->fd, 0, SEEK_END);
	return s < 0 ? 0 : s;
}

ut64 r_io_seek(RIO *io, ut64 off, int whence) {
	switch (whence) {
	case SEEK_SET: io->off = off; break;
	case SEEK_CUR: io->off += off; break;
	case SEEK_END: io->off = r_io_size(io) + off; break;
	default: return (ut64)-1;
	}
	return io->off;
}

int r_io_system(RIO *io, const char *cmd) {
	int r = cmd ? system(cmd) : -1;
	return r == -1 ? -1 : WIFEXITED(r) ? WEXITSTATUS(r) : 128 + WTERMSIG(r);
}

int r_io_close(RIO *io, RIODesc *d) {
	RListIter *it;
	RIODesc *x;
	int idx = 0;
	r_list_foreach (io->files, it, x) {
		if (x == d)
			break;
		idx++;
	}
	if (!d || !it)
		return -1;
	r_list_del_n(io->files, idx);
	if (io->fd == d)
		io->fd = NULL;
	desc_free(d);
	return 0;
}

void r_io_desc_add(RIO *io, RIODesc *d) {
	if (d && !desc_get(io, d->fd))
		r_list_append(io->files, d);
}

bool r_io_desc_del(RIO *io, int fd) {
	RIODesc *d = desc_get(io, fd);
	return d && !r_io_close(io, d);
}

void r_io_cache_init(RIO *io) {
	r_list_free(io->cache);
	io->cache = r_list_new();
	io->cache->free = cache_free;
}

void r_io_cache_write(RIO *io, ut64 addr, const ut8 *buf, int len) {
	if (len < 1)
		return;
	RIOCache *c = malloc(sizeof(RIOCache));
	c->addr = addr;
	c->len = len;
	c->data = malloc(len);
	memcpy(c->data, buf, len);
	r_list_append(io->cache, c);
}

void r_io_cache_read(RIO *io, ut64 addr, ut8 *buf, int len) {
	RListIter *it;
	RIOCache *c;
	r_list_foreach (io->cache, it, c)
		for (int i = 0; i < c->len; i++)
			if (c->addr + i >= addr && c->addr + i < addr + len)
				buf[c->addr + i - addr] = c->data[i];
}

void r_io_cache_commit(RIO *io) {
	RListIter *it;
	RIOCache *c;
	bool ok = true;
	r_list_foreach (io->cache, it, c)
		if (io_rw(io, c->addr, c->data, c->len, true) != c->len)
			ok = false;
	if (ok)
		r_io_cache_init(io);
}

void r_io_cache_reset(RIO *io, bool set) {
	io->cached = set;
	r_io_cache_init(io);
}

int r_io_cache_list(RIO *io, bool rad) {
	RListIter *it;
	RIOCache *c;
	int n = 0;
	r_list_foreach (io->cache, it, c) {
		printf(rad ? "wx " : "0x%08llx ", c->addr);
		for (int i = 0; i < c->len; i++)
			printf("%02x", c->data[i]);
		printf(rad ? " @ 0x%08llx\n" : "\n", c->addr);
		n++;
	}
	fflush(stdout);
	return n;
}

bool r_io_plugin_add(RIO *io, RIOPlugin *p) {
	if (!p || plugin_find(io, p, NULL))
		return false;
	r_list_append(io->plugins, p);
	return true;
}

void r_io_plugin_list(RIO *io) {
	RListIter *it;
	RIOPlugin *p;
	r_list_foreach (io->plugins, it, p)
		printf("%s: %s\n", p->name ? p->name : "-", p->desc ? p->desc : "");
	fflush(stdout);
}

bool r_io_plugin_open(RIO *io, int fd, RIOPlugin *p) {
	RIODesc *d = desc_get(io, fd);
	if (!d || !plugin_find(io, p, NULL))
		return false;
	d->plugin = p;
	return true;
}

bool r_io_plugin_close(RIO *io, int fd, RIOPlugin *p) {
	RIODesc *d = desc_get(io, fd);
	return d && d->plugin == p && !r_io_close(io, d);
}

bool r_io_map_add(RIO *io, int fd, int flags, ut64 delta, ut64 addr, ut64 size) {
	if (!size || !desc_get(io, fd))
		return false;
	RIOMap *m = calloc(1, sizeof(RIOMap));
	m->fd = fd;
	m->flags = flags;
	m->delta = delta;
	m->from = addr;
	m->to = addr + size;
	r_list_prepend(io->maps, m);
	return true;
}

RIOMap *r_io_map_resolve(RIO *io, int fd) {
	RListIter *it;
	RIOMap *m;
	r_list_foreach (io->maps, it, m)
		if (m->fd == fd)
			return m;
	return NULL;
}

bool r_io_map_del(RIO *io, int fd) {
	RListIter *it;
	RIOMap *m;
	int i = 0, n = 0;
	for (it = io->maps->head; it; ) {
		m = it->data;
		it = it->n;
		if (m->fd == fd)
			n += r_list_del_n(io->maps, i);
		else
			i++;
	}
	return n > 0;
}
