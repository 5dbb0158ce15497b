// Stand-in: Fabric API's WorldRenderContext
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.*;

public class WorldRenderContext {
  final class_1937 world;
  public WorldRenderContext(class_1937 world) { this.world = world; }
  public class_1937 world() { return world; }
  public class_4587 matrixStack() { return new class_4587(); }
  public static class BlockOutlineContext {
    /**
     * Null here; Fabric supplies a line vertex consumer.
     */
    public class_4588 vertexConsumer() { return null; }
    public double cameraX() { return 0; }
    public double cameraY() { return 0; }
    public double cameraZ() { return 0; }
  }
}
