/* Stand-in for the native framework: the binary loader (ELF through libelf, lines through libdw). */
#ifndef R_BIN_H
#define R_BIN_H
#include <stdbool.h>
#include "r_util.h"

#ifndef SWIG
enum { R_BIN_SYM_ENTRY, R_BIN_SYM_MAIN, R_BIN_SYM_INIT, R_BIN_SYM_FINI, R_BIN_SYM_LAST };
#endif

typedef struct r_bin_addr_t { ut64 rva, offset; } RBinAddr;
typedef struct r_bin_section_t { char name[256]; ut64 size, vsize, rva, offset, srwx; } RBinSection;
typedef struct r_bin_symbol_t {
	char name[256], forwarder[64], bind[16], type[16], classname[64];
	ut64 rva, offset, size, ordinal;
} RBinSymbol;
typedef struct r_bin_import_t { char name[256], bind[16], type[16]; ut64 ordinal; } RBinImport;
typedef struct r_bin_reloc_t {
	ut8 type, additive;
	RBinImport *import;
	st64 addend;
	ut64 rva, offset;
} RBinReloc;
typedef struct r_bin_info_t {
	char file[1024], type[64], bclass[64], rclass[64], arch[64], machine[128], os[64], subsystem[64], rpath[1024], lang[64];
	int bits;
	bool has_va, has_pi, big_endian;
	ut64 dbg_info;
} RBinInfo;
typedef struct r_bin_string_t { char string[256]; ut64 rva, offset, ordinal, size; } RBinString;
typedef struct r_bin_field_t { char name[256]; ut64 rva, offset; } RBinField;
typedef struct r_bin_dwarf_row_t { ut64 address; char file[512]; int line, column; } RBinDwarfRow;
typedef struct r_bin_class_t {
	char name[256], super[256];
	int index;
	RList *methods, *fields;
	bool visibility;
} RBinClass;
typedef struct r_bin_object_t {
	ut64 baddr;
	int size;
	RList *sections, *imports, *symbols, *entries, *fields, *libs, *relocs, *strings, *classes, *lines;
	RBinInfo *info;
	RBinAddr **binsym;
} RBinObject;
typedef struct r_bin_plugin_t {
#ifndef SWIG
	const char *name;
#endif
} RBinPlugin;
typedef struct r_bin_arch_t {
	RBuffer *buf;
	char file[1024];
	int size;
	ut64 offset;
	RBinObject *o;
	char *bin_obj;
	RBinPlugin *curplugin;
#ifndef SWIG
	void *elf;
#endif
} RBinArch;
typedef struct r_bin_t {
	char file[1024];
	RBinArch *cur;
	int narch;
} RBin;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
RBin *r_bin_new(void);
void r_bin_free(RBin *bin);
int r_bin_load(RBin *bin, const char *file, bool dummy);
int r_bin_load_buf(RBin *bin, RBinArch *a);
void r_bin_arch_free(RBinArch *a);
RBinArch *r_bin_create(RBin *bin, const ut8 *code, int codelen, const ut8 *data, int datalen);
ut64 r_bin_wr_scn_resize(RBin *bin, const char *name, ut64 size);
int r_bin_wr_rpath_del(RBin *bin);
int r_bin_wr_output(RBin *bin, const char *file);
int r_bin_list(RBin *bin);
int r_bin_use_arch(RBin *bin, const char *arch, int bits, const char *name);
int r_bin_select_idx(RBin *bin, int idx);
int r_bin_is_stripped(RBin *bin);
int r_bin_is_static(RBin *bin);
int r_bin_has_dbg_linenums(RBin *bin);
int r_bin_has_dbg_syms(RBin *bin);
int r_bin_has_dbg_relocs(RBin *bin);
int r_bin_meta_get_line(RBin *bin, ut64 addr, char *file, int len, int *line);
char *r_bin_meta_get_source_line(RBin *bin, ut64 addr);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
