/*
 * Stores redstone tracks as bit sets in a block entity. Each of a space's six faces can carry four
 * wires, running from its centre toward an edge, and one centre connector. onBlockActivated
 * toggles at most one element per click and takes or gives back one item through RedstonePenItem.
 * It then reruns updatePower and notifies neighbours. Power is the largest input read through the
 * present elements, and a neighbouring track's wire gives its power less one; reading_inputs
 * silences output() during every read.
 */
package wile.redstonepen.blocks;

import java.util.List;
import java.util.Optional;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

import wile.redstonepen.items.RedstonePenItem;
import wile.redstonepen.libmc.Networking;
import wile.redstonepen.libmc.Registries;
import wile.redstonepen.libmc.RsSignals;
import wile.redstonepen.libmc.StandardBlocks;
import wile.redstonepen.libmc.StandardEntityBlocks;

public final class RedstoneTrack
{
  private RedstoneTrack() {}

  public static final class defs
  {
    /**
     * Bits 0 to 23 are wires, four per face in face order, and bits 24 to 29 are one connector per
     * face.
     */
    public static final class connections
    {
      // Bit 4*face+k, k: dir's place among those perpendicular to face.
      public static long getWireBit(class_2350 face, class_2350 dir)
      {
        final int f = face.ordinal(), d = dir.ordinal();
        // A dir on the face's own axis shares f/2 with it and gives 0. Later ordinals skip the two
        // on that axis, so face ordinal 2 maps dir ordinals 0, 1, 4 and 5 to bits 8, 9, 10 and 11.
        return ((f/2) == (d/2)) ? 0 : (1L << (4*f + d - (((d/2) > (f/2)) ? 2 : 0)));
      }

      public static long getBulkConnectorBit(class_2350 face)
      { return 1L << (24 + face.ordinal()); }

      public static long getWireElementsOnFace(class_2350 face)
      { return 0xfL << (4 * face.ordinal()); }

      public static class_3545<class_2350, class_2350> getWireBitSideAndDirection(long bits)
      {
        final int i = Long.numberOfTrailingZeros(bits & 0xffffffL);
        if(i >= 24) return new class_3545<>(null, null);
        final int f = i/4, k = i%4;
        // Puts back the two skipped ordinals: 0x1000009 has lowest bit 0, so f=0, k=0 and the
        // direction is ordinal 2. With no wire bit set, numberOfTrailingZeros(0) is 64 and the
        // null pair becomes an empty shape in getWire.
        return new class_3545<>(class_2350.values()[f], class_2350.values()[k + (((k/2) >= (f/2)) ? 2 : 0)]);
      }

      private static long getWiresPointing(class_2350 dir)
      {
        long bits = 0;
        for(class_2350 face: class_2350.values()) bits |= getWireBit(face, dir);
        return bits;
      }
    }

    public static final class shape
    {
      /**
       * Units are sixteenths of a block: a wire is 1 thick and 2 wide and runs from the centre to
       * the edge dir points at.
       */
      public static class_265 getWire(class_2350 face, class_2350 dir)
      { return ((face == null) || (dir == null)) ? class_259.method_1073() : cuboid(face, dir, 1, 2); }

      public static class_265 getCenter(class_2350 face)
      { return cuboid(face, null, 2, 6); }

      /**
       * Each axis gets the slab at the face's side, the half from 8 toward dir, or a band centred
       * on 8. Example: face y offset -1, dir z offset -1, thickness 1 and width 2 give x 7..9, y
       * 0..1 and z 0..8, the box the test expects in sixteenths.
       */
      private static class_265 cuboid(class_2350 face, @Nullable class_2350 dir, double thickness, double width)
      {
        final double[] lo = new double[3], hi = new double[3];
        for(int i=0; i<3; ++i) {
          final int f = offset(face, i), d = (dir == null) ? 0 : offset(dir, i);
          lo[i] = (f > 0) ? (16-thickness) : (f < 0) ? 0 : (d > 0) ? 8 : (d < 0) ? 0 : (8-width/2);
          hi[i] = (f > 0) ? 16 : (f < 0) ? thickness : (d > 0) ? 16 : (d < 0) ? 8 : (8+width/2);
        }
        return class_2248.method_9541(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
      }

      private static int offset(class_2350 dir, int axis)
      { return (axis == 0) ? dir.method_10148() : (axis == 1) ? dir.method_10164() : dir.method_10165(); }
    }
  }

  public static class MelvoRiaBlock extends StandardBlocks.WaterLoggable implements class_2343
  {
    // Set while a track reads its inputs, so that no track powers itself through a neighbour.
    private static boolean reading_inputs;

    public MelvoRiaBlock(long config, class_4970.class_2251 properties)
    { super(config, properties); }

    public class_2586 method_10123(class_2338 pos, class_2680 state)
    { return new TrackBlockEntity(pos, state); }

    public static boolean canBePlacedOnFace(class_2680 state, class_1922 level, class_2338 pos, class_2350 face)
    { return state.method_26206(level, pos, face); }

    /**
     * Empty for a missing entity or one of another type; callers then treat the flags as 0.
     */
    public static Optional<TrackBlockEntity> tile(class_1922 level, class_2338 pos)
    { return (level.method_8321(pos) instanceof TrackBlockEntity te) ? Optional.of(te) : Optional.empty(); }

    protected boolean hasDynamicDropList()
    { return true; }

    /**
     * One field_8725 item per set bit, wires and connectors alike, so 0x1000009 gives three; with
     * no track entity nothing drops.
     */
    protected List<class_1799> dropList(class_2680 state, class_1937 world, @Nullable class_2586 te, boolean explosion)
    { return (te instanceof TrackBlockEntity track) ? List.of(new class_1799(class_1802.field_8725, Long.bitCount(track.state_flags))) : List.of(); }

    /**
     * Union of the boxes of all present elements; with no entity the flags read 0 and the shape is
     * empty.
     */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context)
    {
      final long flags = tile(world, pos).map(TrackBlockEntity::getStateFlags).orElse(0L);
      class_265 shape = class_259.method_1073();
      for(class_2350 face: class_2350.values()) {
        if((flags & defs.connections.getBulkConnectorBit(face)) != 0) shape = class_259.method_1084(shape, defs.shape.getCenter(face));
        for(class_2350 dir: class_2350.values()) {
          if((flags & defs.connections.getWireBit(face, dir)) != 0) shape = class_259.method_1084(shape, defs.shape.getWire(face, dir));
        }
      }
      return shape;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit)
    { return onBlockActivated(state, world, pos, player, hand, hit, false); }

    public class_1269 onBlockActivated(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, boolean attack)
    {
      final TrackBlockEntity te = tile(world, pos).orElse(null);
      if(te == null) return class_1269.field_5814;
      final class_1799 stack = player.method_5998(hand);
      final class_2350 face = hit.method_17780().method_10153();
      final long connector = defs.connections.getBulkConnectorBit(face);
      final long wire = defs.connections.getWireBit(face, TrackBlockEntity.placementDirection(pos, hit.method_17780(), hit.method_17784()));
      final long before = te.state_flags;
      final long selectable = before & (attack ? connector : defs.connections.getWireElementsOnFace(face));
      // At the centre the connector is picked only if selectable is set. An attack needs the
      // connector to be present, and a use needs a wire already on that face; elsewhere the wire
      // toward the hit is picked.
      final long element = (TrackBlockEntity.isCenterHit(pos, hit.method_17780(), hit.method_17784()) && (selectable != 0)) ? connector : wire;
      // The click is refused when attack equals "element absent": a use on a present element
      // fails, and so does an attack on an absent one or a use that hasEnoughRedstone refuses.
      // Attacks need no items.
      if((attack == ((before & element) == 0)) || (!attack && !RedstonePenItem.hasEnoughRedstone(stack, 1, player))) return class_1269.field_5814;
      te.state_flags ^= element;
      if(attack) RedstonePenItem.pushRedstone(stack, 1, player); else RedstonePenItem.popRedstone(stack, 1, player, hand);
      if(te.state_flags == 0) {
        world.method_8650(pos, false);
      } else {
        te.method_5431();
        updatePower(world, pos, te);
        Networking.PacketTileNotifyServerToClient.sendToPlayers(te, null);
      }
      // Old and new flags together, so a connector that was just removed still wakes the block it
      // touched.
      notifyNeighbours(world, pos, before | te.state_flags);
      return class_1269.field_5812;
    }

    public boolean method_9506(class_2680 state)
    { return true; }

    /**
     * Counts wires pointing at, and a connector on, the face opposite side. method_9603 counts
     * only the connector, which is why STONE in the test reads 15 only after one is added.
     */
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 side)
    { return output(world, pos, defs.connections.getWiresPointing(side.method_10153()) | defs.connections.getBulkConnectorBit(side.method_10153())); }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 side)
    { return output(world, pos, defs.connections.getBulkConnectorBit(side.method_10153())); }

    /**
     * Only a changed power resends and notifies again, and that is what ends the chain of updates
     * between neighbouring tracks.
     */
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify)
    {
      final TrackBlockEntity te = tile(world, pos).orElse(null);
      if((te == null) || !updatePower(world, pos, te)) return;
      Networking.PacketTileNotifyServerToClient.sendToPlayers(te, null);
      notifyNeighbours(world, pos, te.state_flags);
    }

    private static int output(class_1922 world, class_2338 pos, long elements)
    { return reading_inputs ? 0 : tile(world, pos).filter(te -> (te.state_flags & elements) != 0).map(te -> te.power).orElse(0); }

    /**
     * Each connector also wakes the neighbours of the block it faces, two steps from the track.
     */
    private void notifyNeighbours(class_1937 world, class_2338 pos, long flags)
    {
      world.method_8452(pos, this);
      for(class_2350 face: class_2350.values()) {
        if((flags & defs.connections.getBulkConnectorBit(face)) != 0) world.method_8452(pos.method_10093(face), this);
      }
    }

    private static boolean updatePower(class_1937 world, class_2338 pos, TrackBlockEntity te)
    {
      if(world.field_9236) return false;
      int power = 0;
      // wireInput reads another track's power field directly, not through output(), so
      // track-to-track input still counts while the flag is set.
      reading_inputs = true;
      for(class_2350 side: class_2350.values()) {
        final class_2338 next = pos.method_10093(side);
        if((te.state_flags & defs.connections.getBulkConnectorBit(side)) != 0) power = Math.max(power, world.method_49808(next, side));
        if((te.state_flags & defs.connections.getWiresPointing(side)) != 0) power = Math.max(power, wireInput(world, next, side));
      }
      reading_inputs = false;
      if(power == te.power) return false;
      te.power = power;
      te.method_5431();
      return true;
    }

    /**
     * A neighbouring track with a wire pointing back gives its power less one, floored at 0, so a
     * neighbour at 15 reads as 14. Any other block counts only if RsSignals.hasSignalConnector or
     * canEmitWeakPower accepts it.
     */
    private static int wireInput(class_1937 world, class_2338 pos, class_2350 dir)
    {
      final TrackBlockEntity track = tile(world, pos).orElse(null);
      if((track != null) && ((track.state_flags & defs.connections.getWiresPointing(dir.method_10153())) != 0)) return Math.max(track.power - 1, 0);
      final class_2680 state = world.method_8320(pos);
      final boolean emits = RsSignals.hasSignalConnector(state, world, pos, dir.method_10153()) || RsSignals.canEmitWeakPower(state, world, pos, dir);
      return emits ? world.method_49808(pos, dir) : 0;
    }
  }

  public static class TrackBlockEntity extends StandardEntityBlocks.StandardBlockEntity
  {
    private long state_flags;
    /**
     * Set by updatePower. output() hands it out as it is, and other tracks read it less one.
     */
    private int power;

    public TrackBlockEntity(class_2338 pos, class_2680 state)
    { super(Registries.getBlockEntityTypeOfBlock(state.method_26204()), pos, state); }

    public long getStateFlags()
    { return state_flags; }

    public long getWireFlags()
    { return state_flags & 0xffffffL; }

    public int getPower()
    { return power; }

    public void method_11007(class_2487 nbt)
    { nbt.method_10544("flags", state_flags); nbt.method_10569("power", power); }

    public void method_11014(class_2487 nbt)
    { state_flags = nbt.method_10537("flags"); power = nbt.method_10550("power"); }

    public class_2487 method_16887()
    { final class_2487 nbt = new class_2487(); method_11007(nbt); return nbt; }

    /**
     * Among the directions perpendicular to side, picks the one with the largest dot product with
     * the hit's offset from the centre. Example: hit (0.5, 1, 0.2) on the space at (0,1,0) gives
     * (0, -0.5, -0.3), so the direction with z offset -1 wins with 0.3.
     */
    public static class_2350 placementDirection(class_2338 pos, class_2350 side, class_243 hit)
    {
      final class_243 o = hit.method_1020(class_243.method_24953(pos));
      class_2350 best = null;
      double best_dot = -Double.MAX_VALUE;
      for(class_2350 dir: class_2350.values()) {
        if(defs.connections.getWireBit(side, dir) == 0) continue;
        final double dot = o.method_10216()*dir.method_10148() + o.method_10214()*dir.method_10164() + o.method_10215()*dir.method_10165();
        if(dot > best_dot) { best_dot = dot; best = dir; }
      }
      return best;
    }

    /**
     * True within 3/16 of the centre on both axes along the face. The (1 - |offset|) factor zeroes
     * the side's own axis, where the hit lies at ±0.5, so offset (0.3, -0.5, -0.05) fails on x.
     */
    public static boolean isCenterHit(class_2338 pos, class_2350 side, class_243 hit)
    {
      final class_243 o = hit.method_1020(class_243.method_24953(pos));
      return (Math.abs(o.method_10216()) * (1-Math.abs(side.method_10148())) <= 3.0/16)
          && (Math.abs(o.method_10214()) * (1-Math.abs(side.method_10164())) <= 3.0/16)
          && (Math.abs(o.method_10215()) * (1-Math.abs(side.method_10165())) <= 3.0/16);
    }
  }
}
