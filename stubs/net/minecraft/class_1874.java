package net.minecraft;

/** Stand-in for Minecraft 1.20.6's AbstractCookingRecipe, here the smelting recipe: one ingredient, for the input slot. */
public class class_1874 implements class_1860<class_1263> {
  private final class_2371<class_1856> ingredients;

  class_1874(class_1856 ingredient) {
    ingredients = class_2371.method_10213(1, ingredient);
  }

  @Override
  public class_2371<class_1856> method_8117() {
    return ingredients;
  }

  @Override
  public boolean method_8113(int width, int height) {
    return true;
  }

  @Override
  public boolean method_8115(class_1263 inventory, class_1937 world) {
    return ingredients.get(0).test(inventory.method_5438(0));
  }
}
