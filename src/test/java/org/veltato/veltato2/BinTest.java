package org.veltato.veltato2;

import static org.junit.Assert.*;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;

public class BinTest {
  static File dir, dbg, stat;

  @BeforeClass
  public static void build() throws Exception {
    System.loadLibrary("r_asm");
    System.loadLibrary("r_bin");
    dir = Files.createTempDirectory("bintest").toFile();
    File c = new File(dir, "hello.c");
    Files.writeString(c.toPath(), "#include <stdio.h>\n#include <math.h>\nconst char msg[] = \"hello from veltato\";\n"
        + "int main(int argc, char **argv) {\n\tprintf(\"%s %f\\n\", msg, sqrt((double)argc));\n\treturn 0;\n}\n__thread int tls = 7;\n");
    dbg = new File(dir, "dbg");
    stat = new File(dir, "stat");
    gcc("-g", "-O0", "-o", dbg.getPath(), c.getPath(), "-Wl,-rpath,/some/dir", "-Wl,--no-as-needed", "-lm");
    gcc("-static", "-s", "-o", stat.getPath(), c.getPath(), "-lm");
  }

  static void gcc(String... args) throws Exception {
    String[] cmd = new String[args.length + 1];
    cmd[0] = "gcc";
    System.arraycopy(args, 0, cmd, 1, args.length);
    assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
  }

  static RBin open(File f) {
    RBin b = new RBin();
    assertEquals(1, b.load(f.getPath(), false));
    return b;
  }

  static RBinSection section(RBin b, String name) {
    RBinSectionVector v = b.get_sections();
    for (int i = 0; i < v.size(); i++)
      if (v.get(i).getName().equals(name))
        return v.get(i);
    return null;
  }

  static BigInteger symbol(RBin b, String name) {
    RBinSymbolVector v = b.get_symbols();
    for (int i = 0; i < v.size(); i++)
      if (v.get(i).getName().equals(name))
        return v.get(i).getRva();
    return null;
  }

  static String libs(RBin b) {
    charVector v = b.get_libs();
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < v.size(); i++)
      s.append(v.get(i));
    return s.toString();
  }

  static int run(File f) throws Exception {
    return new ProcessBuilder(f.getPath()).directory(dir).start().waitFor();
  }

  @Test
  public void loadsAndDescribes() {
    RBin b = open(dbg);
    RBinInfo i = b.get_info();
    assertEquals(dbg.getPath(), i.getFile());
    assertTrue(i.getType().startsWith("DYN"));
    assertEquals("ELF64/elf/x86/AMD x86-64 architecture/linux/c/64", i.getBclass() + "/" + i.getRclass() + "/" + i.getArch()
        + "/" + i.getMachine() + "/" + i.getOs() + "/" + i.getLang() + "/" + i.getBits());
    assertEquals("/some/dir", i.getRpath());
    assertTrue(i.getHas_pi() && i.getHas_va() && !i.getBig_endian());
    assertEquals(BigInteger.ZERO, b.get_baddr());
    assertEquals(0, b.is_big_endian() + b.is_stripped() + b.is_static());
    assertEquals(dbg.getPath(), b.getCur().getFile());
    assertEquals(dbg.length(), b.getCur().getBuf().getLength());
    assertEquals(1, b.getNarch());
    assertEquals(i.getRpath(), b.get_object().getInfo().getRpath());
    RBin s = open(stat);
    assertTrue(s.get_info().getType().startsWith("EXEC"));
    assertEquals(BigInteger.valueOf(0x400000), s.get_baddr());
    assertEquals(2, s.is_stripped() + s.is_static());
  }

  @Test
  public void listsTheContents() {
    RBin b = open(dbg);
    assertEquals(5, section(b, ".text").getSrwx().intValue());
    BigInteger main = symbol(b, "main");
    assertEquals(main, b.get_sym(1).getRva());
    assertEquals(b.get_entries().get(0).getRva(), b.get_sym(0).getRva());
    assertEquals(section(b, ".init").getRva(), b.get_sym(2).getRva());
    assertEquals(section(b, ".fini").getRva(), b.get_sym(3).getRva());
    RBinSymbolVector sy = b.get_symbols();
    int k = 0;
    while (!sy.get(k).getName().equals("tls"))
      k++;
    assertEquals(section(b, ".tdata").getOffset(), sy.get(k).getOffset());
    RBinImportVector im = b.get_imports();
    boolean printf = false;
    for (int i = 0; i < im.size(); i++)
      printf |= im.get(i).getName().equals("printf") && im.get(i).getBind().equals("GLOBAL");
    assertTrue(printf);
    RBinRelocVector r = b.get_relocs();
    boolean rel = false;
    for (int i = 0; i < r.size(); i++)
      rel |= r.get(i).get_import() != null && r.get(i).get_import().getName().equals("printf");
    assertTrue(rel);
    RBinStringVector st = b.get_strings();
    boolean msg = false;
    for (int i = 0; i < st.size(); i++)
      msg |= st.get(i).getString().equals("hello from veltato") && st.get(i).getRva().equals(symbol(b, "msg"));
    assertTrue(msg);
    assertEquals("libm.so.6\nlibc.so.6\n", libs(b));
    RBinField f = b.get_fields().get(4);
    assertEquals("e_entry", f.getName());
    assertEquals(24, f.getOffset().intValue());
    RBinObject o = b.get_object();
    assertEquals(0, o.getClasses().length());
    RBinDwarfRow row = new RBinDwarfRow(SWIGTYPE_p_void.getCPtr(o.getLines().iterator().get_data()), false);
    assertTrue(row.getFile().endsWith("hello.c"));
    assertEquals(4, row.getLine());
    assertEquals(main, row.getAddress());
  }

  @Test
  public void placesObjectRelocsInTheirSection() throws Exception {
    File obj = new File(dir, "hello.o");
    gcc("-c", "-o", obj.getPath(), new File(dir, "hello.c").getPath());
    RBin b = open(obj);
    RBinRelocVector r = b.get_relocs();
    RBinReloc eh = r.get((int) r.size() - 1);
    assertEquals(section(b, ".eh_frame").getOffset().add(eh.getRva()), eh.getOffset());
  }

  @Test
  public void placesObjectMainInItsSection() throws Exception {
    File obj = new File(dir, "hello2.o");
    gcc("-O2", "-c", "-o", obj.getPath(), new File(dir, "hello.c").getPath());
    RBin b = open(obj);
    assertEquals(section(b, ".text.startup").getOffset(), b.get_sym(1).getOffset());
  }

  @Test
  public void selectsTheOneArch() {
    RBin b = open(dbg);
    assertEquals(1, b.list());
    assertEquals(1, b.use_arch("x86", 64, null));
    assertEquals(1, b.select("x86", 64, "elf"));
    assertEquals(0, b.use_arch("x86", 32, null));
    assertEquals(0, b.select("mips", 64, null));
    assertEquals(1, b.select_idx(0));
    assertEquals(0, b.select_idx(1));
  }

  @Test
  public void readsDebugLines() {
    RBin b = open(dbg);
    assertEquals(3, b.has_dbg_linenums() + b.has_dbg_syms() + b.has_dbg_relocs());
    BigInteger main = symbol(b, "main");
    assertEquals(1, b.meta_get_line(main, " ".repeat(300), 256, null));
    assertEquals("int main(int argc, char **argv) {", b.meta_get_source_line(main));
    assertEquals(0, b.meta_get_line(BigInteger.ONE, null, 0, null));
    assertNull(b.meta_get_source_line(BigInteger.ONE));
    assertEquals(0, open(stat).has_dbg_linenums());
  }

  @Test
  public void createsAndWrites() throws Exception {
    RAsm a = new RAsm();
    a.use("x86");
    a.set_bits(64);
    RAsmCode c = a.massemble("mov eax, 60; mov edi, 7; syscall");
    RBin b = new RBin();
    RBinArch arch = b.create(c.getBuf(), c.getLen(), c.getBuf(), 4);
    assertEquals(arch.getBuf().getLength(), b.getCur().getBuf().getLength());
    assertEquals(c.getLen(), section(b, ".text").getSize().intValue());
    File out = new File(dir, "made");
    assertEquals(1, b.wr_output(out.getPath()));
    assertEquals(7, run(out));
    assertEquals(BigInteger.valueOf(64), b.wr_scn_resize(".data", BigInteger.valueOf(64)));
    assertEquals(1, b.wr_output(out.getPath()));
    RBin m = open(out);
    assertEquals(64, section(m, ".data").getSize().intValue());
    assertEquals(b.get_sym(0).getRva(), m.get_sym(0).getRva());
    assertEquals(7, run(out));
    b.create(c.getBuf(), c.getLen(), c.getBuf(), 4);
    assertEquals(BigInteger.valueOf(40), b.wr_scn_resize(".text", BigInteger.valueOf(40)));
    assertEquals(1, b.wr_output(out.getPath()));
    assertEquals(7, run(out));
    RAsmCode z = a.massemble("mov edi, [0x600800]; mov eax, 60; syscall");
    b.create(z.getBuf(), z.getLen(), z.getBuf(), 0);
    assertEquals(BigInteger.valueOf(64), b.wr_scn_resize(".data", BigInteger.valueOf(64)));
    assertEquals(1, b.wr_output(out.getPath()));
    assertEquals(0, run(out));
    RBin g = open(dbg);
    assertEquals(BigInteger.valueOf(16), g.wr_scn_resize(".comment", BigInteger.valueOf(16)));
    assertEquals(1, g.wr_output(out.getPath()));
    assertEquals(0, run(out));
    RBin d = open(dbg);
    assertEquals(1, d.wr_rpath_del());
    File dout = new File(dir, "norpath");
    assertEquals(1, d.wr_output(dout.getPath()));
    RBin n = open(dout);
    assertEquals("NONE", n.get_info().getRpath());
    assertEquals("libm.so.6\nlibc.so.6\n", libs(n));
    assertEquals(0, run(dout));
  }

  @Test
  public void keepsCompressedDebugSections() throws Exception {
    File gz = new File(dir, "gz"), out = new File(dir, "gz.out");
    gcc("-g", "-gz", "-o", gz.getPath(), new File(dir, "hello.c").getPath(), "-lm");
    assertEquals(1, open(gz).wr_output(out.getPath()));
    assertEquals(-1, Files.mismatch(gz.toPath(), out.toPath()));
  }

  @Test
  public void failsOnBadInput() throws Exception {
    RBin b = new RBin();
    assertEquals(0, b.load(new File(dir, "missing").getPath(), false));
    File txt = new File(dir, "hello.c");
    assertEquals(0, b.load(txt.getPath(), false));
    assertNull(b.get_info());
    assertEquals(0, b.get_sections().size());
    assertEquals(BigInteger.ZERO, b.wr_scn_resize(".text", BigInteger.TEN));
    b = open(dbg);
    assertEquals(BigInteger.ZERO, b.wr_scn_resize(".nosuch", BigInteger.TEN));
    assertNull(b.get_sym(4));
    assertEquals(0, open(stat).wr_rpath_del());
  }
}
