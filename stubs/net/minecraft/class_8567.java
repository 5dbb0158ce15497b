// Stand-in for Minecraft's LootContextParameterSet.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
  public static class class_8568 {
    final class_3218 world; final Map<class_169<?>, Object> params = new HashMap<>();
    public class_8568(class_3218 world) { this.world = world; }
    public <T> class_8568 add(class_169<T> p, T value) { params.put(p, value); return this; }
    public class_3218 method_51870() { return world; }
    @SuppressWarnings("unchecked")
    public <T> T method_51876(class_169<T> p) { return (T) params.get(p); }
  }
}
