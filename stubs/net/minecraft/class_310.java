// Stand-in: MinecraftClient
package net.minecraft;

public class class_310 {
  public static class_310 instance = new class_310();
  public final class_315 field_1690 = new class_315();
  public class_1657 field_1724;
  public class_239 field_1765;
  public class_776 blockRenderManager = new class_776();
  public static class_310 method_1551() { return instance; }
  public class_776 method_1541() { return blockRenderManager; }
  /**
   * Gives a fresh manager on each call.
   */
  public class_1092 method_1554() { return new class_1092(); }
}
