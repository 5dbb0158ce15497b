// Example host: does the Fabric loader's part (entrypoints from fabric.mod.json) and the game's part (one use-click, one attack).
package net.fabricmc.loader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import wile.redstonepen.blocks.RedstoneTrack;

public class ExampleHost {
  public static void main(String[] args) throws Exception {
    final String json = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
    ((ModInitializer) entrypoint(json, "main")).onInitialize();
    ((ClientModInitializer) entrypoint(json, "client")).onInitializeClient();
    final class_3218 world = new class_3218();
    final class_2338 stone = new class_2338(0, 0, 0), above = new class_2338(0, 1, 0);
    world.method_8652(stone, class_2246.field_10340.method_9564(), 3);
    final class_3222 player = new class_3222(world);
    player.hands[0] = new class_1799(class_1802.field_8725, 8);
    final class_243 aim = new class_243(0.5, 1, 0.2);
    print("use-click", UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(aim, class_2350.field_11036, stone, false)), world, player);
    player.target = new class_3965(aim, class_2350.field_11036, above, false);
    print("attack", AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, above, class_2350.field_11036), world, player);
  }

  static Object entrypoint(String json, String name) throws Exception {
    return Class.forName(json.split("\"" + name + "\"")[1].split("\"")[1]).getDeclaredConstructor().newInstance();
  }

  static void print(String what, class_1269 result, class_1937 world, class_1657 player) {
    final String track = world.method_8321(new class_2338(0, 1, 0)) instanceof RedstoneTrack.TrackBlockEntity te
        ? "track elements 0x" + Long.toHexString(te.getStateFlags()) + ", power " + te.getPower() : "no track";
    System.out.println(what + ": " + result + ", " + track + ", redstone " + player.method_6047().method_7947());
  }
}
