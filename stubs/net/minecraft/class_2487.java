// Stand-in: NbtCompound
package net.minecraft;

import java.util.*;

public class class_2487 {
  final Map<String, Number> values = new HashMap<>();
  public void method_10544(String key, long v) { values.put(key, v); }
  public long method_10537(String key) { return values.getOrDefault(key, 0).longValue(); }
  public void method_10569(String key, int v) { values.put(key, v); }
  public int method_10550(String key) { return values.getOrDefault(key, 0).intValue(); }
}
