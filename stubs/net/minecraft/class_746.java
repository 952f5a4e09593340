package net.minecraft;

/** Stand-in for Minecraft 1.20.6's ClientPlayerEntity: the client's player and its recipe book. */
public class class_746 extends class_1657 {
  public final class_299 recipeBook = new class_299();

  public class_746(class_1661 inventory) {
    super(inventory);
  }
}
