/*
 * Resolves a block's block entity type, but the block argument is not read: the redstone track
 * type is returned for any block.
 */
package wile.redstonepen.libmc;

import com.melvoria.MelvoRiaMod;

import net.minecraft.class_2248;
import net.minecraft.class_2591;

public final class Registries
{
  private Registries() {}

  public static class_2591<?> getBlockEntityTypeOfBlock(class_2248 block)
  {
    return MelvoRiaMod.REDSTONE_TRACK_BLOCK_ENTITY;
  }
}
