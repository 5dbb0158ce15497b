// Stand-in: VoxelShape, boxes {x1, y1, z1, x2, y2, z2}
package net.minecraft;

import java.util.*;

public class class_265 {
  public final List<double[]> boxes;
  public class_265(List<double[]> boxes) { this.boxes = boxes; }
}
