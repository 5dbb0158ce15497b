/*
 * Static helpers that check, take and give back redstone for a player. A player for whom
 * method_7337 is true skips the count check and all item movement in both directions.
 */
package wile.redstonepen.items;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class RedstonePenItem
{
  private RedstonePenItem() {}

  /**
   * Returns false for every stack, so no stack is treated as a pen by this code.
   */
  public static boolean isPen(class_1799 stack) { return false; }

  public static boolean hasEnoughRedstone(class_1799 stack, int amount, class_1657 player)
  {
    // Passes for a player who skips costs, or when the stack is the redstone item with at least
    // amount items; for example, amount 3 against a stack of 2 fails.
    return player.method_7337() || (stack.method_31574(class_1802.field_8725) && (stack.method_7947() >= amount));
  }

  public static int popRedstone(class_1799 stack, int amount, class_1657 player, class_1268 src_hand)
  {
    if(!player.method_7337()) stack.method_7934(amount);
    // Returns amount unchanged in both branches, whatever the stack held.
    return amount;
  }

  public static void pushRedstone(class_1799 stack, int amount, class_1657 player)
  {
    // An amount of zero or less returns early, before any stack is built.
    if(player.method_7337() || (amount <= 0)) return;
    final var pushed_stack = new class_1799(class_1802.field_8725, amount);
    // When method_7270 returns false, the same stack is handed to method_7328 instead.
    if(!player.method_7270(pushed_stack)) player.method_7328(pushed_stack, false);
  }
}
