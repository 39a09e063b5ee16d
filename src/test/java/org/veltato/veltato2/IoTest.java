package org.veltato.veltato2;

import static org.junit.Assert.*;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class IoTest {
  static { System.loadLibrary("r_asm"); System.loadLibrary("r_core"); }
  static final int RW = 6;
  private static final List<Object> KEEP = new ArrayList<>();

  /** Native bytes holding s (a keyword's buffer, kept alive). */
  static SWIGTYPE_p_unsigned_char bytes(String s) {
    RSearchKeyword k = new RSearchKeyword(s, "", "", false);
    KEEP.add(k);
    return k.getBin_keyword();
  }

  static long addr(SWIGTYPE_p_unsigned_char p) { return SWIGTYPE_p_unsigned_char.getCPtr(p); }

  static File file(String content) throws Exception {
    File f = File.createTempFile("rio", ".bin");
    f.deleteOnExit();
    Files.write(f.toPath(), content.getBytes("ISO-8859-1"));
    return f;
  }

  static String text(File f) throws Exception { return new String(Files.readAllBytes(f.toPath()), "ISO-8859-1"); }

  /** The n bytes at p, written out through an RIO. */
  static byte[] peek(long p, int n) throws Exception {
    File f = file("\0".repeat(n));
    RIO io = new RIO();
    io.open(f.getPath(), RW, 0);
    assertEquals(n, io.write_at(BigInteger.ZERO, new SWIGTYPE_p_unsigned_char(p, false), n));
    io.delete();
    return Files.readAllBytes(f.toPath());
  }

  static BigInteger big(long v) { return BigInteger.valueOf(v); }

  @Test
  public void readWriteSeek() throws Exception {
    File f = file("0123456789");
    RIO io = new RIO();
    RIODesc d = io.open(f.getPath(), RW, 0);
    assertEquals(f.getPath(), d.getName());
    assertEquals(big(10), io.size());
    SWIGTYPE_p_unsigned_char buf = bytes("....");
    assertEquals(big(8), io.seek(big(-2), 2));
    assertEquals(2, io.read(buf, 4));
    assertEquals("89", new String(peek(addr(buf), 2)));
    assertEquals(big(10), io.getOff());
    assertEquals(4, io.read_at(big(3), buf, 4));
    assertEquals("3456", new String(peek(addr(buf), 4)));
    assertEquals(big(4), io.seek(big(4), 0));
    assertEquals(big(6), io.seek(big(2), 1));
    assertEquals(2, io.write(bytes("ab"), 2));
    assertEquals(3, io.write_at(big(0), bytes("xyz"), 3));
    assertEquals("xyz345ab89", text(f));
    assertNotNull(io.read_buf(big(0), 4));
    assertEquals(0, io.close(d));
    assertNull(io.getFd());
    io.delete();
  }

  @Test
  public void mapsAndSections() throws Exception {
    RIO io = new RIO();
    File b = file("ABCDEFGH");
    RIODesc da = io.open(file("abcdefgh").getPath(), RW, 0);
    RIODesc db = io.open(b.getPath(), RW, 0);
    io.set_fd(da);
    assertTrue(io.map_add(db.getFd(), RW, big(2), big(0x1000), big(4)));
    assertNotNull(io.map_resolve(db.getFd()));
    SWIGTYPE_p_unsigned_char buf = bytes("......");
    assertEquals(4, io.read_at(big(0xffe), buf, 6));
    assertEquals("\u00ff\u00ffCDEF", new String(peek(addr(buf), 6), "ISO-8859-1"));
    assertEquals(2, io.write_at(big(0x1003), bytes("zz"), 2));
    assertEquals("ABCDEzGH", text(b));
    io.setEnforce_rwx(true);
    assertTrue(io.map_add(db.getFd(), 4, big(0), big(0x2000), big(4)));
    assertEquals(-1, io.write_at(big(0x2000), bytes("zz"), 2));
    assertEquals("ABCDEzGH", text(b));
    assertEquals(2, io.write_at(big(0x1000), bytes("cd"), 2));
    assertEquals("ABcdEzGH", text(b));
    assertEquals(2, io.read_at(big(2), buf, 2));
    assertEquals("cd", new String(peek(addr(buf), 2)));
    assertTrue(io.map_del(db.getFd()));
    assertNull(io.map_resolve(db.getFd()));
    assertEquals(big(0x1234), io.section_vaddr_to_offset(big(0x1234)));
    assertEquals(big(0x1234), io.section_offset_to_vaddr(big(0x1234)));
    assertNull(io.section_get(big(0x1234)));
    io.delete();
  }

  @Test
  public void cacheAndWriteMask() throws Exception {
    File f = file("abcdef");
    RIO io = new RIO();
    io.open(f.getPath(), RW, 0);
    io.cache_enable(true, true);
    io.write_at(big(1), bytes("XY"), 2);
    assertEquals("abcdef", text(f));
    SWIGTYPE_p_unsigned_char buf = bytes("....");
    io.read_at(big(0), buf, 4);
    assertEquals("aXYd", new String(peek(addr(buf), 4)));
    assertEquals(1, io.cache_list(false));
    io.cache_reset(true);
    io.read_at(big(0), buf, 4);
    assertEquals("abcd", new String(peek(addr(buf), 4)));
    io.cache_enable(false, true);
    io.write_at(big(0), bytes("Z"), 1);
    io.read_at(big(0), buf, 1);
    assertEquals("a", new String(peek(addr(buf), 1)));
    io.cache_reset(true);
    io.write_at(big(4), bytes("QR"), 2);
    io.cache_commit();
    assertEquals(0, io.cache_list(false));
    assertEquals("abcdQR", text(f));
    io.cache_enable(false, false);
    assertTrue(io.set_write_mask(bytes("\u000f"), 1));
    io.write_at(big(0), bytes("\u0012"), 1);
    assertEquals("bbcdQR", text(f));
    io.set_write_mask(null, 0);
    io.cache_enable(false, true);
    io.write_at(big(2), bytes("A"), 1);
    io.set_write_mask(bytes("\u000f"), 1);
    io.write_at(big(2), bytes("\u0012"), 1);
    io.cache_commit();
    assertEquals("bbBdQR", text(f));
    io.delete();
  }

  @Test
  public void descsRedirectSystemPlugins() throws Exception {
    File f = file("one"), g = file("two");
    RIO io = new RIO();
    RIODesc d = io.open_as(f.getPath(), "file", RW, 0);
    assertNotNull(d);
    assertEquals(0, io.redirect(g.getPath()));
    SWIGTYPE_p_unsigned_char buf = bytes("...");
    io.read_at(big(0), buf, 3);
    assertEquals("two", new String(peek(addr(buf), 3)));
    assertEquals(0, io.system("test -f " + g.getPath()));
    assertEquals(1, io.system("test -f " + g.getPath() + ".none"));
    assertEquals(137, io.system("kill -9 $$"));
    RIOPlugin p = new RIOPlugin();
    assertTrue(io.plugin_add(p));
    assertEquals(2, io.plugin_generate());
    int fd = d.getFd();
    assertTrue(io.plugin_open(fd, p));
    assertTrue(io.plugin_close(fd, p));
    assertNull(io.getFd());
    RIODesc u = new RIODesc();
    u.setFd(fd);
    io.desc_add(u);
    assertEquals(fd, io.set_fd(u));
    assertTrue(io.desc_del(u.getFd()));
    assertFalse(io.desc_del(u.getFd()));
    assertTrue(io.undo_init());
    io.delete();
  }

  @Test
  public void errors() throws Exception {
    RIO io = new RIO();
    SWIGTYPE_p_unsigned_char buf = bytes("....");
    assertEquals(-1, io.read_at(big(0), buf, 4));
    assertNull(io.open("/nonexistent/file", RW, 0));
    assertNull(io.open_as(file("x").getPath(), "nosuchplugin", 4, 0));
    RIODesc d = io.open(file("abc").getPath(), 4, 0);
    assertEquals(1, io.read_at(big(2), buf, 4));
    assertEquals(0, io.read_at(big(100), buf, 4));
    assertNull(io.read_buf(big(100), 4));
    assertEquals(-1, io.write_at(big(0), buf, 4));
    assertEquals(-1, io.close(new RIODesc()));
    assertEquals(-1, io.redirect("/nonexistent/file"));
    assertFalse(io.map_add(99, RW, big(0), big(0), big(4)));
    io.cache_enable(false, true);
    assertEquals(1, io.write_at(big(0), bytes("Z"), 1));
    io.cache_commit();
    assertEquals(1, io.cache_list(false));
    assertEquals(0, io.close(d));
    assertEquals(-1, io.close(d));
    io.delete();
  }
}
