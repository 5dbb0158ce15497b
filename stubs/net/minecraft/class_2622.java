// Stand-in: BlockEntityUpdateS2CPacket
package net.minecraft;

public class class_2622 implements class_2596 {
  final class_2487 nbt;
  public class_2622(class_2487 nbt) { this.nbt = nbt; }
  /**
   * Keeps no position or type.
   */
  public static class_2622 method_38585(class_2586 be) { return new class_2622(be.method_16887()); }
  public class_2487 method_11290() { return nbt; }
}
