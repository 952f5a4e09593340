package net.minecraft;

/** Stand-in for Minecraft 1.20.6's RecipeBookGroup: the recipe book tab of each station. */
public enum class_314 {
  CRAFTING,
  FURNACE
}
