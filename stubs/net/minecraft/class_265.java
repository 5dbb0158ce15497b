// Stand-in: VoxelShape
package net.minecraft;

import java.util.*;

public class class_265 {
  public final List<double[]> boxes;
  public class_265(List<double[]> boxes) { this.boxes = boxes; }
}
