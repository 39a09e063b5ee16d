package org.veltato.veltato2;

import static org.junit.Assert.*;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class AsmTest {
  @BeforeClass
  public static void load() {
    System.loadLibrary("r_asm");
  }

  private static RAsm asm(String arch, int bits) {
    RAsm a = new RAsm();
    assertTrue(a.use(arch));
    assertTrue(a.set_bits(bits));
    return a;
  }

  @Test
  public void disassemblesEveryArchAndListsPlugins() {
    RAsm a = asm("x86", 32);
    a.set_pc(BigInteger.valueOf(0x1000));
    RAsmCode c = a.mdisassemble_hexstr("31c0e8fbffffffc3");
    assertEquals("xor eax, eax\ncall 0x1002\nret\n", c.getBuf_asm());
    assertEquals("31c0e8fbffffffc3", c.getBuf_hex());
    RAsmOp op = new RAsmOp();
    assertEquals(2, a.disassemble(op, c.getBuf(), c.getLen()));
    assertEquals("xor eax, eax", op.get_asm());
    assertEquals("31c0", op.get_hex());
    String[][] cases = {{"x86", "16", "89d8", "mov ax, bx"}, {"x86", "64", "4889d8", "mov rax, rbx"},
      {"arm", "16", "7047", "bx lr"}, {"arm", "32", "1eff2fe1", "bx lr"}, {"arm", "64", "c0035fd6", "ret"},
      {"mips", "32", "0800e003", "jr $ra"}, {"ppc", "32", "4e800020", "blr"}, {"sparc", "32", "81c3e008", "retl"}};
    for (String[] k : cases) {
      RAsm b = asm(k[0], Integer.parseInt(k[1]));
      b.set_big_endian(k[0].equals("ppc"));
      assertEquals(k[0] + k[1], k[3] + "\n", b.mdisassemble_hexstr(k[2]).getBuf_asm());
    }
    List<String> names = new ArrayList<>();
    for (RListIter it = a.getPlugins().iterator(); it != null; it = it.get_next()) {
      RAsmPlugin p = new RAsmPlugin(SWIGTYPE_p_void.getCPtr(it.get_data()), false);
      names.add(p.getName() + ":" + p.getBits());
    }
    assertEquals(List.of("x86:112", "arm:112", "mips:96", "ppc:96", "sparc:96"), names);
  }

  @Test
  public void assemblesAtThePc() throws Exception {
    RAsm a = asm("x86", 32);
    a.set_pc(BigInteger.valueOf(0x1000));
    assertEquals("b801000000e9f6ffffffc3", a.massemble("mov eax, 1; jmp 0x1000\nret").getBuf_hex());
    assertEquals("613b62b03b", a.massemble(".ascii \"a;b\"; mov al, ';'").getBuf_hex());
    assertEquals("90c3", a.massemble("nop # x; y\nret").getBuf_hex());
    RAsmOp op = new RAsmOp();
    assertEquals(2, a.assemble(op, "xor eax, eax"));
    assertEquals("31c0", op.get_hex());
    File f = File.createTempFile("asm", ".s");
    f.deleteOnExit();
    Files.writeString(f.toPath(), "push ebp\nmov ebp, esp\n");
    assertEquals("5589e5", a.assemble_file(f.getPath()).getBuf_hex());
    assertTrue(a.set_bits(64));
    assertEquals("4889d8", a.massemble("mov rax, rbx").getBuf_hex());
    assertTrue(a.set_bits(16));
    assertEquals("89d8", a.massemble("mov ax, bx").getBuf_hex());
  }

  @Test
  public void pseudoFiltersRewriteOutputAndInput() {
    RAsm a = asm("x86", 32);
    String hex = "b80100000001d829d831c0ebfee8fbffffffc3";
    assertTrue(a.filter_output("x86.pseudo"));
    assertEquals("eax = 1\neax += ebx\neax -= ebx\neax ^= eax\ngoto 0xb\n0xd()\nreturn\n",
        a.mdisassemble_hexstr(hex).getBuf_asm());
    assertTrue(a.filter_input("x86.pseudo"));
    assertEquals("b80100000001d829d831c0e800000000c3",
        a.massemble("eax = 1; eax += ebx; eax -= ebx; eax ^= eax; 0x10(); return").getBuf_hex());
    assertEquals("e800000000c3", a.massemble("0x5() ; return").getBuf_hex());
    assertEquals(300, a.massemble(".byte 1" + ",1".repeat(299)).getLen());
    assertFalse(a.filter_output("arm.pseudo"));
    assertEquals("mov eax, 1\n", a.mdisassemble_hexstr("b801000000").getBuf_asm());
    a.free();
    assertNull(a.getPlugins());
    a.delete();
  }

  @Test
  public void errorsGiveErrorResults() throws Exception {
    RAsm a = asm("x86", 32);
    RAsmOp op = new RAsmOp();
    RAsmCode nop = a.mdisassemble_hexstr("90");
    assertNull(a.mdisassemble_hexstr("31zz"));
    assertNull(a.mdisassemble_hexstr("31c"));
    assertEquals(-1, a.assemble(op, "foo eax"));
    assertNull(a.assemble_file("no/such.s"));
    assertFalse(a.set_bits(48));
    assertTrue(a.use("arm"));
    assertNull(a.massemble("nop"));
    assertFalse(a.use("z80"));
    assertNull(a.mdisassemble_hexstr("90"));
    assertEquals(-1, a.disassemble(op, nop.getBuf(), 1));
    assertEquals("invalid\nbx lr\n", asm("arm", 32).mdisassemble_hexstr("ffffffff1eff2fe1").getBuf_asm());
  }
}
