/* Stand-in for the native framework: filesystems over host directories, and DOS partition tables. */
#define _GNU_SOURCE
#include <dirent.h>
#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include "r_fs.h"

static RFSPlugin posix = {"posix", "host directory"};

static const struct {
	int type;
	const char *name, *fs;
} parts[] = {
	{0x01, "FAT12", "fat"}, {0x04, "FAT16 <32M", "fat"}, {0x05, "Extended", NULL},
	{0x06, "FAT16", "fat"}, {0x07, "NTFS/exFAT", "ntfs"}, {0x0b, "FAT32", "fat"},
	{0x0c, "FAT32 LBA", "fat"}, {0x0e, "FAT16 LBA", "fat"}, {0x0f, "Extended LBA", NULL},
	{0x82, "Linux swap", NULL}, {0x83, "Linux", "ext2"}, {0xee, "GPT", NULL},
};

static void r_fs_root_free(void *p) {
	RFSRoot *r = p;
	free(r->path);
	free(r->ptr);
	free(r);
}

RFS *r_fs_new(void) {
	RFS *fs = calloc(1, sizeof(RFS));
	fs->roots = r_list_new();
	fs->roots->free = r_fs_root_free;
	return fs;
}

void r_fs_free(RFS *fs) {
	if (fs)
		r_list_free(fs->roots);
	free(fs);
}

/* path made absolute, with "." and ".." resolved so it never climbs above "/" */
static char *r_fs_norm(const char *path) {
	char *p, *r, *w;
	size_t n;
	if (!path)
		return NULL;
	if (asprintf(&p, "%s%s", *path == '/' ? "" : "/", path) < 0)
		return NULL;
	for (r = w = p; *r; r += n) {
		r += strspn(r, "/");
		n = strcspn(r, "/");
		if (n == 2 && !strncmp(r, "..", 2))
			while (w > p && *--w != '/')
				;
		else if (n && (n != 1 || *r != '.')) {
			*w++ = '/';
			memmove(w, r, n);
			w += n;
		}
	}
	if (w == p)
		*w++ = '/';
	*w = 0;
	return p;
}

static bool r_fs_under(const char *root, const char *path) {
	size_t n = strlen(root);
	return !strcmp(root, "/") || (!strncmp(root, path, n) && (!path[n] || path[n] == '/'));
}

RFSRoot *r_fs_mount(RFS *fs, const char *dir, const char *path, ut64 delta) {
	struct stat st;
	RFSRoot *r;
	if (!dir || !path || stat(dir, &st) || !S_ISDIR(st.st_mode))
		return NULL;
	r = calloc(1, sizeof(RFSRoot));
	r->path = r_fs_norm(path);
	r->delta = delta;
	r->p = &posix;
	r->ptr = strdup(dir);
	r_list_append(fs->roots, r);
	return r;
}

bool r_fs_umount(RFS *fs, const char *path) {
	RListIter *it;
	char *p = r_fs_norm(path);
	int i = 0;
	for (it = p ? fs->roots->head : NULL; it; it = it->n, i++)
		if (!strcmp(((RFSRoot *)it->data)->path, p))
			break;
	free(p);
	return it && r_list_del_n(fs->roots, i);
}

RList *r_fs_root(RFS *fs, const char *path) {
	RList *l = r_list_new();
	RListIter *it;
	RFSRoot *r;
	char *p = r_fs_norm(path);
	r_list_foreach (fs->roots, it, r)
		if (p && r_fs_under(r->path, p))
			r_list_append(l, r);
	free(p);
	return l;
}

/* The root that holds path (the longest mountpoint) and the host name of path under it. */
static RFSRoot *r_fs_host(RFS *fs, const char *path, char **host) {
	RListIter *it;
	RFSRoot *r, *best = NULL;
	char *p = r_fs_norm(path);
	r_list_foreach (fs->roots, it, r)
		if (p && r_fs_under(r->path, p) && (!best || strlen(r->path) > strlen(best->path)))
			best = r;
	if (best)
		asprintf(host, "%s%s", (char *)best->ptr, p + (strcmp(best->path, "/") ? strlen(best->path) : 0));
	free(p);
	return best;
}

static RFSFile *r_fs_file_new(RFSRoot *r, const char *path, const char *name, struct stat *st) {
	RFSFile *f = calloc(1, sizeof(RFSFile));
	f->name = strdup(name);
	f->path = strdup(path);
	f->off = r ? r->delta : 0;
	f->size = S_ISDIR(st->st_mode) ? 0 : st->st_size;
	f->type = S_ISDIR(st->st_mode) ? 'd' : 'f';
	f->time = st->st_mtime;
	f->p = &posix;
	f->root = r;
	return f;
}

void r_fs_file_free(RFSFile *f) {
	if (!f)
		return;
	free(f->name);
	free(f->path);
	free(f->data);
	free(f->ptr);
	free(f);
}

RFSFile *r_fs_open(RFS *fs, const char *path) {
	char *host = NULL;
	struct stat st;
	RFSRoot *r = r_fs_host(fs, path, &host);
	RFSFile *f = NULL;
	if (r && !stat(host, &st) && S_ISREG(st.st_mode)) {
		f = r_fs_file_new(r, path, strrchr(host, '/') + 1, &st);
		f->ptr = host;
		return f;
	}
	free(host);
	return NULL;
}

void r_fs_close(RFS *fs, RFSFile *file) {
	r_fs_file_free(file);
}

int r_fs_read(RFS *fs, RFSFile *file, ut64 addr, int len) {
	FILE *fp = file && file->ptr ? fopen(file->ptr, "rb") : NULL;
	int n = -1;
	if (!fp || len < 0 || fseeko(fp, addr, SEEK_SET)) {
		if (fp)
			fclose(fp);
		return -1;
	}
	free(file->data);
	file->data = calloc(1, len + 1);
	n = fread(file->data, 1, len, fp);
	fclose(fp);
	return n;
}

RFSFile *r_fs_slurp(RFS *fs, const char *path) {
	RFSFile *f = r_fs_open(fs, path);
	if (f && r_fs_read(fs, f, 0, f->size) != (int)f->size) {
		r_fs_file_free(f);
		return NULL;
	}
	return f;
}

RList *r_fs_dir(RFS *fs, const char *path) {
	RList *l = r_list_new();
	char *host = NULL, *p = r_fs_norm(path), *full, *sub;
	RFSRoot *r = r_fs_host(fs, path, &host);
	struct dirent **ents;
	struct stat st;
	RListIter *it;
	RFSRoot *m;
	int i, n = r && host ? scandir(host, &ents, NULL, alphasort) : -1;
	for (i = 0; i < n; i++) {
		if (strcmp(ents[i]->d_name, ".") && strcmp(ents[i]->d_name, "..")) {
			asprintf(&full, "%s/%s", host, ents[i]->d_name);
			asprintf(&sub, "%s/%s", strcmp(p, "/") ? p : "", ents[i]->d_name);
			r_list_foreach (fs->roots, it, m)
				if (!strcmp(m->path, sub))
					break;
			if (!it && !stat(full, &st))
				r_list_append(l, r_fs_file_new(r, sub, ents[i]->d_name, &st));
			free(full);
			free(sub);
		}
		free(ents[i]);
	}
	if (n >= 0)
		free(ents);
	r_list_foreach (fs->roots, it, m) {
		char *name = p && strcmp(m->path, p) && r_fs_under(p, m->path) ? m->path + strlen(p) + !!strcmp(p, "/") : NULL;
		size_t k = name ? strcspn(name, "/") : 0;
		RListIter *j;
		RFSFile *f;
		r_list_foreach (l, j, f)
			if (name && !strncmp(f->name, name, k) && !f->name[k])
				name = NULL;
		if (name) {
			f = calloc(1, sizeof(RFSFile));
			f->name = strndup(name, k);
			f->path = strndup(m->path, name + k - m->path);
			f->type = name[k] ? 'd' : 'm';
			f->root = m;
			f->p = m->p;
			r_list_append(l, f);
		}
	}
	free(host);
	free(p);
	return l;
}

static void r_fs_walk(RFS *fs, const char *path, RList *out, const char *name, ut64 off, bool by_off) {
	RList *l = r_fs_dir(fs, path);
	RListIter *it;
	RFSFile *f;
	r_list_foreach (l, it, f) {
		if (by_off ? f->type == 'f' && off >= f->off && off < f->off + f->size : strstr(f->name, name) != NULL)
			r_list_append(out, strdup(f->path));
		if (f->type != 'f')
			r_fs_walk(fs, f->path, out, name, off, by_off);
		r_fs_file_free(f);
	}
	l->free = NULL;
	r_list_free(l);
}

RList *r_fs_find_name(RFS *fs, const char *path, const char *name) {
	RList *l = r_list_new();
	if (name)
		r_fs_walk(fs, path, l, name, 0, false);
	return l;
}

RList *r_fs_find_off(RFS *fs, const char *path, ut64 off) {
	RList *l = r_list_new();
	r_fs_walk(fs, path, l, NULL, off, true);
	return l;
}

int r_fs_dir_dump(RFS *fs, const char *path, const char *name) {
	RList *l;
	RListIter *it;
	RFSFile *f, *g;
	char *out;
	int n = 0, k;
	if (!name || (mkdir(name, 0755) && errno != EEXIST))
		return -1;
	l = r_fs_dir(fs, path);
	r_list_foreach (l, it, f) {
		asprintf(&out, "%s/%s", name, f->name);
		if (f->type != 'f') {
			k = r_fs_dir_dump(fs, f->path, out);
			n += k > 0 ? k : 0;
		} else if ((g = r_fs_slurp(fs, f->path))) {
			FILE *fp = fopen(out, "wb");
			if (fp && fwrite(g->data, 1, g->size, fp) == g->size)
				n++;
			if (fp)
				fclose(fp);
			r_fs_file_free(g);
		}
		free(out);
		r_fs_file_free(f);
	}
	l->free = NULL;
	r_list_free(l);
	return n;
}

bool r_fs_prompt(RFS *fs, const char *path) {
	char line[1024], cwd[1024], *arg, *p;
	RList *l;
	RListIter *it;
	RFSFile *f;
	snprintf(cwd, sizeof(cwd), "%s", path ? path : "/");
	while (printf("[%s]> ", cwd), fflush(stdout), fgets(line, sizeof(line), stdin)) {
		line[strcspn(line, "\n")] = 0;
		arg = strchr(line, ' ') ? strchr(line, ' ') + 1 : "";
		if (*arg && *arg != '/')
			asprintf(&p, "%s/%s", strcmp(cwd, "/") ? cwd : "", arg);
		else
			p = strdup(*arg ? arg : cwd);
		if (!strncmp(line, "ls", 2)) {
			l = r_fs_dir(fs, p);
			r_list_foreach (l, it, f)
				printf("%c %s\n", f->type, f->name);
			l->free = (void (*)(void *))r_fs_file_free;
			r_list_free(l);
		} else if (!strncmp(line, "cd", 2)) {
			snprintf(cwd, sizeof(cwd), "%s", p);
		} else if (!strncmp(line, "cat", 3) && (f = r_fs_slurp(fs, p))) {
			fwrite(f->data, 1, f->size, stdout);
			r_fs_file_free(f);
		} else if (!strcmp(line, "pwd")) {
			printf("%s\n", cwd);
		} else if (!strcmp(line, "q") || !strcmp(line, "exit")) {
			free(p);
			break;
		}
		free(p);
	}
	fflush(stdout);
	return true;
}

RList *r_fs_partitions(RFS *fs, const char *file, ut64 off) {
	RList *l = r_list_new();
	ut8 b[512];
	FILE *fp = file ? fopen(file, "rb") : NULL;
	int i;
	if (fp && !fseeko(fp, off, SEEK_SET) && fread(b, 1, sizeof b, fp) == sizeof b && b[510] == 0x55 && b[511] == 0xaa) {
		for (i = 0; i < 4; i++) {
			ut8 *e = b + 0x1be + 16 * i;
			ut64 lba = e[8] | e[9] << 8 | e[10] << 16 | (ut64)e[11] << 24;
			ut64 cnt = e[12] | e[13] << 8 | e[14] << 16 | (ut64)e[15] << 24;
			RFSPartition *p;
			if (!e[4])
				continue;
			p = calloc(1, sizeof(RFSPartition));
			p->number = i + 1;
			p->index = i;
			p->type = e[4];
			p->start = off + lba * 512;
			p->length = cnt * 512;
			r_list_append(l, p);
		}
	}
	if (fp)
		fclose(fp);
	return l;
}

const char *r_fs_partition_type_get(int part_type) {
	size_t i;
	for (i = 0; i < sizeof(parts) / sizeof(parts[0]); i++)
		if (parts[i].type == part_type)
			return parts[i].name;
	return NULL;
}

const char *r_fs_partition_type(const char *fstype, int part_type) {
	size_t i;
	if (!fstype || strcmp(fstype, "dos"))
		return NULL;
	for (i = 0; i < sizeof(parts) / sizeof(parts[0]); i++)
		if (parts[i].type == part_type)
			return parts[i].fs;
	return NULL;
}
