// Stand-in: LootContextParameterSet
package net.minecraft;

public class class_8567 {
  public static class class_8568 {
    final class_3218 world; final class_2586 blockEntity;
    public class_8568(class_3218 world, class_2586 blockEntity) { this.world = world; this.blockEntity = blockEntity; }
    public class_3218 method_51870() { return world; }
      /**
       * Any other parameter gives null.
       */
      public <T> T method_51876(class_169<T> p) { return (T) (p == class_181.field_1228 ? blockEntity : null); }
  }
}
