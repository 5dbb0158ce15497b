// Fabric API stand-in: ModelLoadingPlugin, runs the plugin at once.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.*;

public interface ModelLoadingPlugin {
  void onInitializeModelLoader(Context context);
  static void register(ModelLoadingPlugin plugin) {
    plugin.onInitializeModelLoader(ids -> { for (class_2960 id : ids) class_310.method_1551().method_1554().models.put(id, new class_1087(id)); });
  }
  interface Context { void addModels(class_2960... ids); }
}
