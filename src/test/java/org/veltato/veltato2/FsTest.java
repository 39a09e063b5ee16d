/*
 * Tests RFS with JUnit against real host files. One test mounts a temporary directory at /mnt and
 * then lists, reads, searches, dumps, nests mounts and unmounts through it. Another writes a
 * 1024-byte disk image holding a DOS partition table and checks the parsed entries. The last
 * checks that paths with nothing mounted give null, an empty vector or -1. The static initializer
 * loads r_bin and r_core before any test runs, and offsets are passed as BigInteger through
 * IoTest.big.
 */
package org.veltato.veltato2;

import static org.junit.Assert.*;
import static org.veltato.veltato2.IoTest.big;

import java.io.File;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.junit.Test;

public class FsTest {
  static { System.loadLibrary("r_bin"); System.loadLibrary("r_core"); }

  /**
   * Concatenates every char in the vector, so find_name and find_off results compare as text with
   * one newline-ended path per hit.
   */
  static String chars(charVector v) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < v.size(); i++)
      s.append(v.get(i));
    return s.toString();
  }

  @Test
  public void mountsAHostDirectory() throws Exception {
    File dir = Files.createTempDirectory("rfs").toFile();
    new File(dir, "sub").mkdir();
    Files.writeString(new File(dir, "a.txt").toPath(), "hello");
    Files.writeString(new File(dir, "sub/b.txt").toPath(), "world!");
    RFS fs = new RFS();
    // The base offset 0x1000 given here is what the later find_off lookup at 0x1005 is checked
    // against.
    RFSRoot root = fs.mount(dir.getPath(), "/mnt", big(0x1000));
    assertEquals("/mnt", root.getPath());
    assertEquals(1, fs.root("/mnt/sub/b.txt").size());

    // Before anything else is listed, the root holds only the mount point, which is reported with
    // type 'm'.
    RFSFileVector top = fs.dir("/");
    assertEquals(1, top.size());
    assertEquals('m', top.get(0).getType());
    // This file really exists beside the mounted directory, so the null from open shows that
    // "/mnt/.." cannot climb out of the mount.
    File out1 = new File(dir.getParentFile(), dir.getName() + ".out");
    Files.writeString(out1.toPath(), "outside");
    out1.deleteOnExit();
    assertNull(fs.open("/mnt/../" + out1.getName()));
    // "/mnt/sub/../.." normalises back to "/", which still lists just the one mount.
    assertEquals(1, fs.dir("/mnt/sub/../..").size());
    RFSFileVector d = fs.dir("/mnt");
    // The listing is expected in the order a.txt then sub; size 5 is the length of "hello".
    assertEquals(2, d.size());
    assertEquals("a.txt", d.get(0).getName());
    assertEquals('f', d.get(0).getType());
    assertEquals(5, d.get(0).getSize());
    assertEquals("/mnt/sub", d.get(1).getPath());
    assertEquals('d', d.get(1).getType());

    RFSFile f = fs.open("/mnt/a.txt");
    assertEquals(5, f.getSize());
    // Reading 3 bytes from offset 1 of the 5-byte file returns 3, and a negative length returns
    // -1.
    assertEquals(3, fs.read(f, BigInteger.ONE, 3));
    assertEquals(-1, fs.read(f, BigInteger.ONE, -1));
    fs.close(f);
    assertEquals(6, fs.slurp("/mnt/sub/b.txt").getSize());

    // find_name matches the fragment "b.t" inside a name, not only a whole name.
    assertEquals("/mnt/sub/b.txt\n", chars(fs.find_name("/mnt", "b.t")));
    assertEquals("/mnt/sub/b.txt\n", chars(fs.find_off("/mnt", big(0x1005))));
    File out = new File(dir.getParentFile(), dir.getName() + "-dump");
    // For this tree dir_dump is expected to return 2 and to recreate sub/b.txt under the target
    // directory.
    assertEquals(2, fs.dir_dump("/mnt", out.getPath()));
    assertEquals("world!", Files.readString(new File(out, "sub/b.txt").toPath()));

    fs.view(1);
    assertNotNull(fs.mount(dir.getPath(), "/n", big(0)));
    RFSFileVector sub = fs.dir("/mnt/sub");
    assertEquals(1, sub.size());
    assertEquals("/mnt/sub/b.txt", sub.get(0).getPath());
    // sub is now mounted a second time at /mnt/sub, on top of the first mount; /mnt still lists 2
    // entries and find_name still gives one hit.
    assertNotNull(fs.mount(new File(dir, "sub").getPath(), "/mnt/sub", big(0)));
    assertEquals(2, fs.dir("/mnt").size());
    assertEquals("/mnt/sub/b.txt\n", chars(fs.find_name("/mnt", "b.t")));
    assertFalse(fs.umount(null));
    // The root lists 2 entries here, /mnt and /n; umount(null) fails, and /mnt unmounts only once.
    assertEquals(2, fs.dir("/").size());
    assertTrue(fs.umount("/mnt"));
    assertFalse(fs.umount("/mnt"));
    assertNull(fs.open("/mnt/a.txt"));
    assertNotNull(fs.mount(dir.getPath(), "/n", big(0)));
    // The /mnt/sub hit comes from the nested mount, which survives unmounting /mnt; the hit under
    // /n is expected first.
    assertEquals("/n/sub/b.txt\n/mnt/sub/b.txt\n", chars(fs.find_name("/", "b.t")));
  }

  @Test
  public void readsDosPartitions() throws Exception {
    // Builds an MBR at the base offset 512: entries 16 bytes apart from 0x1be, with the type at
    // byte 4, start sector at 8 and sector count at 12, little-endian, plus the 0x55 0xaa
    // signature at 510.
    ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
    b.put(512 + 0x1be + 4, (byte) 0x83).putInt(512 + 0x1be + 8, 2048).putInt(512 + 0x1be + 12, 100);
    b.put(512 + 0x1ce + 4, (byte) 0x0c).putInt(512 + 0x1ce + 8, 4096).putInt(512 + 0x1ce + 12, 50);
    b.put(512 + 510, (byte) 0x55).put(512 + 511, (byte) 0xaa);
    File img = File.createTempFile("disk", ".img");
    Files.write(img.toPath(), b.array());
    RFS fs = new RFS();
    RFSPartitionVector v = fs.partitions(img.getPath(), big(512));
    assertEquals(2, v.size());
    assertEquals(1, v.get(0).getNumber());
    assertEquals(0x83, v.get(0).getType());
    // The start is base plus sectors times 512: 512 + 2048 * 512 = 1049088. The length is 100 *
    // 512 = 51200.
    assertEquals(big(512 + 2048 * 512), v.get(0).getStart());
    assertEquals(big(100 * 512), v.get(0).getLength());
    assertEquals(2, v.get(1).getNumber());
    assertEquals("Linux", RFS.partition_type_get(0x83));
    assertEquals("fat", RFS.partition_type("dos", 0x0c));
    // Type 0x42 has no name, and the "gpt" scheme gives no name for 0x0c.
    assertNull(RFS.partition_type_get(0x42));
    assertNull(RFS.partition_type("gpt", 0x0c));
    // At base 0 the image holds only zeros, so no signature is found and no partitions are
    // returned.
    assertTrue(fs.partitions(img.getPath(), big(0)).isEmpty());
    assertTrue(fs.partitions("/nonexistent.img", big(0)).isEmpty());
  }

  @Test
  public void missingPaths() throws Exception {
    RFS fs = new RFS();
    // Mounting a host directory that does not exist returns null, so every later /mnt operation
    // finds nothing.
    assertNull(fs.mount("/nonexistent/dir", "/mnt", big(0)));
    assertNull(fs.open("/mnt/a.txt"));
    assertNull(fs.slurp("/mnt/a.txt"));
    assertTrue(fs.dir("/mnt").isEmpty());
    assertEquals(-1, fs.dir_dump("/mnt", null));
  }
}
