// Stand-in: Items
package net.minecraft;

public class class_1802 {
  public static final class_1792 field_8725 = new class_1792(), field_8162 = new class_1792();
}
