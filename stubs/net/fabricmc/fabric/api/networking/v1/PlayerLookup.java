// Stand-in for Fabric API's PlayerLookup: every server player in the block entity's world tracks it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import net.minecraft.class_2586;
import net.minecraft.class_3222;

public class PlayerLookup {
  public static Collection<class_3222> tracking(class_2586 be) { return be.method_10997().players; }
}
