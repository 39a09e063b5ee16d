/* Stand-in for the native framework: scripting (one plugin, sh) and plugin libraries. */
#ifndef R_LANG_H
#define R_LANG_H
#include <stdbool.h>
#include "r_util.h"

typedef struct {
	char *name;
	char *desc;
#ifndef SWIG
	char *ext;
	char *shell;
#endif
} RLangPlugin;

typedef struct {
	RLangPlugin *cur;
#ifndef SWIG
	RList *plugins;
	RList *defs;
	char **argv;
	int argc;
#endif
} RLang;

typedef struct {
	int type;
	void *data;
} RLibStruct;

typedef struct {
#ifndef SWIG
	char *symbol;
	RList *plugins;
#endif
} RLib;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RLang *r_lang_new(void);
void r_lang_free(RLang *l);
bool r_lang_add(RLang *l, RLangPlugin *p);
RLangPlugin *r_lang_get_by_name(RLang *l, const char *name);
RLangPlugin *r_lang_get_by_extension(RLang *l, const char *ext);
bool r_lang_use(RLang *l, const char *name);
bool r_lang_list(RLang *l);
bool r_lang_define(RLang *l, const char *type, const char *name, void *value);
void r_lang_undef(RLang *l, const char *name);
bool r_lang_set_argv(RLang *l, int argc, char **argv);
bool r_lang_run(RLang *l, const char *code, int len);
bool r_lang_run_file(RLang *l, const char *file);
bool r_lang_prompt(RLang *l);

RLib *r_lib_new(const char *symbol);
void r_lib_free(RLib *lib);
int r_lib_opendir(RLib *lib, const char *path);
bool r_lib_close(RLib *lib, const char *file);
char *r_lib_path(const char *file);
void *r_lib_dl_sym(RLib *lib, const char *name);
bool r_lib_dl_check_filename(const char *file);
bool r_lib_del_handler(RLib *lib, int type);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
