/*
 * Base block entity whose network packet is built from the entity itself. The hooks for incoming
 * data packets and update tags do nothing unless a subclass overrides them.
 */
package wile.redstonepen.libmc;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2535;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

public final class StandardEntityBlocks
{
  private StandardEntityBlocks() {}

  public static abstract class StandardBlockEntity extends class_2586
  {
    protected StandardBlockEntity(class_2591<?> te_type, class_2338 pos, class_2680 state)
    { super(te_type, pos, state); }

    public void onDataPacket(class_2535 net, class_2622 pkt) {}

    public void handleUpdateTag(class_2487 tag) {}

    /**
     * A subclass can override this to change the packet, because method_38235 returns whatever
     * this method builds.
     */
    public class_2622 getUpdatePacket() { return class_2622.method_38585(this); }

    /**
     * Networking.sendToPlayers calls this, so an override of getUpdatePacket also changes what
     * tracking players receive.
     */
    public class_2596 method_38235()
    { return getUpdatePacket(); }
  }
}
