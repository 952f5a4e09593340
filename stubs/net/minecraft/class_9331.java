package net.minecraft;

/** Stand-in for Minecraft 1.20.6's DataComponentType: a component type, known by its id. */
public record class_9331<T>(class_2960 id) {
  @Override
  public String toString() {
    return id.toString();
  }
}
