/*
 * Answers two redstone questions by delegating to block state queries.
 */
package wile.redstonepen.libmc;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public final class RsSignals
{
  private RsSignals() {}

  @SuppressWarnings("unused")
  public static boolean hasSignalConnector(class_2680 blockstate, class_1922 blockreader, class_2338 pos, @Nullable class_2350 side)
  {
    // Only the state is consulted. The reader, pos and a possibly null side do not change the
    // result.
    return blockstate.method_26219();
  }

  @SuppressWarnings("unused")
  public static boolean canEmitWeakPower(class_2680 blockstate, class_1937 blockreader, class_2338 pos, class_2350 side)
  {
    // The state is evaluated at pos in the given level, and side is not used.
    return blockstate.method_26212(blockreader, pos);
  }
}
