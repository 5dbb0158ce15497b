// Stand-in: ItemPlacementContext
package net.minecraft;

public class class_1750 {
  final class_1657 player; final class_3965 hit;
  /**
   * Ignores hand, stack; game stores them.
   */
  public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) { this.player = player; this.hit = hit; }
  public class_1937 method_8045() { return player.world; }
  public class_2338 method_8037() { return hit.method_17777(); }
}
