// Fabric API stand-in: UseBlockCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface UseBlockCallback {
  Event<UseBlockCallback> EVENT = new Event<>(listeners -> (player, world, hand, hit) -> {
    for (UseBlockCallback l : listeners) { final class_1269 r = l.interact(player, world, hand, hit); if (r != class_1269.field_5811) return r; }
    return class_1269.field_5811;
  });
  class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_3965 hit);
}
