package org.veltato.veltato2;

import static org.junit.Assert.*;
import static org.veltato.veltato2.IoTest.*;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.junit.Test;

public class CoreMiscTest {
  static { System.loadLibrary("r_asm"); System.loadLibrary("r_core"); }

  /** Run in a child JVM: reads a line, prints sorted flags and a diff. */
  public static void main(String[] a) throws Exception {
    RLine.set_prompt("> ");
    RLine.readline();
    RLine.hist_save(a[0]);
    RFlag f = new RFlag();
    f.set("b", big(0x20), 1, false);
    f.set("a", big(0x30), 2, false);
    f.set("c", big(0x10), 1, false);
    f.sort(0);
    f.list(false);
    f.sort(1);
    f.list(true);
    RDiff d = new RDiff(big(0x100), big(0));
    d.buffers(bytes("abcdef"), 6, bytes("aXcdYZg"), 7);
  }

  @Test
  public void readlineListAndDiffOutput() throws Exception {
    File h = file("");
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"),
        "-Djava.library.path=" + System.getProperty("java.library.path"),
        CoreMiscTest.class.getName(), h.getPath()).start();
    p.getOutputStream().write("hello\n".getBytes());
    p.getOutputStream().close();
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor());
    assertEquals("hello\n", text(h));
    assertEquals("> 0x00000010 1 c\n0x00000020 1 b\n0x00000030 2 a\n"
        + "f a 2 0x00000030\nf b 1 0x00000020\nf c 1 0x00000010\n"
        + "0x00000101 62 => 58 0x00000101\n0x00000104 6566 => 595a67 0x00000104\n", out);
  }

  @Test
  public void history() throws Exception {
    assertNotNull(RLine.singleton());
    File a = file(""), b = file("one\ntwo\n");
    assertTrue(RLine.hist_add("first"));
    assertFalse(RLine.hist_add(""));
    assertTrue(RLine.hist_load(b.getPath()));
    assertTrue(RLine.hist_save(a.getPath()));
    assertTrue(text(a).endsWith("first\none\ntwo\n"));
    assertFalse(RLine.hist_load("/nonexistent/history"));
    assertFalse(RLine.hist_save("/nonexistent/dir/history"));
  }

  @Test
  public void diff() throws Exception {
    RDiff d = new RDiff(big(0), big(0));
    SWIGTYPE_p_unsigned_char out = bytes("................");
    assertEquals(1, d.buffers_distance(bytes("kitten"), 6, bytes("sitting"), 7,
        new SWIGTYPE_p_unsigned_int(addr(out), false), new SWIGTYPE_p_double(addr(out) + 8, false)));
    ByteBuffer r = ByteBuffer.wrap(peek(addr(out), 16)).order(ByteOrder.LITTLE_ENDIAN);
    assertEquals(3, r.getInt(0));
    assertEquals(1 - 3 / 7.0, r.getDouble(8), 1e-9);
    assertEquals(2, d.buffers(bytes("abcdef"), 6, bytes("aXcdYZg"), 7));
    assertEquals(0, d.buffers(bytes("same"), 4, bytes("same"), 4));
    assertTrue(d.set_delta(0x10));
  }

  @Test
  public void records() {
    RDebugPidVector v = new RDebugPidVector();
    for (int i = 1; i <= 2; i++) {
      RDebugPid p = new RDebugPid();
      p.setPid(100 + i);
      p.setStatus('s');
      p.setRunnable(i == 2);
      p.setPath("/bin/p" + i);
      v.add(p);
    }
    assertEquals(2, v.size());
    assertEquals(102, v.get(1).getPid());
    assertEquals('s', v.get(1).getStatus());
    assertTrue(v.get(1).getRunnable());
    assertEquals("/bin/p1", v.get(0).getPath());
    RDiffOp op = new RDiffOp();
    op.setA_off(big(5));
    op.setB_len(3);
    assertEquals(big(5), op.getA_off());
    assertEquals(3, op.getB_len());
    new RSign().delete();
    new RDebugTrace().delete();
    new RDebugTracepoint().delete();
    new RIOMap().delete();
    new RIOSection().delete();
  }
}
