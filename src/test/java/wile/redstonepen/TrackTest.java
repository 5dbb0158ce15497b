/*
 * Drives the mod end to end through the use and attack event invokers on an in-memory world. Each
 * test starts with a block at STONE and five field_8725 items in the first hand. It then clicks,
 * attacks and reads back flags, item counts, drops, sent data, power, outlines and rendered
 * models. The static block runs both mod initializers once per class load.
 */
package wile.redstonepen;

import static org.junit.jupiter.api.Assertions.*;

import com.melvoria.MelvoRiaMod;
import com.melvoria.client.MelvoRiaClient;
import java.util.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import wile.redstonepen.blocks.RedstoneTrack.TrackBlockEntity;

class TrackTest
{
  /**
   * Clicks on STONE's top create the track at TRACK, and WEST lies beside it.
   */
  static final class_2338 STONE = new class_2338(0, 0, 0), TRACK = new class_2338(0, 1, 0), WEST = new class_2338(-1, 1, 0);
  static final class_1269 SUCCESS = class_1269.field_5812, PASS = class_1269.field_5811, FAIL = class_1269.field_5814;
  static final class_2248 SOURCE = new class_2248(class_4970.class_2251.method_9637())
  {
    public int method_9524(class_2680 s, class_1922 w, class_2338 p, class_2350 d) { return 15; }
  };
  /**
   * JUnit makes a new instance per test, so every test gets its own world and player.
   */
  final class_3218 world = new class_3218();
  final class_3222 player = new class_3222(world);
  final class_310 mc = class_310.method_1551();

  static
  { new MelvoRiaMod().onInitialize(); new MelvoRiaClient().onInitializeClient(); }

  @BeforeEach
  void stoneAndRedstone()
  { place(STONE, class_2246.field_10340); hold(class_1802.field_8725); }

  void place(class_2338 pos, class_2248 block)
  { world.method_8652(pos, block.method_9564(), 3); }

  void hold(class_1792 item)
  { player.hands[0] = new class_1799(item, 5); }

  /**
   * The point sits at height 1, which is STONE's top and TRACK's bottom, so its offset from
   * TRACK's centre is (x - 0.5, -0.5, z - 0.5).
   */
  class_3965 hit(class_2338 pos, double x, double z)
  { return new class_3965(new class_243(x, 1, z), class_2350.field_11036, pos, false); }

  class_1269 use(class_2338 pos, double x, double z)
  { return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, hit(pos, x, z)); }

  class_1269 attack(class_1657 p, class_239 aim)
  { p.target = aim; return AttackBlockCallback.EVENT.invoker().interact(p, p.world, class_1268.field_5808, TRACK, class_2350.field_11036); }

  TrackBlockEntity track(class_2338 pos)
  { return (TrackBlockEntity) world.method_8321(pos); }

  int redstone()
  { return player.hands[0].method_7947(); }

  @Test
  void modStart()
  {
    final class_2960 id = MelvoRiaMod.id("redstone_track");
    assertSame(ModContent.references.TRACK_BLOCK, class_7923.field_41175.entries.get(id));
    assertNotNull(class_7923.field_41181.entries.get(id));
  }

  @Test
  void useClicksAddElementsAndAttacksTakeThemBack()
  {
    assertEquals(class_1269.field_21466, use(STONE, .5, .2));
    use(STONE, .9, .5);
    use(TRACK, .5, .5);
    assertEquals(FAIL, use(TRACK, .5, .5));
    // Bit 24 is the connector of face ordinal 0, and bits 0 and 3 are its two wires; three
    // elements leave 5 - 3 = 2 items.
    assertEquals(0x1000009, track(TRACK).getStateFlags());
    assertEquals(2, redstone());
    // Offset (0.3, -0.5, -0.05) is off centre and the direction with x offset +1 wins, so its
    // wire, bit 3, goes and 0x1000001 stays.
    assertEquals(SUCCESS, attack(player, hit(TRACK, .8, .45)));
    assertEquals(0x1000001, track(TRACK).getStateFlags());
    // Two attacks with no aim take the last two elements. The block goes once the flags reach 0,
    // and every item is back.
    attack(player, null);
    attack(player, null);
    assertNull(track(TRACK));
    assertEquals(5, redstone());
    player.creative = true;
    use(STONE, .1, .5);
    assertEquals(5, redstone());
  }

  @Test
  void refusedClicksChangeNothing()
  {
    player.spectator = true;
    assertEquals(PASS, use(STONE, .5, .2));
    player.spectator = false;
    hold(class_1802.field_8162);
    assertEquals(PASS, use(STONE, .5, .2));
    hold(class_1802.field_8725);
    place(STONE, class_2246.field_10091);
    // A spectator, another held item and a different block below are each refused with PASS.
    assertEquals(PASS, use(STONE, .5, .2));
    assertNull(track(TRACK));
  }

  @Test
  void dropsAndSentData()
  {
    use(STONE, .5, .2);
    use(STONE, .9, .5);
    class_1799 drop = MelvoRiaMod.REDSTONE_TRACK.method_9560(null, new class_8567.class_8568(world, track(TRACK))).get(0);
    assertTrue(drop.method_31574(class_1802.field_8725));
    assertEquals(2, drop.method_7947());
    List<class_2596> sent = player.field_13987.sent;
    TrackBlockEntity loaded = new TrackBlockEntity(TRACK, world.method_8320(TRACK));
    // The last packet's compound, loaded into a fresh entity, carries the flags 9 back.
    loaded.method_11014(((class_2622) sent.get(sent.size() - 1)).method_11290());
    assertEquals(9, loaded.getStateFlags());
  }

  @Test
  void powerAlongTracksAndStronglyThroughConnectors()
  {
    // WEST holds the source. TRACK gets wires toward -x and +x, and the track at next gets one
    // toward -x, back at TRACK, so next reads 15 - 1 = 14.
    class_2338 next = new class_2338(1, 1, 0);
    place(WEST, SOURCE);
    place(new class_2338(1, 0, 0), class_2246.field_10340);
    use(STONE, .1, .5);
    use(STONE, .9, .5);
    use(new class_2338(1, 0, 0), 1.1, .5);
    assertEquals(15, world.method_49808(TRACK, class_2350.field_11039));
    assertEquals(14, track(next).getPower());
    // No connector yet, so STONE gets nothing; the centre click adds one on TRACK's bottom face
    // and STONE then reads 15.
    assertEquals(0, world.method_49809(STONE));
    use(TRACK, .5, .5);
    assertEquals(15, world.method_49809(STONE));
    // Without the source, each track recounts from the other's power less one, so the two count
    // each other down to 0.
    place(WEST, class_2246.field_10124);
    assertEquals(0, track(TRACK).getPower());
    assertEquals(0, track(next).getPower());
  }

  void tick(boolean attackKeyDown)
  { mc.field_1690.field_1886.pressed = attackKeyDown; ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc); }

  @Test
  void clientAttackLatch()
  {
    // On a world built with true, one attack succeeds, the next fails after a tick with the key
    // held, and attacks work again after a tick with it released.
    class_1937 client = new class_1937(true);
    client.method_8652(TRACK, MelvoRiaMod.REDSTONE_TRACK.method_9564(), 3);
    class_1657 p = new class_1657(client);
    assertEquals(SUCCESS, attack(p, null));
    tick(true);
    assertEquals(FAIL, attack(p, null));
    tick(false);
    assertEquals(SUCCESS, attack(p, null));
  }

  double[] outline(class_3965 aim)
  {
    class_761.lastOutline = null;
    mc.field_1724 = player;
    mc.field_1765 = aim;
    WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(new WorldRenderContext(world), new WorldRenderContext.BlockOutlineContext());
    return (class_761.lastOutline == null) ? null : class_761.lastOutline.boxes.get(0);
  }

  @Test
  void previewOutline()
  {
    // Aiming at (.5, .2) while holding field_8725 outlines the wire a use would add: x 7/16..9/16,
    // y 0..1/16, z 0..1/2.
    assertArrayEquals(new double[]{7/16., 0, 0, 9/16., 1/16., .5}, outline(hit(STONE, .5, .2)));
    use(STONE, .9, .5);
    hold(class_1802.field_8162);
    // With another item held, aiming off centre toward +x outlines the +x wire already present,
    // and bare STONE outlines nothing.
    assertArrayEquals(new double[]{.5, 0, 7/16., 1, 1/16., 9/16.}, outline(hit(TRACK, .8, .45)));
    assertNull(outline(hit(STONE, .5, .2)));
  }

  @Test
  @SuppressWarnings("unchecked")
  void rendererDrawsElements()
  {
    assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(MelvoRiaMod.REDSTONE_TRACK));
    List<class_2960> models = new ArrayList<>();
    List<Float> reds = new ArrayList<>();
    mc.method_1541().modelRenderer = new class_778()
    {
      public void method_3367(class_4587.class_4665 e, class_4588 c, class_2680 s, class_1087 model, float r, float g, float b, int l, int o) { models.add(model.id); reds.add(r); }
    };
    class_827<TrackBlockEntity> renderer = ((class_5614<TrackBlockEntity>) class_5616.factories.get(MelvoRiaMod.REDSTONE_TRACK_BLOCK_ENTITY)).create(null);
    place(WEST, SOURCE);
    use(STONE, .1, .5);
    use(STONE, .9, .5);
    // Two wires and a connector give three draws per frame, and the source is removed between the
    // two frames.
    use(TRACK, .5, .5);
    renderer.method_3569(track(TRACK), 0, new class_4587(), layer -> null, 0, 0);
    place(WEST, class_2246.field_10124);
    renderer.method_3569(track(TRACK), 0, new class_4587(), layer -> null, 0, 0);
    class_2960 wire = MelvoRiaMod.id("block/track_wire");
    // The second frame draws in bit order: bits 0 and 3, the wires, then bit 24, the connector.
    assertEquals(List.of(wire, wire, MelvoRiaMod.id("block/track_connector")), models.subList(3, 6));
    // Red falls as the track loses the source's power.
    assertTrue(reds.get(0) > reds.get(3));
  }
}
