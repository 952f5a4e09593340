package net.minecraft;

/** Stand-in for Minecraft 1.20.6's RecipeInputInventory: an inventory laid out as a crafting grid. */
public interface class_8566 extends class_1263 {
  int method_17398();

  int method_17397();
}
