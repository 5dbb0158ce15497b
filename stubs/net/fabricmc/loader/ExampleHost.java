// Example host: the loader's part (entrypoints) and the game's (a use-click, an attack)
package net.fabricmc.loader;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import wile.redstonepen.blocks.RedstoneTrack;

public class ExampleHost {
  public static void main(String[] args) throws Exception {
    String json = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
    ((ModInitializer) entrypoint(json, "main")).onInitialize();
    ((ClientModInitializer) entrypoint(json, "client")).onInitializeClient();
    class_3218 world = new class_3218();
    class_3222 player = new class_3222(world);
    class_2338 stone = new class_2338(0, 0, 0), above = new class_2338(0, 1, 0);
    world.method_8652(stone, class_2246.field_10340.method_9564(), 3);
    player.hands[0] = new class_1799(class_1802.field_8725, 8);
    for (String what : new String[]{"use-click", "attack"}) {
      class_1269 result = what.equals("attack") ? AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, above, class_2350.field_11036)
          : UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(new class_243(0.5, 1, 0.2), class_2350.field_11036, stone, false));
      var te = (RedstoneTrack.TrackBlockEntity) world.method_8321(above);
      System.out.println(what + ": " + result + ", " + (te == null ? "no track" : "elements " + te.getStateFlags() + ", power " + te.getPower()) + ", redstone " + player.hands[0].method_7947());
    }
  }

  static Object entrypoint(String json, String name) throws Exception {
    // Takes only the first quoted string after the key; Fabric's loader parses the JSON and runs
    // every entrypoint listed under it.
    return Class.forName(json.split("\"" + name + "\"")[1].split("\"")[1]).getDeclaredConstructor().newInstance();
  }
}
