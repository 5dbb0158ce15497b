/*
 * Holds the mod identifier as one shared constant, and the class cannot be instantiated.
 */
package wile.redstonepen;

public final class ModConstants
{
  public static final String MODID = "redstone_track";

  private ModConstants() {}
}
