package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntList;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft 1.20.6's RecipeMatcher (by item id); the mod replaces each use, so it has no logic. */
public class class_1662 {
  public void method_7409() {
  }

  public boolean method_7402(class_1860<?> recipe, @Nullable IntList output) {
    return false;
  }
}
