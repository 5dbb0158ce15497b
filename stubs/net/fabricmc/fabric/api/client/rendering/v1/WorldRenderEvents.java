// Stand-in: Fabric API's WorldRenderEvents
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public class WorldRenderEvents {
  public static final Event<BlockOutline> BLOCK_OUTLINE = new Event<>(listeners -> (context, outline) -> listeners.stream().allMatch(l -> l.onBlockOutline(context, outline)));
  public interface BlockOutline { boolean onBlockOutline(WorldRenderContext context, WorldRenderContext.BlockOutlineContext outline); }
}
