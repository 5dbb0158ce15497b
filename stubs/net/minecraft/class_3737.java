// Stand-in: Waterloggable
package net.minecraft;

public interface class_3737 {}
