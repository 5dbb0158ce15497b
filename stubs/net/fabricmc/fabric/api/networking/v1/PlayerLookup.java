// Stand-in: Fabric API's PlayerLookup
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public class PlayerLookup {
  /**
   * Ignores tracking, unlike Fabric.
   */
  public static Collection<class_3222> tracking(class_2586 be) { return be.method_10997().players; }
}
