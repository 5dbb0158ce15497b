// Stand-in for Minecraft's VoxelShape: a union of boxes, each {x1, y1, z1, x2, y2, z2} in block units.
package net.minecraft;

import java.util.List;

public class class_265 {
  public final List<double[]> boxes;
  public class_265(List<double[]> boxes) { this.boxes = boxes; }
  public boolean method_1110() { return boxes.isEmpty(); }
}
