// Stand-in: ItemStack
package net.minecraft;

public class class_1799 {
  public final class_1792 item; int count;
  public class_1799(class_1792 item) { this(item, 1); }
  public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
  public boolean method_31574(class_1792 i) { return count > 0 && item == i; }
  public int method_7947() { return count; }
  public void method_7934(int n) { count -= n; }
}
