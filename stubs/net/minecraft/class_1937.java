// Stand-in: World
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1936 {
  public final boolean field_9236;
  public final List<class_3222> players = new ArrayList<>();
  final Map<class_2338, class_2680> states = new HashMap<>();
  final Map<class_2338, class_2586> blockEntities = new HashMap<>();
  public class_1937(boolean client) { field_9236 = client; }
  public class_2680 method_8320(class_2338 p) { return states.getOrDefault(p, class_2246.field_10124.method_9564()); }
  public class_2586 method_8321(class_2338 p) { return blockEntities.get(p); }
  public class_3610 method_8316(class_2338 p) { return method_8320(p).method_26227(); }
  public boolean method_8652(class_2338 p, class_2680 s, int flags) {
    states.put(p, s);
    // Remakes the entity on every call; the game keeps it while the block stays the same.
    blockEntities.remove(p);
    if (s.method_26204() instanceof class_2343 provider) { final class_2586 be = provider.method_10123(p, s); be.method_31662(this); blockEntities.put(p, be); }
    if ((flags & 1) != 0) method_8452(p, s.method_26204());
    return true;
  }
  /**
   * Always air, ignoring move; the game leaves the position's fluid.
   */
  public boolean method_8650(class_2338 p, boolean move) { return method_8652(p, class_2246.field_10124.method_9564(), 3); }
  public void method_8452(class_2338 p, class_2248 from) {
    for (class_2350 d : class_2350.values()) method_8320(p.method_10093(d)).method_26181(this, p.method_10093(d), from, p, false);
  }
  public void method_8413(class_2338 p, class_2680 before, class_2680 after, int flags) {}
  public void method_39281(class_2338 p, class_3611 fluid, int delay) {}
  public int method_49808(class_2338 p, class_2350 d) {
    final int weak = method_8320(p).method_26195(this, p, d);
    return method_8320(p).method_26212(this, p) ? Math.max(weak, method_49809(p)) : weak;
  }
  public int method_49809(class_2338 p) {
    int max = 0;
    for (class_2350 d : class_2350.values()) max = Math.max(max, method_8320(p.method_10093(d)).method_26203(this, p.method_10093(d), d));
    return max;
  }
}
