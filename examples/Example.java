// javac -cp target/classes -d target/example examples/Example.java && java -Djava.library.path=target/native -cp target/classes:target/example Example 31c0c3
import org.veltato.veltato2.*;

public class Example {
  public static void main(String[] args) {
    // All three native libraries are loaded before the first wrapper object is created, so native
    // calls made through the bindings can link.
    System.loadLibrary("r_asm");
    System.loadLibrary("r_bin");
    System.loadLibrary("r_core");
    RAsm a = new RAsm();
    a.use("x86");
    a.set_bits(32);
    // The first argument is used as hex input when given, otherwise a fixed sample; a null result
    // is reported as bad input and ends the run with status 1.
    RAsmCode c = a.mdisassemble_hexstr(args.length > 0 ? args[0] : "31c0c3");
    if (c == null) {
      System.err.println("not a hex string");
      System.exit(1);
    }
    // Each line of the asm text is printed separately.
    for (String line : c.getBuf_asm().split("\n"))
      System.out.println(line);
    RAsmOp op = new RAsmOp();
    // Only a positive return from assemble counts as success, so op's hex is read only then.
    if (a.assemble(op, "mov eax, 1") > 0)
      System.out.println("mov eax, 1 = " + op.get_hex());
    a.delete();
  }
}
