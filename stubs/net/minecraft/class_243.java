// Stand-in: Vec3d
package net.minecraft;

public class class_243 {
  public final double field_1352, field_1351, field_1350;
  public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
  public static class_243 method_24953(class_2338 p) { return new class_243(p.x + 0.5, p.y + 0.5, p.z + 0.5); }
  public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
  public class_243 method_1020(class_243 v) { return method_1031(-v.field_1352, -v.field_1351, -v.field_1350); }
  public double method_10216() { return field_1352; }
  public double method_10214() { return field_1351; }
  public double method_10215() { return field_1350; }
}
