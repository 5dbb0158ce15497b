// Stand-in: Fluid
package net.minecraft;

public class class_3611 {
  final class_3610 state = new class_3610(this);
  public class_3610 method_15785() { return state; }
  public class_3610 method_15729(boolean falling) { return state; }
  /**
   * Fixed 5 for every fluid and world in this stub, whereas Minecraft lets each fluid supply its
   * own.
   */
  public int method_15789(class_4538 world) { return 5; }
}
