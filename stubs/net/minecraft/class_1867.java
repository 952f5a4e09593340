package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.6's ShapelessRecipe: each ingredient takes one of the grid's stacks, wherever it lies. */
public class class_1867 implements class_1860<class_8566> {
  private final class_2371<class_1856> ingredients;

  class_1867(List<class_1856> ingredients) {
    this.ingredients = class_2371.method_10213(ingredients.size(), class_1856.field_9017);
    for (int i = 0; i < ingredients.size(); i++) this.ingredients.set(i, ingredients.get(i));
  }

  @Override
  public class_2371<class_1856> method_8117() {
    return ingredients;
  }

  @Override
  public boolean method_8113(int width, int height) {
    return width * height >= ingredients.size();
  }

  @Override
  public boolean method_8115(class_8566 inventory, class_1937 world) {
    List<class_1799> stacks = new ArrayList<>(inventory.stacks());
    stacks.removeIf(class_1799::method_7960);
    return stacks.size() == ingredients.size() && matches(stacks, 0);
  }

  /// Whether the ingredients from this one on each take a different stack, trying every choice
  private boolean matches(List<class_1799> stacks, int ingredient) {
    if (ingredient == ingredients.size()) return true;
    for (int i = 0; i < stacks.size(); i++) {
      class_1799 stack = stacks.get(i);
      if (stack != null && ingredients.get(ingredient).test(stack)) {
        stacks.set(i, null);
        if (matches(stacks, ingredient + 1)) return true;
        stacks.set(i, stack);
      }
    }
    return false;
  }
}
