// Stand-in: Identifier
package net.minecraft;

public class class_2960 {
  final String id;
  /**
   * Accepts any characters; no validation.
   */
  public class_2960(String namespace, String path) { id = namespace + ":" + path; }
  public boolean equals(Object o) { return o instanceof class_2960 i && id.equals(i.id); }
  public int hashCode() { return id.hashCode(); }
}
