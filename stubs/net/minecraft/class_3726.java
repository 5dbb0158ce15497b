// Stand-in: ShapeContext
package net.minecraft;

public class class_3726 {}
