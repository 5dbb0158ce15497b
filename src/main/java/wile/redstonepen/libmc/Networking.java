/*
 * Sends a block entity's current update packet to every player tracking it, then marks its block
 * for update in the level. Also declares a receiver interface with one callback for each packet
 * direction.
 */
package wile.redstonepen.libmc;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2586;

public final class Networking
{
  private Networking() {}

  public interface IPacketTileNotifyReceiver
  {
    void onServerPacketReceived(class_2487 tag);

    void onClientPacketReceived(class_1657 player, class_2487 tag);
  }

  public static final class PacketTileNotifyServerToClient
  {
    private PacketTileNotifyServerToClient() {}

    public static void sendToPlayers(class_2586 block_entity, class_2487 tag)
    {
      final var level = block_entity.method_10997();
      // A block entity with no level has no tracking players or block to mark, so nothing happens.
      if(level == null) return;

      // Fabric's PlayerLookup.tracking yields the server players tracking this block entity, and
      // each is sent the packet from method_38235.
      net.fabricmc.fabric.api.networking.v1.PlayerLookup.tracking(block_entity).forEach(
          player -> player.field_13987.method_14364(block_entity.method_38235())
      );
      // Passes the current state as both the old and the new state, with flag value 2.
      level.method_8413(block_entity.method_11016(), block_entity.method_11010(), block_entity.method_11010(), 2);
    }
  }
}
