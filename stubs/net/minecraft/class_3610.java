// Stand-in: FluidState
package net.minecraft;

public class class_3610 {
  final class_3611 fluid;
  public class_3610(class_3611 fluid) { this.fluid = fluid; }
  public boolean method_39360(class_3611 f) { return fluid == f; }
}
