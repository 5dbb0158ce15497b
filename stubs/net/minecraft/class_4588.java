// Minecraft stand-in: VertexConsumer.
package net.minecraft;

public interface class_4588 {}
