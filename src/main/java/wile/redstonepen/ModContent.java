/*
 * Gives a static holder for the track block, which stays null until code elsewhere assigns it.
 */
package wile.redstonepen;

import wile.redstonepen.blocks.RedstoneTrack;

public final class ModContent
{
  private ModContent() {}

  public static final class references {
    public static RedstoneTrack.MelvoRiaBlock TRACK_BLOCK;

    private references() {}
  }
}
