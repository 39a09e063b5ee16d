/* Stand-in for the native framework: filesystems (one plugin, posix: a host directory) and DOS partitions. */
#ifndef R_FS_H
#define R_FS_H
#include <stdbool.h>
#include "r_util.h"

typedef struct {
	char *name;
	char *desc;
} RFSPlugin;

typedef struct {
	char *path;
	ut64 delta;
	RFSPlugin *p;
	void *ptr;
} RFSRoot;

typedef struct {
	char *name;
	char *path;
	ut64 off;
	ut32 size;
	ut8 *data;
	void *ctx;
	char type;
	ut64 time;
	RFSPlugin *p;
	RFSRoot *root;
	void *ptr;
} RFSFile;

typedef struct {
	int number;
	ut64 start;
	ut64 length;
	int index;
	int type;
} RFSPartition;

typedef struct {
	RList *roots;
#ifndef SWIG
	int view;
#endif
} RFS;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RFS *r_fs_new(void);
void r_fs_free(RFS *fs);
RFSRoot *r_fs_mount(RFS *fs, const char *dir, const char *path, ut64 delta);
bool r_fs_umount(RFS *fs, const char *path);
RList *r_fs_root(RFS *fs, const char *path);
RFSFile *r_fs_open(RFS *fs, const char *path);
void r_fs_close(RFS *fs, RFSFile *file);
int r_fs_read(RFS *fs, RFSFile *file, ut64 addr, int len);
RFSFile *r_fs_slurp(RFS *fs, const char *path);
RList *r_fs_dir(RFS *fs, const char *path);
int r_fs_dir_dump(RFS *fs, const char *path, const char *name);
RList *r_fs_find_name(RFS *fs, const char *path, const char *name);
RList *r_fs_find_off(RFS *fs, const char *path, ut64 off);
bool r_fs_prompt(RFS *fs, const char *path);
RList *r_fs_partitions(RFS *fs, const char *file, ut64 off);
const char *r_fs_partition_type(const char *fstype, int part_type);
const char *r_fs_partition_type_get(int part_type);
void r_fs_file_free(RFSFile *file);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
