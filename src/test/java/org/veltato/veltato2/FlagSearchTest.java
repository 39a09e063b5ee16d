package org.veltato.veltato2;

import static org.junit.Assert.*;
import static org.veltato.veltato2.IoTest.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class FlagSearchTest {
  static { System.loadLibrary("r_asm"); System.loadLibrary("r_core"); }

  @Test
  public void flags() {
    RFlag f = new RFlag();
    f.set("main", big(0x100), 4, false);
    f.set("entry", big(0x50), 1, false);
    f.set("main", big(0x200), 8, false);
    assertEquals(big(0x200), f.get("main").getOffset());
    assertEquals(big(8), f.get("main").getSize());
    f.set("main", big(0x300), 1, true);
    assertEquals(big(0x200), f.get("main").getOffset());
    assertEquals("main", f.get_i(big(0x300)).getName());
    assertTrue(f.unset("main", null));
    assertNull(f.get("main"));
    assertNull(f.get_i(big(0x300)));
    assertTrue(f.unset_i(big(0x50), f.get("entry")));
    assertNull(f.get("entry"));
    f.space_set("symbols");
    f.set("sym.a", big(1), 1, false);
    f.space_set("sections");
    assertEquals(1, f.getSpace_idx());
    assertEquals(0, f.get("sym.a").getSpace());
    assertEquals(0, f.space_get("symbols"));
    assertEquals("sections", f.space_get_i(1));
    f.space_set("*");
    assertEquals(-1, f.getSpace_idx());
    RFlagItem i = f.get("sym.a");
    java.math.BigInteger h = i.getNamehash();
    i.set_name("sym.b");
    assertEquals("sym.b", f.get_i(big(1)).getName());
    assertNotEquals(h, i.getNamehash());
    i.set_name("sym.a");
    assertEquals(h, i.getNamehash());
    f.delete();
  }

  @Test
  public void search() throws Exception {
    RSearch s = new RSearch(0);
    RSearchKeyword text = new RSearchKeyword("World", "", "i", false);
    RSearchKeyword mask = new RSearchKeyword("a?c", "ff00ff", "", false);
    RSearchKeyword bin = new RSearchKeyword(bytes("lo"), 2, null, 0, null);
    assertTrue(s.kw_add(text) && s.kw_add(mask) && s.kw_add(bin));
    assertTrue(s.begin());
    RSearchHitVector hits = s.find(big(0x1000), bytes("hello world, WORLD abc axc"), 26);
    assertEquals(5, hits.size());
    assertEquals("World", hits.get(0).getKw().getKeyword());
    assertEquals(2, text.getCount());
    assertEquals(2, mask.getCount());
    assertEquals(1, bin.getCount());
    SWIGTYPE_p_unsigned_char from = bytes("\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001");
    assertEquals(1, s.update(new SWIGTYPE_p_unsigned_long_long(addr(from), false), bytes("xxlo"), 4));
    assertEquals(0x0101010101010105L, ByteBuffer.wrap(peek(addr(from), 8)).order(ByteOrder.LITTLE_ENDIAN).getLong());
    assertEquals(2, bin.getCount());
    s.reset(0);
    assertEquals(0, bin.getCount());
    SWIGTYPE_p_unsigned_char strs = bytes("ab\u0001hello\u0001xyzw12\u0001");
    assertEquals(2, s.strings_update(big(0), strs, 16));
    assertTrue(s.set_mode(1));
    assertEquals(2, s.update_i(big(0), strs, 16));
    assertFalse(s.set_mode(7));
    s.set_mode(0);
    s.kw_reset();
    assertEquals(0, s.find(big(0), bytes("world"), 5).size());
    s.delete();
  }

  @Test
  public void notFound() {
    RFlag f = new RFlag();
    assertNull(f.get("nope"));
    assertNull(f.get_i(big(7)));
    assertFalse(f.unset("nope", null));
    assertFalse(f.unset_i(big(7), null));
    assertEquals(-1, f.space_get("nope"));
    assertNull(f.space_get_i(3));
    RSearch s = new RSearch(0);
    RSearchKeyword k = new RSearchKeyword("absent", "", "", false);
    s.kw_add(k);
    assertTrue(s.find(big(0), bytes("some other text"), 15).isEmpty());
    assertEquals(0, k.getCount());
    assertEquals(0, s.update_i(big(0), bytes("abs"), 3));
  }
}
