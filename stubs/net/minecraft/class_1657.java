// Stand-in: PlayerEntity
package net.minecraft;

public class class_1657 {
  public final class_1937 world;
  public final class_1799[] hands = {new class_1799(class_1802.field_8162, 0), new class_1799(class_1802.field_8162, 0)};
  public boolean creative, spectator;
  public class_239 target;
  public class_1657(class_1937 world) { this.world = world; }
  public boolean method_7325() { return spectator; }
  public boolean method_7294() { return !spectator; }
  public boolean method_7337() { return creative; }
  public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
  public class_1799 method_6047() { return hands[0]; }
  /**
   * Returns target; the game casts a ray instead.
   */
  public class_239 method_5745(double distance, float delta, boolean fluids) { return target; }
  public boolean method_7270(class_1799 stack) {
    for (class_1799 h : hands) if (h.item == stack.item) { h.count += stack.count; return true; }
    return false;
  }
  /**
   * Does nothing; the game drops the stack.
   */
  public void method_7328(class_1799 stack, boolean retainOwnership) {}
}
