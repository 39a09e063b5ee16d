/*
 * Tests RSyscall lookups by name and by number after setup for an OS, architecture and bit width.
 * x86 Linux at 64 and 32 bits gives different numbers for write and execve. setup_file loads a
 * table from text lines of name, number and a third field. Unknown names, numbers or OSes give -1
 * or null.
 */
package org.veltato.veltato2;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

public class SyscallTest {
  @BeforeClass
  public static void load() {
    System.loadLibrary("r_core");
  }

  @Test
  public void linuxTablesGiveTheRealNumbers() {
    RSyscall s = new RSyscall();
    s.setup("linux", "x86", 64);
    assertEquals(1, s.get_num("write"));
    assertEquals("execve", s.get_i(59, 0));
    assertNotNull(s.get(60, 0));
    s.setup("linux", "x86", 32);
    assertEquals(4, s.get_num("write"));
    assertEquals("execve", s.get_i(11, 0));
    s.delete();
  }

  @Test
  public void setupFileReplacesTheTable() throws Exception {
    Path f = Files.createTempFile("sys", ".txt");
    Files.writeString(f, "# a table\nfoo 7 1\nbar 9 0\n");
    RSyscall s = new RSyscall();
    s.setup("linux", "x86", 64);
    // After this call write returns -1, so the file replaces the built-in table instead of adding
    // to it.
    s.setup_file(f.toString());
    assertEquals(9, s.get_num("bar"));
    assertEquals("foo", s.get_i(7, 0));
    assertEquals(-1, s.get_num("write"));
    Files.delete(f);
  }

  @Test
  public void unknownNamesNumbersAndTables() {
    RSyscall s = new RSyscall();
    s.setup("linux", "x86", 32);
    assertEquals(-1, s.get_num("nosuchcall"));
    assertNull(s.get(100000, 0));
    assertNull(s.get_i(100000, 0));
    // plan9 on x86 is expected to have no table, so even read is unknown.
    s.setup("plan9", "x86", 32);
    assertEquals(-1, s.get_num("read"));
  }
}
