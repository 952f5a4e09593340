package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Minecraft 1.20.6's RecipeResultCollection: recipes shown together, and which of them fit and can be crafted. */
public class class_516 {
  private List<class_8786<?>> field_3144;
  private Set<class_8786<?>> field_3146 = new HashSet<>();
  private Set<class_8786<?>> field_3145 = new HashSet<>();

  public class_516(List<class_8786<?>> recipes) {
    field_3144 = recipes;
  }

  /// The game's count by item id; the mod's widget mixin computes both sets in its place
  public void method_2649(class_1662 finder, int width, int height, class_3439 recipeBook) {
  }

  public boolean method_2653(class_8786<?> recipe) {
    return field_3146.contains(recipe);
  }

  public List<class_8786<?>> getAllRecipes() {
    return field_3144;
  }

  /// The fitting recipes, or only the craftable ones
  public List<class_8786<?>> getResults(boolean craftableOnly) {
    return field_3144.stream().filter(craftableOnly ? field_3146::contains : field_3145::contains).toList();
  }
}
