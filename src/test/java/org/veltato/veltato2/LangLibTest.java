/*
 * Tests RLang running shell snippets through its "sh" plugin, and RLib loading shared objects that
 * gcc compiles on the fly. cstr gives define() a native NUL-terminated string by assembling an
 * .asciz directive and reusing the address of the output buffer. A gcc on PATH is needed for the
 * RLib test.
 */
package org.veltato.veltato2;

import static org.junit.Assert.*;
import static org.veltato.veltato2.IoTest.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class LangLibTest {
  static { System.loadLibrary("r_asm"); System.loadLibrary("r_core"); }

  /** A native NUL-ended copy of s, made by the assembler. */
  static SWIGTYPE_p_void cstr(String s) {
    // s goes between quotes without escaping, so it must not contain a double quote or a
    // backslash.
    RAsm a = new RAsm();
    RAsmCode c = a.massemble(".asciz \"" + s + "\"");
    return new SWIGTYPE_p_void(SWIGTYPE_p_unsigned_char.getCPtr(c.getBuf()), false);
  }

  @Test
  public void runsShellScriptsWithDefinitions() throws Exception {
    RLang l = new RLang();
    assertTrue(l.list());
    assertEquals("sh", l.get_by_extension("script.sh").getName());
    // Before use() picks a language there is no current plugin, so run fails.
    assertFalse(l.run("true", 0));
    assertTrue(l.use("sh"));
    assertEquals("sh", l.getCur().getName());
    assertTrue(l.define("char*", "GREETING", cstr("hello")));
    assertTrue(l.run("test \"$GREETING\" = hello", 0));
    // Only the first 6 characters, "exit 0", are run, so the script succeeds.
    assertTrue(l.run("exit 0; exit 1", 6));
    // A non-zero exit status makes run return false.
    assertFalse(l.run("exit 3", 0));
    assertTrue(l.run_file(file("test \"$GREETING\" = hello\n").getPath()));
    l.undef("GREETING");
    assertFalse(l.run("test -n \"$GREETING\"", 0));
    assertTrue(l.set_argv(0, null));

    // A plugin with only a name can be added once; adding the same one again fails. Selecting it
    // works, but it cannot run code.
    RLangPlugin p = new RLangPlugin();
    p.setName("none");
    assertTrue(l.add(p));
    assertFalse(l.add(p));
    assertTrue(l.use("none"));
    assertFalse(l.run("true", 0));
    assertFalse(l.use("python"));
    assertNull(l.get_by_name("python"));
    assertNull(l.get_by_extension("py"));
    assertFalse(l.define("float", "X", cstr("1")));
    assertFalse(l.run_file("/nonexistent/script.sh"));
  }

  /**
   * Compiles src into dir/name.so as a position-independent shared object, passing gcc's output
   * through, and fails the test on a non-zero exit.
   */
  static void gcc(File dir, String name, String src) throws Exception {
    File c = new File(dir, name + ".c");
    Files.writeString(c.toPath(), src);
    Process p = new ProcessBuilder("gcc", "-shared", "-fPIC", "-o", new File(dir, name + ".so").getPath(), c.getPath())
        .inheritIO().start();
    assertEquals(0, p.waitFor());
  }

  @Test
  public void loadsPluginsThatExportTheSymbol() throws Exception {
    File dir = Files.createTempDirectory("rlib").toFile();
    // Only good.so defines "plugin", the symbol name given to RLib, as a struct whose type field
    // is 3. other.so and notes.txt are expected not to load, so opendir counts 1.
    gcc(dir, "good", "struct s { int type; void *data; } plugin = {3, 0};\nint answer(void) { return 42; }\n");
    gcc(dir, "other", "int unrelated;\n");
    Files.writeString(new File(dir, "notes.txt").toPath(), "not a library");
    RLib lib = new RLib("plugin");
    assertEquals(1, lib.opendir(dir.getPath()));
    assertNotNull(lib.dl_sym("answer"));
    assertNull(lib.dl_sym("nosuchsymbol"));
    // The handler for type 3 can be deleted once; after that, opendir still reports 1 loaded
    // library.
    assertTrue(lib.del_handler(3));
    assertFalse(lib.del_handler(3));
    assertEquals(1, lib.opendir(dir.getPath()));
    assertTrue(lib.close("good.so"));
    assertFalse(lib.close("good.so"));
    assertEquals(-1, lib.opendir("/nonexistent/dir"));

    // path appends ".so", and dl_check_filename accepts names by that extension.
    assertEquals("good.so", RLib.path("good"));
    assertTrue(RLib.dl_check_filename("good.so"));
    assertFalse(RLib.dl_check_filename("good.c"));
    SWIGTYPE_p_void h = RLib.dl_open(new File(dir, "good.so").getPath());
    assertNotNull(h);
    assertTrue(RLib.dl_close(h));
    assertNull(RLib.dl_open(new File(dir, "notes.txt").getPath()));
  }
}
