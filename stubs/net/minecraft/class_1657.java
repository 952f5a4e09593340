package net.minecraft;

/** Stand-in for Minecraft 1.20.6's PlayerEntity; the client's and the server's player share an inventory here. */
public class class_1657 {
  private final class_1661 inventory;
  private final class_1937 world = new class_1937();

  public class_1657(class_1661 inventory) {
    this.inventory = inventory;
  }

  public class_1661 method_31548() {
    return inventory;
  }

  public class_1937 method_37908() {
    return world;
  }
}
