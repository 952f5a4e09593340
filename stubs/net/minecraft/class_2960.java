package net.minecraft;

/** Stand-in for Minecraft 1.20.6's Identifier: a namespaced id, "minecraft" when none is given. */
public record class_2960(String id) {
  public class_2960 {
    // Accepts any text, where the game throws on invalid characters.
    id = id.contains(":") ? id : "minecraft:" + id;
  }

  @Override
  public String toString() {
    return id;
  }
}
