package org.veltato.veltato2;

import static org.junit.Assert.*;

import java.math.BigInteger;
import org.junit.BeforeClass;
import org.junit.Test;

public class AnalTest {
  @BeforeClass
  public static void load() {
    System.loadLibrary("r_asm");
    System.loadLibrary("r_core");
    asm = new RAsm();
  }

  static BigInteger big(long v) {
    return BigInteger.valueOf(v);
  }

  static RAsm asm;

  static RAsmCode code(String hex) {
    asm.use("x86");
    asm.set_bits(32);
    return asm.mdisassemble_hexstr(hex);
  }

  static RAnal anal() {
    RAnal a = new RAnal();
    a.getReg().set_profile_string("=pc eip\ngpr eax .32 0 0\ngpr ebx .32 4 0\ngpr eip .32 8 0\n");
    return a;
  }

  @Test
  public void opTextEsilAndEvaluation() {
    RAnal a = anal();
    assertTrue(a.op_hexstr(big(0x1000), "29d8"));
    RAnalOp op = new RAnalOp();
    op.setMnemonic("sub eax, 2");
    assertEquals("eax -= 2", a.op_to_string(op));
    assertEquals("2,eax,-=", a.op_to_esil_string(op));
    RReg r = a.getReg();
    assertTrue(a.esil_eval("10,eax,="));
    assertTrue(a.esil_eval(a.op_to_esil_string(op)));
    assertEquals(big(8), r.get_value(r.get("eax", -1)));
    assertTrue(a.esil_eval("3,eax,*,ebx,=,0x20,pc,="));
    assertEquals(big(24), r.get_value(r.get("ebx", -1)));
    assertEquals(big(0x20), r.get_value(r.get("eip", -1)));
    op.setMnemonic("jmp 0x40");
    assertEquals("goto 0x40", a.op_to_string(op));
    assertTrue(a.esil_eval(a.op_to_esil_string(op)));
    assertEquals(big(0x40), r.get_value(r.get("eip", -1)));
  }

  @Test
  public void blocksFunctionsAndTraces() {
    RAnal a = anal();
    assertTrue(a.set_bits(32));
    RAnalBlock b1 = new RAnalBlock();
    RAsmCode c1 = code("31c085c07403" + "40c3"), c2 = code("40c390");
    a.bb(b1, big(0x1000), c1.getBuf(), big(8), true);
    assertEquals(big(6), b1.getSize());
    assertEquals(3, b1.getNinstr());
    assertTrue(b1.getConditional());
    assertEquals(big(0x1009), b1.getJump());
    assertEquals(big(0x1006), b1.getFail());
    assertEquals(1, b1.getType());
    RAnalBlock b2 = new RAnalBlock();
    a.bb(b2, big(0x1006), c2.getBuf(), big(3), false);
    assertEquals(big(2), b2.getSize());
    assertTrue(b2.getReturnbb());
    assertFalse(b2.getConditional());
    RAnalBlock b3 = new RAnalBlock();
    RAsmCode c3 = code("40e2fdc3");
    a.bb(b3, big(0x1000), c3.getBuf(), big(4), true);
    assertEquals(big(3), b3.getSize());
    assertTrue(b3.getConditional());
    assertEquals(big(0x1000), b3.getJump());
    assertEquals(big(0x1003), b3.getFail());
    c3.delete();
    RAsmCode c4 = code("ea001000000800");
    a.bb(b3, big(0), c4.getBuf(), big(7), true);
    assertEquals(big(0x1000), b3.getJump());
    c4.delete();

    RAnalFunction f = new RAnalFunction();
    f.setAddr(big(0x1000));
    RList bbs = new RList();
    bbs.append(new SWIGTYPE_p_void(RAnalBlock.getCPtr(b1), false));
    bbs.append(new SWIGTYPE_p_void(RAnalBlock.getCPtr(b2), false));
    f.setBbs(bbs);
    a.getFcns().append(new SWIGTYPE_p_void(RAnalFunction.getCPtr(f), false));
    RAnalFunctionVector fcns = a.get_fcns();
    assertEquals(1, fcns.size());
    assertEquals(big(0x1000), fcns.get(0).getAddr());
    assertEquals(2, a.get_fcn_at(big(0x1000)).get_bbs().size());
    assertNull(a.get_fcn_at(big(0x1001)));
    assertEquals(big(0x1006), a.bb_from_offset(big(0x1007)).getAddr());
    assertNull(a.bb_from_offset(big(0x1008)));
    a.trace_bb(big(0x1007));
    assertTrue(b2.getTraced());
    assertFalse(b1.getTraced());
    // Keeps the native objects that the lists point to alive until here.
    f.delete();
    bbs.delete();
    c1.delete();
    c2.delete();
  }

  @Test
  public void badHexBadEsilAndBadBits() {
    RAnal a = anal();
    assertFalse(a.op_hexstr(big(0), "zz"));
    assertFalse(a.op_hexstr(big(0), "0f"));
    assertFalse(a.op_hexstr(big(0), "31c"));
    assertFalse(a.esil_eval("1,eax,=,foo"));
    assertFalse(a.esil_eval("1,2,="));
    assertFalse(a.esil_eval("0,1,/"));
    assertFalse(a.esil_eval("eax,+"));
    assertFalse(a.set_bits(8));
    RAnalOp op = new RAnalOp();
    op.setMnemonic("nop");
    assertEquals("nop", a.op_to_string(op));
    assertNull(a.op_to_esil_string(op));
    assertFalse(a.esil_eval(a.op_to_esil_string(op)));
  }
}
