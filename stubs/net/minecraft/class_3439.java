package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft 1.20.6's RecipeBook: the ids of the unlocked recipes. */
public class class_3439 {
  private final Set<class_2960> recipes = new HashSet<>();

  public void add(class_8786<?> recipe) {
    recipes.add(recipe.comp_1932());
  }

  public boolean method_14878(class_8786<?> recipe) {
    return recipes.contains(recipe.comp_1932());
  }
}
