package net.minecraft;

/** Stand-in for Minecraft 1.20.6's ServerPlayerEntity: the player whose recipe book clicks the server answers. */
public class class_3222 extends class_1657 {
  public class_3222(class_1661 inventory) {
    super(inventory);
  }
}
