/*
 * Tests RNum parsing and C-precedence arithmetic, RList, RRange merging and inversion, bounded
 * RBuffer access, and the library directory constant. A single RAsm created in load() supplies
 * native byte buffers: bytes() builds a buffer from hex text, hex() reads len bytes back as hex,
 * and u64 views a buffer as an unsigned 64-bit out parameter. bytes() and hex() therefore depend
 * on load() having run.
 */
package org.veltato.veltato2;

import static org.junit.Assert.*;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class UtilTest {
  private static RAsm a;

  @BeforeClass
  public static void load() {
    System.loadLibrary("r_asm");
    a = new RAsm();
  }

  private static BigInteger n(long v) {
    return BigInteger.valueOf(v);
  }

  // Byte buffers come from a native that returns one, and are read back as hex the same way.
  private static SWIGTYPE_p_unsigned_char bytes(String hex) {
    return a.mdisassemble_hexstr(hex).getBuf();
  }

  private static String hex(SWIGTYPE_p_unsigned_char p, int len) {
    return a.mdisassemble(p, len).getBuf_hex();
  }

  /**
   * The wrapper shares p's address without owning it, so a write through it fills p's first 8
   * bytes.
   */
  private static SWIGTYPE_p_unsigned_long_long u64(SWIGTYPE_p_unsigned_char p) {
    return new SWIGTYPE_p_unsigned_long_long(SWIGTYPE_p_unsigned_char.getCPtr(p), false);
  }

  @Test
  public void numbersParseAndEvaluateWithCPrecedence() {
    RNum num = new RNum(null, null);
    assertEquals(n(31), num.get("0x1f"));
    assertEquals(n(15), num.get("017"));
    assertEquals(n(12), num.get("12"));
    assertEquals(n(7), num.math("1 + 2 * 3"));
    assertEquals(n(9), num.math("(1+2)*3"));
    // Shift binds tighter than OR: 1 << 4 = 16, then 16 | 3 = 19.
    assertEquals(n(19), num.math("1 << 4 | 3"));
    // Evaluated as (~0 & 0xff) ^ 0x0f = 0xff ^ 0x0f = 0xf0.
    assertEquals(n(0xf0), num.math("~0 & 0xff ^ 0x0f"));
    // 17 % 5 = 2 and 10 / 3 = 3; their sum is 5, and >> 0 leaves 5.
    assertEquals(n(5), num.math("17 % 5 + 10 / 3 >> 0"));
    // -1 wraps to the unsigned 64-bit maximum, 2^64 - 1.
    assertEquals(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE), num.math("-1"));
  }

  @Test
  public void listsAppendPrependIterateAndRemove() {
    RList l = new RList();
    // The stored values 1, 2 and 3 are raw pointer values that are never dereferenced; prepend
    // puts 1 at the head.
    l.append(new SWIGTYPE_p_void(2, false));
    l.append(new SWIGTYPE_p_void(3, false));
    l.prepend(new SWIGTYPE_p_void(1, false));
    List<Long> seen = new ArrayList<>();
    for (RListIter it = l.iterator(); it != null; it = it.get_next())
      seen.add(SWIGTYPE_p_void.getCPtr(it.get_data()));
    assertEquals(List.of(1L, 2L, 3L), seen);
    assertEquals(3, l.length());
    assertTrue(l.get_top());
    // pop takes 3 from the tail; del_n(0) then removes the head (1), so index 1 no longer exists
    // and the last pop gives 2.
    assertEquals(3, SWIGTYPE_p_void.getCPtr(l.pop()));
    assertFalse(l.del_n(-1));
    assertTrue(l.del_n(0));
    assertFalse(l.del_n(1));
    assertEquals(2, SWIGTYPE_p_void.getCPtr(l.pop()));
    assertFalse(l.get_top());
    l.delete();
  }

  @Test
  public void rangesMergeLookUpAndInvert() {
    // 0x10-0x20 and 0x18-0x28 overlap and merge into 0x10-0x28, 0x18 bytes long. Adding 0x30-0x40
    // (0x10 bytes) gives a total of 0x28. Ends are exclusive, so 0x27 is inside and 0x28 is not.
    RRange r = new RRange("0x30-0x40,0x10-0x20,0x18-0x28");
    assertEquals(n(0x28), r.size());
    assertTrue(r.contains(n(0x27)));
    assertFalse(r.contains(n(0x28)));
    assertEquals(n(0x10), r.item_get(n(0x15)).getFr());
    assertEquals(n(1), r.add_from_string("0x50-0x60"));
    assertTrue(r.sort());
    SWIGTYPE_p_unsigned_char fr = bytes("0000000000000000"), to = bytes("0000000000000000");
    // After sorting, range 1 is 0x30-0x40, written little-endian into fr and to. Index 3 fails
    // because only indices 0 to 2 exist.
    assertTrue(r.get_n(1, u64(fr), u64(to)));
    assertEquals("3000000000000000" + "4000000000000000", hex(fr, 8) + hex(to, 8));
    assertFalse(r.get_n(3, u64(fr), u64(to)));
    // The gaps within 0 to 0x70 are 0x10 + 0x8 + 0x10 + 0x10 bytes, which sum to 0x38.
    RRange inv = r.inverse(n(0), n(0x70), 0);
    assertEquals(n(0x38), inv.size());
    assertTrue(inv.contains(n(0x2c)) && inv.contains(n(0x6f)) && !inv.contains(n(0x30)));
    assertTrue(r.list(true));
  }

  @Test
  public void buffersReadAndWriteWithinBounds() {
    RBuffer b = new RBuffer();
    assertTrue(b.set_bytes(bytes("0102030405"), 5));
    SWIGTYPE_p_unsigned_char out = bytes("00000000");
    // Only 2 of the 5 bytes lie at or after offset 3, so the read is clipped to 2. Likewise the
    // write at 4 stores only 0xaa.
    assertEquals(2, b.read_at(n(3), out, 4));
    assertEquals("0405", hex(out, 2));
    assertEquals(1, b.write_at(n(4), bytes("aabb"), 2));
    assertEquals("01020304aa", hex(b.getBuf(), 5));
  }

  @Test
  public void libdirHoldsTheLibraries() {
    assertTrue(new File(r_asm.getR2_LIBDIR(), System.mapLibraryName("r_asm")).exists());
  }

  @Test
  public void badInputGivesErrorResults() {
    RNum num = new RNum(null, null);
    assertEquals(n(0), num.math("1 / 0"));
    assertEquals(n(0), num.math("(1 + 2"));
    assertEquals(n(0), num.get("0x1g"));
    RRange r = new RRange("1-2");
    // A string with a bad part adds nothing, including its valid 4-5, and a reversed range is
    // refused. Only the one-byte 1-2 remains.
    assertEquals(n(0), r.add_from_string("4-5,x"));
    assertEquals(n(0), r.add_from_string("5-3"));
    assertEquals(n(1), r.size());
    RBuffer b = new RBuffer();
    b.set_bytes(bytes("01"), 1);
    // Offset 2 lies past the end of the one-byte buffer, so the read returns -1.
    assertEquals(-1, b.read_at(n(2), bytes("00"), 1));
  }
}
