/* Stand-in for the native framework: file IO with descriptors, maps, a write cache and plugins. */
#ifndef R_IO_H
#define R_IO_H
#include <stdbool.h>
#include "r_util.h"

#ifndef SWIG
#define R_IO_READ 4
#define R_IO_WRITE 2
#endif

typedef struct {
#ifndef SWIG
	const char *name, *desc;
#endif
} RIOPlugin;

typedef struct {
	int fd;
	int flags;
	char *name;
#ifndef SWIG
	bool owned;
	RIOPlugin *plugin;
#endif
} RIODesc;

typedef struct {
#ifndef SWIG
	int fd, flags;
	ut64 delta, from, to;
#endif
} RIOMap;

typedef struct {
} RIOSection;

typedef struct {
	RIODesc *fd;
	bool cached;
	bool cached_read;
	bool enforce_rwx;
	bool enforce_seek;
	ut64 off;
	bool debug;
	ut64 va;
#ifndef SWIG
	RList *files, *maps, *cache, *plugins;
	ut8 *write_mask;
	int write_mask_len;
	bool undo_seek, undo_write;
#endif
} RIO;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RIO *r_io_new(void);
void r_io_fini(RIO *io);
void r_io_free(RIO *io);
bool r_io_set_write_mask(RIO *io, const ut8 *mask, int len);
RIODesc *r_io_open_as(RIO *io, const char *path, const char *loadas, int flags, int mode);
int r_io_redirect(RIO *io, const char *path);
int r_io_set_fd(RIO *io, RIODesc *d);
int r_io_read(RIO *io, ut8 *buf, int len);
int r_io_read_at(RIO *io, ut64 addr, ut8 *buf, int len);
RBuffer *r_io_read_buf(RIO *io, ut64 addr, int len);
int r_io_write(RIO *io, const ut8 *buf, int len);
int r_io_write_at(RIO *io, ut64 addr, const ut8 *buf, int len);
ut64 r_io_seek(RIO *io, ut64 off, int whence);
int r_io_system(RIO *io, const char *cmd);
int r_io_close(RIO *io, RIODesc *d);
ut64 r_io_size(RIO *io);
void r_io_cache_commit(RIO *io);
void r_io_cache_init(RIO *io);
int r_io_cache_list(RIO *io, bool rad);
void r_io_cache_reset(RIO *io, bool set);
void r_io_cache_write(RIO *io, ut64 addr, const ut8 *buf, int len);
void r_io_cache_read(RIO *io, ut64 addr, ut8 *buf, int len);
bool r_io_plugin_open(RIO *io, int fd, RIOPlugin *p);
bool r_io_plugin_close(RIO *io, int fd, RIOPlugin *p);
bool r_io_plugin_add(RIO *io, RIOPlugin *p);
void r_io_plugin_list(RIO *io);
RIOMap *r_io_map_resolve(RIO *io, int fd);
bool r_io_map_add(RIO *io, int fd, int flags, ut64 delta, ut64 addr, ut64 size);
bool r_io_map_del(RIO *io, int fd);
void r_io_desc_add(RIO *io, RIODesc *d);
bool r_io_desc_del(RIO *io, int fd);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
