// Stand-in: AbstractBlock
package net.minecraft;

import java.util.*;

public class class_4970 {
  final class_2251 settings;
  public class_4970(class_2251 settings) { this.settings = settings; }
  public boolean method_9506(class_2680 s) { return false; }
  public int method_9524(class_2680 s, class_1922 w, class_2338 p, class_2350 d) { return 0; }
  public int method_9603(class_2680 s, class_1922 w, class_2338 p, class_2350 d) { return 0; }
  public class_3610 method_9545(class_2680 s) { return class_3612.field_15906.method_15785(); }
  /**
   * Drops nothing here; the game rolls the loot table.
   */
  public List<class_1799> method_9560(class_2680 s, class_8567.class_8568 b) { return List.of(); }
  public void method_9612(class_2680 s, class_1937 w, class_2338 p, class_2248 from, class_2338 fromPos, boolean notify) {}

  public static class class_2251 {
    boolean solid = true, replaceable;
    public static class_2251 method_9637() { return new class_2251(); }
    public class_2251 method_9634() { solid = false; return this; }
    public class_2251 method_51371() { replaceable = true; return this; }
    /**
     * These return unchanged here, while the game's versions each set a property.
     */
    public class_2251 method_9618() { return this; }
    public class_2251 method_9624() { return this; }
    public class_2251 method_9640() { return this; }
  }
}
