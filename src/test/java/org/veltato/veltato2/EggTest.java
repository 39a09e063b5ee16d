package org.veltato.veltato2;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;
import static org.veltato.veltato2.IoTest.*;

import java.io.File;
import java.io.FilenameFilter;
import org.junit.Test;

public class EggTest {
  static { System.loadLibrary("r_asm"); System.loadLibrary("r_core"); }

  static REgg egg() {
    REgg e = new REgg();
    assertTrue(e.setup("x86", 64, false, "linux"));
    return e;
  }

  static String disasm(RBuffer b) {
    RAsm a = new RAsm();
    a.use("x86");
    a.set_bits(64);
    return a.mdisassemble(b.getBuf(), b.getLength()).getBuf_asm();
  }

  static boolean runsI386() throws Exception {
    File o = File.createTempFile("i386", ".o"), x = File.createTempFile("i386", "");
    Process as = new ProcessBuilder("x86_64-linux-gnu-as", "--32", "-o", o.getPath()).start();
    as.getOutputStream().write(".globl _start\n_start: mov $1, %eax\nmov $3, %ebx\nint $0x80\n".getBytes());
    as.getOutputStream().close();
    as.waitFor();
    new ProcessBuilder("x86_64-linux-gnu-ld", "-m", "elf_i386", "-o", x.getPath(), o.getPath()).start().waitFor();
    boolean runs = new ProcessBuilder(x.getPath()).start().waitFor() == 3;
    o.delete();
    x.delete();
    return runs;
  }

  @Test
  public void compilesAssemblesAndRuns() throws Exception {
    REgg e = egg();
    e.label("start");
    e.alloc(16);
    e.append("mov edi, 42  # exit status");
    e.syscall("exit");
    assertTrue(e.compile());
    assertTrue(e.get_source().contains("mov eax, 60\nsyscall"));
    assertEquals("start:\nsub rsp, 16\nmov edi, 42\nmov eax, 60\nsyscall\n", e.get_assembly());
    assertTrue(e.assemble());
    assertEquals(42, e.run());

    e.reset();
    assertTrue(e.shellcode("exit"));
    assertTrue(e.assemble());
    assertEquals(0, e.run());

    e.reset();
    e.append("ud2");
    assertTrue(e.assemble());
    FilenameFilter hsErr = (d, n) -> n.startsWith("hs_err");
    int crashes = new File(".").list(hsErr).length;
    assertEquals(132, e.run());
    assertEquals(crashes, new File(".").list(hsErr).length);

    e = new REgg();
    assertTrue(e.setup("x86", 32, false, "linux"));
    e.append("mov ebx, 6\ninc ebx");
    e.syscall("exit");
    assertTrue(e.assemble());
    assumeTrue("this kernel runs i386 programs", runsI386());
    assertEquals(7, e.run());
  }

  @Test
  public void rawPaddingIncludeAndXorEncoding() throws Exception {
    REgg e = egg();
    e.include(file("nop\n").getPath(), 0);
    e.raw(bytes("\u00c3"), 1);
    assertTrue(e.padding("t2"));
    assertTrue(e.padding("s1"));
    assertTrue(e.assemble());
    String plain = disasm(e.get_bin());
    assertEquals("nop\nret\nint3\nint3\n", plain.substring(0, plain.lastIndexOf("int3") + 5));
    assertEquals(5, e.get_bin().getLength());
    e.option_set("key", "0x20");
    assertEquals("0x20", e.option_get("key"));
    assertTrue(e.encode("xor"));
    assertEquals((byte) (0x90 ^ 0x20), peek(SWIGTYPE_p_unsigned_char.getCPtr(e.get_bin().getBuf()), 1)[0]);
    assertTrue(e.encode("xor"));
    assertEquals(plain, disasm(e.get_bin()));
  }

  @Test
  public void keepsLongLinesAndQuotedHashes() throws Exception {
    REgg e = egg();
    e.include(file(".byte 0x90" + ",0x90".repeat(300) + "\n").getPath(), 0);
    assertTrue(e.assemble());
    assertEquals(301, e.get_bin().getLength());
    e.reset();
    e.append(".ascii \"#!\"  # shebang\nmov al, '#'");
    assertTrue(e.assemble());
    assertEquals(".ascii \"#!\"\nmov al, '#'\n", e.get_assembly());
    assertEquals(4, e.get_bin().getLength());
  }

  @Test(timeout = 10000)
  public void largePaddingTakesLinearTime() {
    REgg e = egg();
    assertTrue(e.padding("n100000"));
    assertTrue(e.assemble());
    assertEquals(100000, e.get_bin().getLength());
  }

  @Test
  public void errors() throws Exception {
    REgg e = new REgg();
    assertFalse(e.setup("arm", 32, false, "linux"));
    e = egg();
    assertFalse(e.compile());
    assertFalse(e.encode("xor"));
    e.syscall("nosuchcall");
    assertFalse(e.compile());
    e.reset();
    e.include("/nonexistent/file.s", 0);
    assertFalse(e.assemble());
    e.reset();
    assertFalse(e.padding("q3"));
    assertFalse(e.padding("n"));
    assertFalse(e.shellcode("nosuch"));
    e.append("nop");
    assertTrue(e.assemble());
    assertFalse(e.encode("xor"));
    e.option_set("key", "7");
    assertFalse(e.encode("rot13"));
    e.append("notaninstruction eax");
    assertTrue(e.compile());
    assertFalse(e.assemble());
  }
}
