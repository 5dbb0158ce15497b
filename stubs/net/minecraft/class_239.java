// Stand-in: HitResult
package net.minecraft;

public class class_239 {
  final class_243 pos;
  public class_239(class_243 pos) { this.pos = pos; }
  /**
   * Fixed field_1333 for every hit in this stub, whereas Minecraft leaves this method abstract.
   */
  public class_240 method_17783() { return class_240.field_1333; }
  public class_243 method_17784() { return pos; }
  public enum class_240 { field_1333, field_1332 }
}
