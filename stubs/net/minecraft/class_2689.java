// Stand-in: StateManager
package net.minecraft;

public class class_2689<O, S> {
  final S defaultState;
  public class_2689(S defaultState) { this.defaultState = defaultState; }
  public S method_11664() { return defaultState; }
  /**
   * Added properties are discarded.
   */
  public static class class_2690<O, S> { public class_2690<O, S> method_11667(class_2769<?>... props) { return this; } }
}
