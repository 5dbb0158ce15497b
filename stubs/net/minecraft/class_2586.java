// Stand-in: BlockEntity
package net.minecraft;

public class class_2586 {
  final class_2338 pos; final class_2680 state; class_1937 world;
  public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.pos = pos; this.state = state; }
  public class_1937 method_10997() { return world; }
  public void method_31662(class_1937 world) { this.world = world; }
  public class_2338 method_11016() { return pos; }
  public class_2680 method_11010() { return state; }
  /**
   * Does nothing here; the game marks the chunk for saving.
   */
  public void method_5431() {}
  public class_2487 method_16887() { return new class_2487(); }
  public class_2596 method_38235() { return null; }
}
