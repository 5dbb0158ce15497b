// Stand-in: MatrixStack: keeps no transform
package net.minecraft;

import org.joml.*;

public class class_4587 {
  public void method_22903() {}
  public void method_22909() {}
  public void method_22904(double x, double y, double z) {}
  public void method_22907(Quaternionf q) {}
  public class_4665 method_23760() { return new class_4665(); }
  public static class class_4665 {}
}
