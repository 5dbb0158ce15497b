/*
 * Draws each track element as a model tinted red by power. Every set bit picks the wire or
 * connector model, which is rotated about the block centre onto its face and direction.
 */
package wile.redstonepen.detail;

import java.util.List;

import net.minecraft.*;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import wile.redstonepen.ModConstants;
import wile.redstonepen.blocks.RedstoneTrack;

public final class ModRenderers
{
  private ModRenderers() {}

  public static class TrackTer implements class_827<RedstoneTrack.TrackBlockEntity>
  {
    private static final class_2960 WIRE_MODEL = new class_2960(ModConstants.MODID, "block/track_wire");
    private static final class_2960 CONNECTOR_MODEL = new class_2960(ModConstants.MODID, "block/track_connector");

    public TrackTer(class_5614.class_5615 context) {}

    public static List<class_2960> registerModels()
    { return List.of(WIRE_MODEL, CONNECTOR_MODEL); }

    public void method_3569(RedstoneTrack.TrackBlockEntity te, float partialTicks, class_4587 mxs, class_4597 buffers, int light, int overlay)
    {
      final class_310 mc = class_310.method_1551();
      final class_4588 vc = buffers.getBuffer(class_1921.method_23581());
      // Red grows linearly with power: 0.3 at 0, 1.0 at 15 and about 0.63 at 7.
      final float red = 0.3f + 0.7f * te.getPower() / 15f;
      // Bits 30 and up hold nothing, and ascending order draws wires before connectors.
      for(int i=0; i<30; ++i) {
        final long bit = 1L << i;
        if((te.getStateFlags() & bit) == 0) continue;
        final boolean wire = (i < 24);
        // A connector passes its face's four-bit mask, so the lookup yields that face and its
        // first perpendicular direction; only wires use their own bit.
        final var sd = RedstoneTrack.defs.connections.getWireBitSideAndDirection(wire ? bit : RedstoneTrack.defs.connections.getWireElementsOnFace(class_2350.values()[i-24]));
        // Turns -z (NORTH) to the direction and -y (DOWN) to the face.
        mxs.method_22903();
        mxs.method_22904(0.5, 0.5, 0.5);
        // conjugate() is the inverse of lookAlong's rotation, as it is for any unit quaternion.
        mxs.method_22907(new Quaternionf().lookAlong(vector(sd.method_15441()), vector(sd.method_15442().method_10153())).conjugate());
        mxs.method_22904(-0.5, -0.5, -0.5);
        mc.method_1541().method_3350().method_3367(mxs.method_23760(), vc, te.method_11010(), mc.method_1554().getModel(wire ? WIRE_MODEL : CONNECTOR_MODEL), red, 0f, 0f, light, overlay);
        mxs.method_22909();
      }
    }

    private static Vector3f vector(class_2350 dir)
    { return new Vector3f(dir.method_10148(), dir.method_10164(), dir.method_10165()); }
  }
}
