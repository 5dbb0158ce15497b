// Stand-in: BlockHitResult
package net.minecraft;

public class class_3965 extends class_239 {
  final class_2350 side; final class_2338 blockPos; final boolean inside;
  public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean inside) { super(pos); this.side = side; this.blockPos = blockPos; this.inside = inside; }
  /**
   * Always field_1332 here, with no missed state, whereas Minecraft can report a miss.
   */
  public class_240 method_17783() { return class_240.field_1332; }
  public class_2338 method_17777() { return blockPos; }
  public class_2350 method_17780() { return side; }
  public boolean method_17781() { return inside; }
}
