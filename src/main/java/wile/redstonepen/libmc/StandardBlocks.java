/*
 * Supplies a base block with a WATERLOGGED boolean property. The property is registered in the
 * state builder and false in the default state. At placement it is set from the fluid at the
 * clicked position. While true, the block reports a water fluid state and schedules a water tick
 * on each neighbour update. Drops come from the superclass unless a subclass enables the dynamic
 * drop list, which sends them through dropList with the loot context's block entity and an
 * explosion flag.
 */
package wile.redstonepen.libmc;

import java.util.List;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public final class StandardBlocks
{
  /**
   * Default config value; WaterLoggable accepts a config but does not store or read it.
   */
  public static final long CFG_DEFAULT = 0L;

  private StandardBlocks() {}

  public static class WaterLoggable extends class_2248 implements class_3737
  {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public WaterLoggable(long config, class_4970.class_2251 properties)
    {
      super(properties);
      // Sets the default state to not waterlogged. The property exists in the state because
      // method_9515 adds it to the builder.
      this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
    }

    /**
     * A subclass returns true here to route drops through dropList instead of the superclass.
     */
    protected boolean hasDynamicDropList() { return false; }

    /**
     * By default drops one item of this block's item form, regardless of world, te or explosion.
     */
    protected List<class_1799> dropList(class_2680 bs, class_1937 world, @Nullable class_2586 te, boolean explosion)
    { return List.of(new class_1799(bs.method_26204().method_8389())); }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    { builder.method_11667(WATERLOGGED); }

    public class_2680 method_9605(class_1750 ctx)
    {
      // True exactly when the fluid at the placement position is water, so placing into water
      // gives a waterlogged state.
      return this.method_9564().method_11657(
          WATERLOGGED,
          ctx.method_8045().method_8316(ctx.method_8037())
              .method_39360(class_3612.field_15910)
      );
    }

    public class_3610 method_9545(class_2680 bs)
    {
      // A waterlogged state reports water's fluid state built with false; otherwise the superclass
      // answer is used.
      return bs.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(bs);
    }

    public class_2680 method_9559(class_2680 bs, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos)
    {
      // Each neighbour update schedules a water tick here, with the delay from method_15789 for
      // this world. The state itself is returned unchanged.
      if(bs.method_11654(WATERLOGGED)) world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
      return bs;
    }

    public List<class_1799> method_9560(class_2680 bs, class_8567.class_8568 builder)
    {
      if(!hasDynamicDropList()) return super.method_9560(bs, builder);
      final Float exp = builder.method_51876(class_181.field_1225);
      // The explosion flag is true only if the float parameter is present and above zero: null
      // gives false, and 0.0 gives false.
      return dropList(bs, builder.method_51870(), builder.method_51876(class_181.field_1228), (exp != null) && (exp > 0));
    }

    public boolean method_9579(class_2680 bs, class_1922 reader, class_2338 pos)
    { return !bs.method_11654(WATERLOGGED); }

    /**
     * Delegates to the state's method_26212 at pos, and side is not consulted.
     */
    public boolean shouldCheckWeakPower(class_2680 state, class_4538 worldIn, class_2338 pos, class_2350 side)
    { return state.method_26212(worldIn, pos); }
  }
}
