/* Stand-in for the native framework: scripting through /bin/sh, and plugin libraries through dlopen. */
#define _GNU_SOURCE
#include <dirent.h>
#include <dlfcn.h>
#include <spawn.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/wait.h>
#include "r_lang.h"

extern char **environ;

static void r_lang_plugin_free(void *p) {
	RLangPlugin *lp = p;
	free(lp->name);
	free(lp->desc);
	free(lp->ext);
	free(lp->shell);
	free(lp);
}

static RLangPlugin *r_lang_plugin_dup(const RLangPlugin *p) {
	RLangPlugin *n = calloc(1, sizeof(RLangPlugin));
	n->name = strdup(p->name ? p->name : "");
	n->desc = strdup(p->desc ? p->desc : "");
	n->ext = p->ext ? strdup(p->ext) : NULL;
	n->shell = p->shell ? strdup(p->shell) : NULL;
	return n;
}

RLang *r_lang_new(void) {
	static const RLangPlugin sh = {"sh", "runs code with /bin/sh", "sh", "/bin/sh"};
	RLang *l = calloc(1, sizeof(RLang));
	l->plugins = r_list_new();
	l->plugins->free = r_lang_plugin_free;
	l->defs = r_list_new();
	l->defs->free = free;
	r_lang_add(l, (RLangPlugin *)&sh);
	return l;
}

void r_lang_free(RLang *l) {
	if (!l)
		return;
	r_list_free(l->plugins);
	r_list_free(l->defs);
	r_lang_set_argv(l, 0, NULL);
	free(l);
}

bool r_lang_add(RLang *l, RLangPlugin *p) {
	if (!p || !p->name || r_lang_get_by_name(l, p->name))
		return false;
	r_list_append(l->plugins, r_lang_plugin_dup(p));
	return true;
}

RLangPlugin *r_lang_get_by_name(RLang *l, const char *name) {
	RListIter *it;
	RLangPlugin *p;
	r_list_foreach (l->plugins, it, p)
		if (name && !strcmp(p->name, name))
			return p;
	return NULL;
}

RLangPlugin *r_lang_get_by_extension(RLang *l, const char *ext) {
	RListIter *it;
	RLangPlugin *p;
	const char *dot = ext ? strrchr(ext, '.') : NULL;
	if (dot)
		ext = dot + 1;
	r_list_foreach (l->plugins, it, p)
		if (ext && p->ext && !strcmp(p->ext, ext))
			return p;
	return NULL;
}

bool r_lang_use(RLang *l, const char *name) {
	RLangPlugin *p = r_lang_get_by_name(l, name);
	if (p)
		l->cur = p;
	return p != NULL;
}

bool r_lang_list(RLang *l) {
	RListIter *it;
	RLangPlugin *p;
	r_list_foreach (l->plugins, it, p)
		printf("%s: %s\n", p->name, p->desc);
	fflush(stdout);
	return true;
}

void r_lang_undef(RLang *l, const char *name) {
	RListIter *it;
	int i = 0;
	size_t n = name ? strlen(name) : 0;
	for (it = l->defs->head; it && n; it = it->n, i++) {
		char *d = it->data;
		if (!strncmp(d, name, n) && d[n] == '=') {
			r_list_del_n(l->defs, i);
			return;
		}
	}
}

bool r_lang_define(RLang *l, const char *type, const char *name, void *value) {
	char *d = NULL;
	if (!type || !name || !*name || strchr(name, '=') || !value)
		return false;
	if (!strcmp(type, "int"))
		asprintf(&d, "%s=%d", name, *(int *)value);
	else if (!strcmp(type, "char*") || !strcmp(type, "char *"))
		asprintf(&d, "%s=%s", name, (char *)value);
	if (!d)
		return false;
	r_lang_undef(l, name);
	r_list_append(l->defs, d);
	return true;
}

bool r_lang_set_argv(RLang *l, int argc, char **argv) {
	int i;
	for (i = 0; i < l->argc; i++)
		free(l->argv[i]);
	free(l->argv);
	l->argv = NULL;
	l->argc = 0;
	if (argc < 0 || (argc > 0 && !argv))
		return false;
	l->argv = calloc(argc + 1, sizeof(char *));
	for (i = 0; i < argc; i++)
		l->argv[i] = strdup(argv[i] ? argv[i] : "");
	l->argc = argc;
	return true;
}

static bool r_lang_spawn(RLang *l, const char *flag, const char *arg) {
	int i, n = 0, status;
	char **env, **av = calloc(l->argc + 5, sizeof(char *));
	RListIter *it;
	char *d;
	pid_t pid;
	if (!l->cur || !l->cur->shell) {
		free(av);
		return false;
	}
	av[n++] = l->cur->shell;
	if (flag)
		av[n++] = (char *)flag;
	av[n++] = (char *)arg;
	if (flag)
		av[n++] = l->cur->name;
	for (i = 0; i < l->argc; i++)
		av[n++] = l->argv[i];
	for (i = 0; environ[i]; i++)
		;
	env = calloc(i + r_list_length(l->defs) + 1, sizeof(char *));
	memcpy(env, environ, i * sizeof(char *));
	r_list_foreach (l->defs, it, d)
		env[i++] = d;
	fflush(stdout);
	i = posix_spawn(&pid, l->cur->shell, NULL, NULL, av, env);
	free(av);
	free(env);
	return !i && waitpid(pid, &status, 0) == pid && WIFEXITED(status) && !WEXITSTATUS(status);
}

bool r_lang_run(RLang *l, const char *code, int len) {
	char *c;
	bool ok;
	if (!code)
		return false;
	c = len > 0 ? strndup(code, len) : strdup(code);
	ok = r_lang_spawn(l, "-c", c);
	free(c);
	return ok;
}

bool r_lang_run_file(RLang *l, const char *file) {
	FILE *f = file ? fopen(file, "r") : NULL;
	if (!f)
		return false;
	fclose(f);
	return r_lang_spawn(l, NULL, file);
}

bool r_lang_prompt(RLang *l) {
	char line[4096];
	while (fgets(line, sizeof(line), stdin))
		r_lang_run(l, line, 0);
	return true;
}

typedef struct {
	char *file;
	void *handle;
	RLibStruct *st;
} RLibPlugin;

static void r_lib_plugin_free(void *p) {
	RLibPlugin *lp = p;
	dlclose(lp->handle);
	free(lp->file);
	free(lp);
}

RLib *r_lib_new(const char *symbol) {
	RLib *lib = calloc(1, sizeof(RLib));
	lib->symbol = strdup(symbol ? symbol : "");
	lib->plugins = r_list_new();
	lib->plugins->free = r_lib_plugin_free;
	return lib;
}

void r_lib_free(RLib *lib) {
	if (!lib)
		return;
	r_list_free(lib->plugins);
	free(lib->symbol);
	free(lib);
}

bool r_lib_dl_check_filename(const char *file) {
	size_t n = file ? strlen(file) : 0;
	return n > 3 && !strcmp(file + n - 3, ".so");
}

char *r_lib_path(const char *file) {
	char *p = NULL;
	if (file)
		asprintf(&p, "%s.so", file);
	return p;
}

int r_lib_opendir(RLib *lib, const char *path) {
	DIR *dir = path ? opendir(path) : NULL;
	struct dirent *e;
	int count = 0;
	if (!dir)
		return -1;
	while ((e = readdir(dir))) {
		char *file;
		void *h, *st;
		if (!r_lib_dl_check_filename(e->d_name))
			continue;
		asprintf(&file, "%s/%s", path, e->d_name);
		h = dlopen(file, RTLD_NOW);
		st = h ? dlsym(h, lib->symbol) : NULL;
		if (st) {
			RLibPlugin *p = calloc(1, sizeof(RLibPlugin));
			p->file = file;
			p->handle = h;
			p->st = st;
			r_list_append(lib->plugins, p);
			count++;
			continue;
		}
		if (h)
			dlclose(h);
		free(file);
	}
	closedir(dir);
	return count;
}

static bool r_lib_del_if(RLib *lib, const char *file, int type) {
	RListIter *it;
	RLibPlugin *p;
	int i = 0;
	bool found = false;
	for (it = lib->plugins->head; it; i++) {
		p = it->data;
		it = it->n;
		if (file ? !strcmp(p->file, file) || !strcmp(strrchr(p->file, '/') + 1, file) : p->st->type == type) {
			r_list_del_n(lib->plugins, i--);
			found = true;
		}
	}
	return found;
}

bool r_lib_close(RLib *lib, const char *file) {
	return file && r_lib_del_if(lib, file, 0);
}

bool r_lib_del_handler(RLib *lib, int type) {
	return r_lib_del_if(lib, NULL, type);
}

void *r_lib_dl_sym(RLib *lib, const char *name) {
	RListIter *it;
	RLibPlugin *p;
	void *s;
	r_list_foreach (lib->plugins, it, p)
		if ((s = dlsym(p->handle, name)))
			return s;
	return name ? dlsym(RTLD_DEFAULT, name) : NULL;
}
