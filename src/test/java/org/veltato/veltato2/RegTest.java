/*
 * Tests RReg with a small x86 profile in which eax and ax share offset 0. The tests cover reading
 * values through aliases, saving and restoring arenas with push and pop, copying raw arena bytes
 * between two RReg objects, float, packed and flag registers, and rejection of unknown names,
 * types and profile lines. The profile is loaded from a string or from a temporary file.
 */
package org.veltato.veltato2;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

public class RegTest {
  /**
   * eax and ax both start at gpr offset 0, eip at 4 and esp at 8, giving the 12 gpr bytes copied
   * later; "=pc eip" makes eip the pc alias.
   */
  static final String PROFILE = "=pc eip\n=sp esp\n# x86\ngpr eax .32 0 0\ngpr ax .16 0 0\n"
      + "gpr eip .32 4 0\ngpr esp .32 8 0\nfpu st0 .64 0 0\nxmm xmm0 .128 0 .32\nflg cf .1 .3 0\n";

  @BeforeClass
  public static void load() {
    System.loadLibrary("r_core");
  }

  static BigInteger big(long v) {
    return BigInteger.valueOf(v);
  }

  @Test
  public void profileValuesAndArenas() {
    RReg r = new RReg();
    assertTrue(r.set_profile_string(PROFILE));
    // Type -1 matches eax under any register type.
    RRegItem eax = r.get("eax", -1);
    assertEquals(32, eax.getSize());
    assertTrue(r.set_value(eax, big(0x12345678)));
    // ax overlaps the low 16 bits of eax, so 0x12345678 reads back as 0x5678.
    assertEquals(big(0x5678), r.get_value(r.get("ax", RReg.type_by_name("gpr"))));
    assertEquals("eip", r.get_name(RReg.get_name_idx("pc")));
    // The write of 1 made after the push is discarded by the pop, so eax keeps its earlier value.
    assertTrue(r.arena_push());
    r.set_value(eax, big(1));
    r.arena_pop();
    assertEquals(big(0x12345678), r.get_value(eax));
    RReg copy = new RReg();
    copy.set_profile_string(PROFILE);
    // The 12 gpr bytes copied into a second RReg with the same profile reproduce eax there.
    assertEquals(12, copy.set_bytes(0, r.get_bytes(0, null), 12));
    assertEquals(big(0x12345678), copy.get_value(copy.get("eax", 0)));
  }

  @Test
  public void floatsPackedValuesFlagsAndTypes() throws Exception {
    Path f = Files.createTempFile("regs", ".txt");
    Files.writeString(f, PROFILE);
    RReg r = new RReg();
    assertTrue(r.set_profile(f.toString()));
    // Deleting the file right after set_profile shows that the profile is read when it is loaded.
    Files.delete(f);
    RRegItem st0 = r.get("st0", RReg.type_by_name("fpu"));
    assertTrue(r.set_fvalue(st0, 1.5f));
    assertEquals(1.5f, r.get_fvalue(st0), 0f);
    RRegItem xmm0 = r.get("xmm0", 4);
    // With 32-bit lanes, xmm0 has 128 / 32 = 4 elements, indices 0 to 3. Element 2 holds 7 while
    // get_value reads 0, and index 4 is refused.
    assertTrue(r.set_pvalue(xmm0, big(7), 2));
    assertEquals(big(7), r.get_pvalue(xmm0, 2));
    assertEquals(BigInteger.ZERO, r.get_value(xmm0));
    assertFalse(r.set_pvalue(xmm0, big(7), 4));
    RRegItem cf = r.get("cf", 5);
    // cf is one bit wide, so writing 3 reads back as 1, and eax stays 0.
    assertTrue(r.set_value(cf, big(3)));
    assertEquals(BigInteger.ONE, r.get_value(cf));
    assertEquals(BigInteger.ZERO, r.get_value(r.get("eax", 0)));
    assertEquals("xmm", RReg.get_type(4));
  }

  @Test
  public void unknownRegistersTypesAndProfileLines() {
    RReg r = new RReg();
    assertTrue(r.set_profile_string(PROFILE));
    assertNull(r.get("ebx", -1));
    assertNull(r.get("eax", RReg.type_by_name("fpu")));
    assertEquals(-1, RReg.type_by_name("zzz"));
    assertEquals(-1, RReg.get_name_idx("zz"));
    assertNull(RReg.get_type(99));
    assertFalse(r.set_name(99, "eax"));
    // A profile line whose type is unknown ("foo") makes the whole profile fail to load.
    assertFalse(r.set_profile_string("foo eax .32 0 0\n"));
    assertFalse(r.set_profile("/nonexistent/profile"));
  }
}
