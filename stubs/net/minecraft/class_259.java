// Stand-in: VoxelShapes
package net.minecraft;

import java.util.*;

public class class_259 {
  public static class_265 method_1073() { return new class_265(List.of()); }
  public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) { return new class_265(List.of(new double[]{x1, y1, z1, x2, y2, z2})); }
  /**
   * Only joins the box lists; the game merges the shapes.
   */
  public static class_265 method_1084(class_265 a, class_265 b) { final List<double[]> l = new ArrayList<>(a.boxes); l.addAll(b.boxes); return new class_265(l); }
}
