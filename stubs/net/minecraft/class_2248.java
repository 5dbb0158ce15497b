// Stand-in: Block
package net.minecraft;

import java.util.*;

/**
 * Each block here gets its own item and one default state without properties, unlike the game.
 */
public class class_2248 extends class_4970 {
  protected final class_2689<class_2248, class_2680> field_10647 = new class_2689<>(new class_2680(this, Map.of()));
  class_2680 defaultState = field_10647.method_11664();
  final class_1792 item = new class_1792();
  public class_2248(class_4970.class_2251 settings) { super(settings); }
  public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
  public class_2680 method_9564() { return defaultState; }
  protected void method_9590(class_2680 s) { defaultState = s; }
  public class_1792 method_8389() { return item; }
}
