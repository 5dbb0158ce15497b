// Fabric API stand-in: WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public class WorldRenderEvents {
  public static final Event<BlockOutline> BLOCK_OUTLINE = new Event<>(listeners -> (context, outline) -> {
    for (BlockOutline l : listeners) if (!l.onBlockOutline(context, outline)) return false;
    return true;
  });
  public interface BlockOutline { boolean onBlockOutline(WorldRenderContext context, WorldRenderContext.BlockOutlineContext outline); }
}
