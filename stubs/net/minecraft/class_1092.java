// Minecraft stand-in: BakedModelManager, with Fabric's getModel.
package net.minecraft;

import java.util.*;

public class class_1092 {
  public final Map<class_2960, class_1087> models = new HashMap<>();
  public class_1087 getModel(class_2960 id) { return models.get(id); }
}
