// Stand-in: WorldRenderer
package net.minecraft;

public class class_761 {
  public static class_265 lastOutline;
  /**
   * Only records the shape; draws nothing.
   */
  public static void method_22983(class_4587 matrices, class_4588 consumer, class_265 shape, double x, double y, double z, float r, float g, float b, float a, boolean normal) { lastOutline = shape; }
}
