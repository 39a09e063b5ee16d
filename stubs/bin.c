/* Stand-in for the native framework: loads ELF files with libelf and reads their line tables with libdw. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include <unistd.h>
#include <sys/stat.h>
#include <gelf.h>
#include <elfutils/libdw.h>
#include "r_bin.h"

enum { DBG_STRIPPED = 1, DBG_STATIC = 2, DBG_LINENUMS = 4, DBG_SYMS = 8, DBG_RELOCS = 16 };

static RBinPlugin elf_plugin = {"elf"};

#define CPY(d, s) snprintf(d, sizeof(d), "%s", s)

static RList *list(void) {
	RList *l = r_list_new();
	l->free = free;
	return l;
}

static void obj_free(RBinObject *o) {
	RList **ls[] = {&o->sections, &o->imports, &o->symbols, &o->entries, &o->fields, &o->libs, &o->relocs, &o->strings, &o->classes, &o->lines};
	int i;
	for (i = 0; i < (int)(sizeof(ls) / sizeof(*ls)); i++)
		r_list_free(*ls[i]);
	free(o->binsym);
	free(o->info);
	free(o);
}

/* libelf gets its own copy of the bytes: libdw rewrites the section headers of compressed sections in it. */
static void elf_free(Elf *e) {
	char *m = e ? elf_rawfile(e, NULL) : NULL;
	elf_end(e);
	free(m);
}

void r_bin_arch_free(RBinArch *a) {
	if (!a)
		return;
	if (a->o)
		obj_free(a->o);
	if (a->elf)
		elf_free(a->elf);
	r_buf_free(a->buf);
	free(a);
}

RBin *r_bin_new(void) {
	elf_version(EV_CURRENT);
	return calloc(1, sizeof(RBin));
}

void r_bin_free(RBin *bin) {
	r_bin_arch_free(bin->cur);
	free(bin);
}

static ut64 va2pa(Elf *e, ut64 va) {
	Elf_Scn *s = NULL;
	GElf_Shdr sh;
	while ((s = elf_nextscn(e, s)) && gelf_getshdr(s, &sh))
		if ((sh.sh_flags & SHF_ALLOC) && sh.sh_type != SHT_NOBITS && va >= sh.sh_addr && va < sh.sh_addr + sh.sh_size)
			return sh.sh_offset + va - sh.sh_addr;
	return va;
}

static Elf_Scn *scn_by_name(Elf *e, const char *name, GElf_Shdr *sh) {
	Elf_Scn *s = NULL;
	size_t stridx;
	const char *n;
	elf_getshdrstrndx(e, &stridx);
	while ((s = elf_nextscn(e, s)) && gelf_getshdr(s, sh))
		if ((n = elf_strptr(e, stridx, sh->sh_name)) && !strcmp(n, name))
			return s;
	return NULL;
}

static Elf_Scn *scn_by_type(Elf *e, ut32 type, GElf_Shdr *sh) {
	Elf_Scn *s = NULL;
	while ((s = elf_nextscn(e, s)) && gelf_getshdr(s, sh))
		if (sh->sh_type == type)
			return s;
	return NULL;
}

static RBinAddr *addr_new(Elf *e, ut64 va) {
	RBinAddr *a = calloc(1, sizeof(RBinAddr));
	a->rva = va;
	a->offset = va2pa(e, va);
	return a;
}

static const char *bind_name(int b) {
	return b == STB_LOCAL ? "LOCAL" : b == STB_GLOBAL ? "GLOBAL" : b == STB_WEAK ? "WEAK" : "UNKNOWN";
}

static const char *type_name(int t) {
	static const char *names[] = {"NOTYPE", "OBJECT", "FUNC", "SECTION", "FILE", "COMMON", "TLS"};
	return t < (int)(sizeof(names) / sizeof(*names)) ? names[t] : t == STT_GNU_IFUNC ? "IFUNC" : "UNKNOWN";
}

/* Symbols of a symbol table: the defined ones into syms, the undefined ones into imps. */
static void load_syms(Elf *e, Elf_Scn *s, GElf_Shdr *sh, RList *syms, RList *imps) {
	Elf_Data *d = elf_getdata(s, NULL);
	GElf_Sym sym;
	GElf_Shdr tsh;
	GElf_Phdr tls = {0};
	size_t i, n = sh->sh_entsize ? sh->sh_size / sh->sh_entsize : 0, np = 0;
	elf_getphdrnum(e, &np);
	for (i = 0; i < np && gelf_getphdr(e, i, &tls) && tls.p_type != PT_TLS; i++)
		;
	for (i = 1; d && i < n && gelf_getsym(d, i, &sym); i++) {
		const char *name = elf_strptr(e, sh->sh_link, sym.st_name);
		int t = GELF_ST_TYPE(sym.st_info);
		if (!name || !*name || t == STT_SECTION || t == STT_FILE || !(sym.st_shndx == SHN_UNDEF ? imps : syms))
			continue;
		if (sym.st_shndx == SHN_UNDEF) {
			RBinImport *im = calloc(1, sizeof(RBinImport));
			CPY(im->name, name);
			CPY(im->bind, bind_name(GELF_ST_BIND(sym.st_info)));
			CPY(im->type, type_name(t));
			im->ordinal = i;
			r_list_append(imps, im);
		} else {
			RBinSymbol *y = calloc(1, sizeof(RBinSymbol));
			CPY(y->name, name);
			CPY(y->bind, bind_name(GELF_ST_BIND(sym.st_info)));
			CPY(y->type, type_name(t));
			y->rva = sym.st_value;
			y->offset = sym.st_shndx < SHN_LORESERVE && gelf_getshdr(elf_getscn(e, sym.st_shndx), &tsh)
				? tsh.sh_offset + sym.st_value + (t == STT_TLS ? tls.p_vaddr : 0) - tsh.sh_addr : sym.st_value;
			y->size = sym.st_size;
			y->ordinal = i;
			r_list_append(syms, y);
		}
	}
}

static RBinImport *import_named(RList *imps, const char *name) {
	RListIter *it;
	RBinImport *im;
	r_list_foreach(imps, it, im)
		if (!strcmp(im->name, name))
			return im;
	return NULL;
}

static void load_relocs(Elf *e, RBinObject *o) {
	Elf_Scn *s = NULL;
	GElf_Shdr sh, lsh, tsh;
	GElf_Ehdr eh;
	int obj = gelf_getehdr(e, &eh) && eh.e_type == ET_REL;
	while ((s = elf_nextscn(e, s)) && gelf_getshdr(s, &sh)) {
		int rela = sh.sh_type == SHT_RELA;
		Elf_Data *d = elf_getdata(s, NULL), *sd;
		size_t i, n = sh.sh_entsize ? sh.sh_size / sh.sh_entsize : 0;
		Elf_Scn *ls = elf_getscn(e, sh.sh_link);
		if ((!rela && sh.sh_type != SHT_REL) || !d || !ls || !gelf_getshdr(ls, &lsh))
			continue;
		sd = elf_getdata(ls, NULL);
		for (i = 0; i < n; i++) {
			GElf_Rela r = {0};
			GElf_Rel rl;
			GElf_Sym sym;
			RBinReloc *x = calloc(1, sizeof(RBinReloc));
			if (rela)
				gelf_getrela(d, i, &r);
			else if (gelf_getrel(d, i, &rl))
				r.r_offset = rl.r_offset, r.r_info = rl.r_info;
			x->type = GELF_R_TYPE(r.r_info);
			x->additive = rela;
			x->addend = r.r_addend;
			x->rva = r.r_offset;
			x->offset = obj && gelf_getshdr(elf_getscn(e, sh.sh_info), &tsh) ? tsh.sh_offset + r.r_offset : va2pa(e, r.r_offset);
			if (GELF_R_SYM(r.r_info) && sd && gelf_getsym(sd, GELF_R_SYM(r.r_info), &sym) && sym.st_shndx == SHN_UNDEF)
				x->import = import_named(o->imports, elf_strptr(e, lsh.sh_link, sym.st_name));
			r_list_append(o->relocs, x);
		}
	}
}

static void load_strings(Elf *e, RList *out) {
	Elf_Scn *s = NULL;
	GElf_Shdr sh;
	while ((s = elf_nextscn(e, s)) && gelf_getshdr(s, &sh)) {
		Elf_Data *d;
		size_t i, st = 0;
		if (sh.sh_type != SHT_PROGBITS || !(sh.sh_flags & SHF_ALLOC) || (sh.sh_flags & SHF_EXECINSTR) || !(d = elf_rawdata(s, NULL)))
			continue;
		for (i = 0; i <= d->d_size; i++) {
			const ut8 *b = d->d_buf;
			if (i < d->d_size && (isprint(b[i]) || b[i] == '\t'))
				continue;
			if (i - st >= 4) {
				RBinString *x = calloc(1, sizeof(RBinString));
				snprintf(x->string, sizeof(x->string), "%.*s", (int)(i - st), (const char *)b + st);
				x->rva = sh.sh_addr + st;
				x->offset = sh.sh_offset + st;
				x->size = i - st;
				x->ordinal = r_list_length(out);
				r_list_append(out, x);
			}
			st = i + 1;
		}
	}
}

static void load_fields(RBinObject *o, int is64) {
	static const char *names[] = {"e_ident", "e_type", "e_machine", "e_version", "e_entry", "e_phoff", "e_shoff", "e_flags",
		"e_ehsize", "e_phentsize", "e_phnum", "e_shentsize", "e_shnum", "e_shstrndx"};
	static const ut8 w32[] = {16, 2, 2, 4, 4, 4, 4, 4, 2, 2, 2, 2, 2, 2}, w64[] = {16, 2, 2, 4, 8, 8, 8, 4, 2, 2, 2, 2, 2, 2};
	ut64 off = 0;
	int i;
	for (i = 0; i < (int)(sizeof(names) / sizeof(*names)); i++) {
		RBinField *f = calloc(1, sizeof(RBinField));
		CPY(f->name, names[i]);
		f->offset = off;
		f->rva = o->baddr + off;
		off += is64 ? w64[i] : w32[i];
		r_list_append(o->fields, f);
	}
}

static void load_lines(Elf *e, RList *out) {
	Dwarf *dw = dwarf_begin_elf(e, DWARF_C_READ, NULL);
	Dwarf_Off off = 0, next;
	size_t hsize, i, n;
	Dwarf_Die cu;
	Dwarf_Lines *lines;
	while (dw && !dwarf_nextcu(dw, off, &next, &hsize, NULL, NULL, NULL)) {
		if (dwarf_offdie(dw, off + hsize, &cu) && !dwarf_getsrclines(&cu, &lines, &n))
			for (i = 0; i < n; i++) {
				Dwarf_Line *l = dwarf_onesrcline(lines, i);
				Dwarf_Addr a;
				RBinDwarfRow *r = calloc(1, sizeof(RBinDwarfRow));
				dwarf_lineaddr(l, &a);
				r->address = a;
				CPY(r->file, dwarf_linesrc(l, NULL, NULL) ?: "");
				dwarf_lineno(l, &r->line);
				dwarf_linecol(l, &r->column);
				r_list_append(out, r);
			}
		off = next;
	}
	if (dw)
		dwarf_end(dw);
}

static const char *arch_name(int m) {
	switch (m) {
	case EM_386: case EM_X86_64: return "x86";
	case EM_ARM: case EM_AARCH64: return "arm";
	case EM_MIPS: return "mips";
	case EM_PPC: case EM_PPC64: return "ppc";
	case EM_SPARC: case EM_SPARCV9: return "sparc";
	}
	return "unknown";
}

static const char *machine_name(int m) {
	switch (m) {
	case EM_386: return "Intel 80386";
	case EM_X86_64: return "AMD x86-64 architecture";
	case EM_ARM: return "ARM";
	case EM_AARCH64: return "ARM aarch64";
	case EM_MIPS: return "MIPS R3000";
	case EM_PPC: return "PowerPC";
	case EM_PPC64: return "PowerPC 64-bit";
	case EM_SPARC: case EM_SPARCV9: return "SPARC";
	}
	return "unknown";
}

static RBinObject *obj_new(RBinArch *a) {
	Elf *e = a->elf;
	RBinObject *o = calloc(1, sizeof(RBinObject));
	RBinInfo *in = o->info = calloc(1, sizeof(RBinInfo));
	GElf_Ehdr eh;
	GElf_Phdr ph;
	GElf_Shdr sh;
	GElf_Dyn dyn;
	Elf_Scn *s;
	RListIter *it;
	RBinSymbol *y;
	size_t i, n;
	int interp = 0, needed = 0, is64 = gelf_getclass(e) == ELFCLASS64;
	ut64 baddr = (ut64)-1;
	RList **ls[] = {&o->sections, &o->imports, &o->symbols, &o->entries, &o->fields, &o->libs, &o->relocs, &o->strings, &o->classes, &o->lines};
	for (i = 0; i < sizeof(ls) / sizeof(*ls); i++)
		*ls[i] = list();
	o->binsym = calloc(R_BIN_SYM_LAST, sizeof(RBinAddr *));
	gelf_getehdr(e, &eh);
	o->size = a->size;
	elf_getphdrnum(e, &n);
	for (i = 0; i < n && gelf_getphdr(e, i, &ph); i++) {
		if (ph.p_type == PT_LOAD && ph.p_vaddr - ph.p_offset < baddr)
			baddr = ph.p_vaddr - ph.p_offset;
		interp |= ph.p_type == PT_INTERP;
	}
	o->baddr = baddr == (ut64)-1 ? 0 : baddr;
	CPY(in->file, a->file);
	CPY(in->type, eh.e_type == ET_EXEC ? "EXEC (Executable file)" : eh.e_type == ET_DYN ? "DYN (Shared object file)"
		: eh.e_type == ET_REL ? "REL (Relocatable file)" : eh.e_type == ET_CORE ? "CORE (Core file)" : "UNKNOWN");
	CPY(in->bclass, is64 ? "ELF64" : "ELF32");
	CPY(in->rclass, "elf");
	CPY(in->arch, arch_name(eh.e_machine));
	CPY(in->machine, machine_name(eh.e_machine));
	CPY(in->os, eh.e_ident[EI_OSABI] == ELFOSABI_FREEBSD ? "freebsd" : "linux");
	CPY(in->subsystem, in->os);
	CPY(in->rpath, "NONE");
	CPY(in->lang, "c");
	in->bits = is64 ? 64 : 32;
	in->has_va = 1;
	in->has_pi = eh.e_type == ET_DYN;
	in->big_endian = eh.e_ident[EI_DATA] == ELFDATA2MSB;
	elf_getshdrstrndx(e, &n);
	for (s = NULL; (s = elf_nextscn(e, s)) && gelf_getshdr(s, &sh);) {
		RBinSection *x = calloc(1, sizeof(RBinSection));
		CPY(x->name, elf_strptr(e, n, sh.sh_name) ?: "");
		x->size = sh.sh_type == SHT_NOBITS ? 0 : sh.sh_size;
		x->vsize = sh.sh_size;
		x->rva = sh.sh_addr;
		x->offset = sh.sh_offset;
		x->srwx = (sh.sh_flags & SHF_ALLOC ? 4 : 0) | (sh.sh_flags & SHF_WRITE ? 2 : 0) | (sh.sh_flags & SHF_EXECINSTR ? 1 : 0);
		r_list_append(o->sections, x);
		if (sh.sh_type == SHT_REL || sh.sh_type == SHT_RELA)
			in->dbg_info |= DBG_RELOCS;
		if (!strcmp(x->name, ".debug_line"))
			in->dbg_info |= DBG_LINENUMS;
		if (!strcmp(x->name, ".init") || !strcmp(x->name, ".fini"))
			o->binsym[x->name[1] == 'i' ? R_BIN_SYM_INIT : R_BIN_SYM_FINI] = addr_new(e, sh.sh_addr);
	}
	if ((s = scn_by_type(e, SHT_DYNAMIC, &sh))) {
		Elf_Data *d = elf_getdata(s, NULL);
		for (i = 0; d && gelf_getdyn(d, i, &dyn) && dyn.d_tag != DT_NULL; i++) {
			const char *str = elf_strptr(e, sh.sh_link, dyn.d_un.d_val);
			if (dyn.d_tag == DT_NEEDED && str)
				needed = 1, r_list_append(o->libs, strdup(str));
			if ((dyn.d_tag == DT_RPATH || dyn.d_tag == DT_RUNPATH) && str)
				CPY(in->rpath, str);
		}
	}
	if (!interp && !needed)
		in->dbg_info |= DBG_STATIC;
	if ((s = scn_by_type(e, SHT_SYMTAB, &sh))) {
		in->dbg_info |= DBG_SYMS;
		load_syms(e, s, &sh, o->symbols, NULL);
	} else
		in->dbg_info |= DBG_STRIPPED;
	if ((s = scn_by_type(e, SHT_DYNSYM, &sh)))
		load_syms(e, s, &sh, (in->dbg_info & DBG_SYMS) ? NULL : o->symbols, o->imports);
	else if ((s = scn_by_type(e, SHT_SYMTAB, &sh)))
		load_syms(e, s, &sh, NULL, o->imports);
	r_list_foreach(o->symbols, it, y) {
		if (!strncmp(y->name, "_Z", 2))
			CPY(in->lang, "c++");
		if (!strcmp(y->name, "main") && !o->binsym[R_BIN_SYM_MAIN])
			(o->binsym[R_BIN_SYM_MAIN] = addr_new(e, y->rva))->offset = y->offset;
	}
	if (eh.e_entry) {
		r_list_append(o->entries, addr_new(e, eh.e_entry));
		o->binsym[R_BIN_SYM_ENTRY] = addr_new(e, eh.e_entry);
	}
	load_relocs(e, o);
	load_strings(e, o->strings);
	load_fields(o, is64);
	if (in->dbg_info & DBG_LINENUMS)
		load_lines(e, o->lines);
	return o;
}

/* (Re)reads the ELF in a->buf and rebuilds its object. */
int r_bin_load_buf(RBin *bin, RBinArch *a) {
	if (a->o)
		obj_free(a->o);
	if (a->elf)
		elf_free(a->elf);
	a->o = NULL;
	a->size = a->buf->length;
	a->elf = elf_memory(memcpy(malloc(a->buf->length + 1), a->buf->buf, a->buf->length), a->buf->length);
	if (!a->elf || elf_kind(a->elf) != ELF_K_ELF || gelf_getclass(a->elf) == ELFCLASSNONE)
		return 0;
	a->o = obj_new(a);
	if (bin->cur != a)
		r_bin_arch_free(bin->cur);
	bin->cur = a;
	bin->narch = 1;
	CPY(bin->file, a->file);
	return 1;
}

int r_bin_load(RBin *bin, const char *file, bool dummy) {
	FILE *f = fopen(file, "rb");
	RBinArch *a;
	long n;
	ut8 *b;
	if (!f)
		return 0;
	fseek(f, 0, SEEK_END);
	n = ftell(f);
	rewind(f);
	b = malloc(n + 1);
	n = fread(b, 1, n, f);
	fclose(f);
	a = calloc(1, sizeof(RBinArch));
	a->buf = r_buf_new();
	a->buf->buf = b;
	a->buf->length = n;
	a->curplugin = &elf_plugin;
	CPY(a->file, file);
	if (r_bin_load_buf(bin, a))
		return 1;
	r_bin_arch_free(a);
	return 0;
}

int r_bin_list(RBin *bin) {
	RBinArch *a = bin->cur;
	if (a && a->o)
		printf("000 0x%08llx %d %s_%d %s\n", a->offset, a->size, a->o->info->arch, a->o->info->bits, a->o->info->machine);
	return a && a->o;
}

int r_bin_use_arch(RBin *bin, const char *arch, int bits, const char *name) {
	RBinInfo *in = bin->cur && bin->cur->o ? bin->cur->o->info : NULL;
	return in && !strcmp(in->arch, arch) && in->bits == bits && (!name || !strcmp(name, bin->cur->curplugin->name));
}

int r_bin_select_idx(RBin *bin, int idx) {
	return idx >= 0 && idx < bin->narch;
}

static int dbg(RBin *bin, int flag) {
	return bin->cur && bin->cur->o && (bin->cur->o->info->dbg_info & flag) != 0;
}

int r_bin_is_stripped(RBin *bin) { return dbg(bin, DBG_STRIPPED); }
int r_bin_is_static(RBin *bin) { return dbg(bin, DBG_STATIC); }
int r_bin_has_dbg_linenums(RBin *bin) { return dbg(bin, DBG_LINENUMS); }
int r_bin_has_dbg_syms(RBin *bin) { return dbg(bin, DBG_SYMS); }
int r_bin_has_dbg_relocs(RBin *bin) { return dbg(bin, DBG_RELOCS); }

int r_bin_meta_get_line(RBin *bin, ut64 addr, char *file, int len, int *line) {
	Dwarf *dw = bin->cur && bin->cur->elf ? dwarf_begin_elf(bin->cur->elf, DWARF_C_READ, NULL) : NULL;
	Dwarf_Die cu;
	Dwarf_Line *l;
	int ok = 0, n;
	if (dw && dwarf_addrdie(dw, addr, &cu) && (l = dwarf_getsrc_die(&cu, addr)) && !dwarf_lineno(l, &n)) {
		if (file)
			snprintf(file, len, "%s", dwarf_linesrc(l, NULL, NULL) ?: "");
		if (line)
			*line = n;
		ok = 1;
	}
	if (dw)
		dwarf_end(dw);
	return ok;
}

char *r_bin_meta_get_source_line(RBin *bin, ut64 addr) {
	char file[4096], buf[4096];
	int line = 0, i = 0;
	FILE *f;
	if (!r_bin_meta_get_line(bin, addr, file, sizeof(file), &line) || !(f = fopen(file, "r")))
		return NULL;
	while (fgets(buf, sizeof(buf), f) && ++i < line)
		;
	fclose(f);
	if (i != line)
		return NULL;
	buf[strcspn(buf, "\n")] = 0;
	return strdup(buf);
}

/* Writing goes through a temporary file that libelf updates in place; the result is read back. */
static Elf *wr_begin(RBinArch *a, char *tmp, int *fd) {
	strcpy(tmp, "/tmp/rbinXXXXXX");
	if ((*fd = mkstemp(tmp)) < 0)
		return NULL;
	if (write(*fd, a->buf->buf, a->buf->length) == a->buf->length) {
		Elf *e = elf_begin(*fd, ELF_C_RDWR, NULL);
		if (e) {
			Elf_Scn *s = NULL;
			while ((s = elf_nextscn(e, s)))
				elf_flagdata(elf_getdata(s, NULL), ELF_C_SET, ELF_F_DIRTY);
			elf_flagelf(e, ELF_C_SET, ELF_F_LAYOUT);
			return e;
		}
	}
	close(*fd);
	unlink(tmp);
	return NULL;
}

static int wr_end(RBin *bin, RBinArch *a, Elf *e, const char *tmp, int fd) {
	int ok = elf_update(e, ELF_C_WRITE) >= 0;
	off_t n = lseek(fd, 0, SEEK_END);
	elf_end(e);
	if (ok) {
		ut8 *b = malloc(n + 1);
		ok = pread(fd, b, n, 0) == n;
		elf_free(a->elf);
		a->elf = NULL;
		free(a->buf->buf);
		a->buf->buf = b;
		a->buf->length = n;
		ok = ok && r_bin_load_buf(bin, a);
	}
	close(fd);
	unlink(tmp);
	return ok;
}

ut64 r_bin_wr_scn_resize(RBin *bin, const char *name, ut64 size) {
	char tmp[32];
	int fd;
	size_t i, n;
	GElf_Shdr sh, t;
	GElf_Ehdr eh;
	GElf_Phdr ph;
	Elf_Scn *s, *x = NULL;
	Elf_Data *d;
	ut8 *nb = NULL;
	st64 align = 1;
	Elf *e = bin->cur && bin->cur->o && scn_by_name(bin->cur->elf, name, &sh) ? wr_begin(bin->cur, tmp, &fd) : NULL;
	if (!e)
		return 0;
	s = scn_by_name(e, name, &sh);
	st64 delta = (st64)size - (st64)sh.sh_size, shift;
	ut64 end = sh.sh_offset + sh.sh_size;
	elf_getphdrnum(e, &n);
	for (i = 0; i < n && gelf_getphdr(e, i, &ph); i++)
		if (ph.p_offset >= end && ph.p_filesz && (st64)ph.p_align > align)
			align = ph.p_align;
	/* what moves keeps p_offset % p_align == p_vaddr % p_align */
	shift = delta % align ? (delta / align + (delta > 0)) * align : delta;
	if (sh.sh_type != SHT_NOBITS) {
		d = elf_getdata(s, NULL);
		nb = calloc(1, size + 1);
		memcpy(nb, d->d_buf, d->d_size < size ? d->d_size : size);
		d->d_buf = nb;
		d->d_size = size;
		elf_flagdata(d, ELF_C_SET, ELF_F_DIRTY);
		while ((x = elf_nextscn(e, x)) && gelf_getshdr(x, &t))
			if (x != s && t.sh_offset >= end && t.sh_type != SHT_NOBITS) {
				t.sh_offset += shift;
				gelf_update_shdr(x, &t);
			}
		gelf_getehdr(e, &eh);
		if (eh.e_shoff >= end) {
			eh.e_shoff += shift;
			gelf_update_ehdr(e, &eh);
		}
	}
	sh.sh_size = size;
	gelf_update_shdr(s, &sh);
	for (i = 0; i < n && gelf_getphdr(e, i, &ph); i++) {
		if (sh.sh_type != SHT_NOBITS && ph.p_offset >= end && ph.p_filesz)
			ph.p_offset += shift;
		else if (ph.p_type == PT_LOAD && (sh.sh_flags & SHF_ALLOC) && sh.sh_offset >= ph.p_offset && (sh.sh_offset < ph.p_offset + ph.p_memsz || sh.sh_offset == ph.p_offset))
			ph.p_filesz += sh.sh_type == SHT_NOBITS ? 0 : delta, ph.p_memsz += delta;
		gelf_update_phdr(e, i, &ph);
	}
	n = wr_end(bin, bin->cur, e, tmp, fd);
	free(nb);
	return n ? size : 0;
}

int r_bin_wr_rpath_del(RBin *bin) {
	char tmp[32];
	int fd, j = 0;
	size_t i;
	GElf_Shdr sh;
	GElf_Dyn dyn;
	Elf_Scn *s;
	Elf_Data *d;
	Elf *e = bin->cur && bin->cur->o && scn_by_type(bin->cur->elf, SHT_DYNAMIC, &sh) ? wr_begin(bin->cur, tmp, &fd) : NULL;
	if (!e)
		return 0;
	s = scn_by_type(e, SHT_DYNAMIC, &sh);
	d = elf_getdata(s, NULL);
	for (i = 0; i < sh.sh_size / sh.sh_entsize && gelf_getdyn(d, i, &dyn); i++)
		if (dyn.d_tag != DT_RPATH && dyn.d_tag != DT_RUNPATH)
			gelf_update_dyn(d, j++, &dyn);
	memset(&dyn, 0, sizeof(dyn));
	while ((size_t)j < i)
		gelf_update_dyn(d, j++, &dyn);
	elf_flagdata(d, ELF_C_SET, ELF_F_DIRTY);
	return wr_end(bin, bin->cur, e, tmp, fd);
}

int r_bin_wr_output(RBin *bin, const char *file) {
	FILE *f = bin->cur ? fopen(file, "wb") : NULL;
	int ok = f && fwrite(bin->cur->buf->buf, 1, bin->cur->buf->length, f) == (size_t)bin->cur->buf->length;
	if (f)
		fclose(f);
	return ok && !chmod(file, 0755);
}

static Elf_Scn *new_scn(Elf *e, void *buf, int len, int name, ut64 flags) {
	Elf_Scn *s = elf_newscn(e);
	Elf_Data *d = elf_newdata(s);
	GElf_Shdr sh;
	d->d_buf = buf;
	d->d_size = len;
	d->d_align = 16;
	d->d_type = ELF_T_BYTE;
	gelf_getshdr(s, &sh);
	sh.sh_name = name;
	sh.sh_type = flags ? SHT_PROGBITS : SHT_STRTAB;
	sh.sh_flags = flags;
	sh.sh_addralign = flags ? 16 : 1;
	gelf_update_shdr(s, &sh);
	return s;
}

/* An x86-64 executable: one segment with the headers and .text, one with .data. */
RBinArch *r_bin_create(RBin *bin, const ut8 *code, int codelen, const ut8 *data, int datalen) {
	static char names[] = "\0.text\0.data\0.shstrtab";
	char tmp[32] = "/tmp/rbinXXXXXX";
	int fd = mkstemp(tmp);
	Elf *e = fd < 0 ? NULL : elf_begin(fd, ELF_C_WRITE, NULL);
	RBinArch *a;
	Elf_Scn *ts, *ds;
	GElf_Shdr th, dh;
	GElf_Ehdr eh;
	GElf_Phdr ph = {0};
	off_t n;
	if (!e) {
		if (fd >= 0)
			close(fd), unlink(tmp);
		return NULL;
	}
	gelf_newehdr(e, ELFCLASS64);
	gelf_getehdr(e, &eh);
	eh.e_ident[EI_DATA] = ELFDATA2LSB;
	eh.e_type = ET_EXEC;
	eh.e_machine = EM_X86_64;
	eh.e_version = EV_CURRENT;
	gelf_update_ehdr(e, &eh);
	gelf_newphdr(e, 2);
	ts = new_scn(e, (void *)code, codelen, 1, SHF_ALLOC | SHF_EXECINSTR);
	ds = new_scn(e, (void *)data, datalen, 7, SHF_ALLOC | SHF_WRITE);
	n = elf_ndxscn(new_scn(e, names, sizeof(names), 13, 0));
	gelf_getehdr(e, &eh);
	eh.e_shstrndx = n;
	gelf_update_ehdr(e, &eh);
	elf_update(e, ELF_C_NULL);
	gelf_getshdr(ts, &th);
	gelf_getshdr(ds, &dh);
	th.sh_addr = 0x400000 + th.sh_offset;
	dh.sh_addr = 0x600000 + dh.sh_offset;
	gelf_update_shdr(ts, &th);
	gelf_update_shdr(ds, &dh);
	ph.p_type = PT_LOAD;
	ph.p_flags = PF_R | PF_X;
	ph.p_vaddr = ph.p_paddr = 0x400000;
	ph.p_filesz = ph.p_memsz = th.sh_offset + codelen;
	ph.p_align = 0x1000;
	gelf_update_phdr(e, 0, &ph);
	ph.p_flags = PF_R | PF_W;
	ph.p_offset = dh.sh_offset;
	ph.p_vaddr = ph.p_paddr = dh.sh_addr;
	ph.p_filesz = ph.p_memsz = datalen;
	gelf_update_phdr(e, 1, &ph);
	gelf_getehdr(e, &eh);
	eh.e_entry = th.sh_addr;
	gelf_update_ehdr(e, &eh);
	n = elf_update(e, ELF_C_WRITE);
	elf_end(e);
	a = calloc(1, sizeof(RBinArch));
	a->buf = r_buf_new();
	a->buf->buf = malloc(n > 0 ? n : 1);
	a->buf->length = n > 0 && pread(fd, a->buf->buf, n, 0) == n ? n : 0;
	a->curplugin = &elf_plugin;
	close(fd);
	unlink(tmp);
	if (r_bin_load_buf(bin, a))
		return a;
	r_bin_arch_free(a);
	return NULL;
}
