package org.veltato.veltato2;

import static org.junit.Assert.*;
import static org.veltato.veltato2.IoTest.*;

import java.math.BigInteger;
import java.security.MessageDigest;
import org.junit.Test;

public class HashTest {
  static { System.loadLibrary("r_asm"); System.loadLibrary("r_core"); }

  static String hex(byte[] b) {
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }

  @Test
  public void digests() throws Exception {
    RHash h = new RHash(false, 0);
    SWIGTYPE_p_unsigned_char abc = bytes("abc");
    assertEquals("a448017aaf21d8525fc10ae87aa6729d", hex(peek(addr(h.do_md4(abc, 3)), 16)));
    String[] algos = {"MD5", "SHA-1", "SHA-256", "SHA-384", "SHA-512"};
    for (String a : algos) {
      byte[] want = MessageDigest.getInstance(a).digest("abc".getBytes());
      SWIGTYPE_p_unsigned_char got = a.equals("MD5") ? h.do_md5(abc, 3) : a.equals("SHA-1") ? h.do_sha1(abc, 3)
          : a.equals("SHA-256") ? h.do_sha256(abc, 3) : a.equals("SHA-384") ? h.do_sha384(abc, 3) : h.do_sha512(abc, 3);
      assertEquals(a, hex(want), hex(peek(addr(got), want.length)));
    }
    h.delete();
  }

  @Test
  public void checksums() {
    BigInteger nine = BigInteger.valueOf(9), four = BigInteger.valueOf(4);
    SWIGTYPE_p_unsigned_char p = bytes("123456789"), q = bytes("AB\u0001\u0001");
    assertEquals(0x29b1, RHash.crc16(0xffff, p, nine));
    assertEquals(0xcbf43926L, RHash.crc32(p, nine));
    assertEquals(3, RHash.xor(q, four));
    assertEquals(0x4043, RHash.xorpair(q, four));
    assertEquals(0, RHash.parity(q, four));
    assertEquals(1, RHash.parity(p, four));
    assertEquals(133, RHash.mod255(q, four));
    assertEquals(4, RHash.hamdist(q, four));
    assertEquals(1.5, RHash.entropy(q, four), 1e-9);
    assertEquals(50, RHash.pcprint(q, four));
  }
}
