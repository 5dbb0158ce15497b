// Stand-in: BlockRenderManager
package net.minecraft;

public class class_776 {
  public class_778 modelRenderer = new class_778();
  public class_778 method_3350() { return modelRenderer; }
}
