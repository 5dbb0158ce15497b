// Stand-in: BlockState
package net.minecraft;

import java.util.*;

public class class_2680 {
  final class_2248 block; final Map<class_2769<?>, Object> props;
  public class_2680(class_2248 block, Map<class_2769<?>, Object> props) { this.block = block; this.props = props; }
  public class_2248 method_26204() { return block; }
  public boolean method_27852(class_2248 b) { return block == b; }
  /**
   * A property the state lacks gives null here; the game throws.
   */
  public <T extends Comparable<T>> T method_11654(class_2769<T> p) { return (T) props.get(p); }
  public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> p, T v) { final Map<class_2769<?>, Object> m = new HashMap<>(props); m.put(p, v); return new class_2680(block, m); }
  public boolean method_26166(class_1750 ctx) { return block.settings.replaceable; }
  /**
   * Ignores position and side, unlike the game, which checks the face's shape.
   */
  public boolean method_26206(class_1922 w, class_2338 p, class_2350 side) { return block.settings.solid; }
  public boolean method_26212(class_1922 w, class_2338 p) { return block.settings.solid; }
  public boolean method_26219() { return block.method_9506(this); }
  public int method_26195(class_1922 w, class_2338 p, class_2350 d) { return block.method_9524(this, w, p, d); }
  public int method_26203(class_1922 w, class_2338 p, class_2350 d) { return block.method_9603(this, w, p, d); }
  public class_3610 method_26227() { return block.method_9545(this); }
  public void method_26181(class_1937 w, class_2338 p, class_2248 from, class_2338 fromPos, boolean notify) { block.method_9612(this, w, p, from, fromPos, notify); }
}
