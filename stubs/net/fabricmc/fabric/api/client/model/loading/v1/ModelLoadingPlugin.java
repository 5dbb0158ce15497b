// Stand-in: Fabric API's ModelLoadingPlugin; models are baked on demand
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_2960;

public interface ModelLoadingPlugin {
  void onInitializeModelLoader(Context context);
  static void register(ModelLoadingPlugin plugin) { plugin.onInitializeModelLoader(ids -> {}); }
  interface Context { void addModels(class_2960... ids); }
}
