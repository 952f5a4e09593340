package net.minecraft;

import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;

import java.util.List;

/** Stand-in for Minecraft 1.20.6's ShapedRecipe: a pattern (space: empty), anywhere in the grid, maybe mirrored. */
public class class_1869 implements class_1860<class_8566> {
  private final int width;
  private final int height;
  private final class_2371<class_1856> ingredients;

  /**
   * Unlike the game, which strips empty outer rows and columns and refuses uneven rows or a
   * pattern over 3 by 3, this keeps the pattern as written, so padding counts in width and height.
   */
  class_1869(JsonObject object) {
    List<String> pattern = Codec.STRING.listOf().fieldOf("pattern").decode(object);
    JsonObject key = object.getAsJsonObject("key");
    height = pattern.size();
    width = pattern.get(0).length();
    ingredients = class_2371.method_10213(width * height, class_1856.field_9017);
    for (int i = 0; i < width * height; i++) {
      String symbol = String.valueOf(pattern.get(i / width).charAt(i % width));
      if (!symbol.equals(" ")) ingredients.set(i, class_1856.field_46096.fieldOf(symbol).decode(key));
    }
  }

  public int method_8150() {
    return width;
  }

  public int method_8158() {
    return height;
  }

  @Override
  public class_2371<class_1856> method_8117() {
    return ingredients;
  }

  @Override
  public boolean method_8113(int width, int height) {
    return width >= this.width && height >= this.height;
  }

  @Override
  public boolean method_8115(class_8566 inventory, class_1937 world) {
    for (int left = 0; left <= inventory.method_17398() - width; left++) {
      for (int top = 0; top <= inventory.method_17397() - height; top++) {
        if (matches(inventory, left, top, false) || matches(inventory, left, top, true)) return true;
      }
    }
    return false;
  }

  private boolean matches(class_8566 inventory, int left, int top, boolean mirrored) {
    for (int x = 0; x < inventory.method_17398(); x++) {
      for (int y = 0; y < inventory.method_17397(); y++) {
        int column = x - left;
        int row = y - top;
        class_1856 ingredient = column < 0 || row < 0 || column >= width || row >= height ? class_1856.field_9017
            : ingredients.get((mirrored ? width - 1 - column : column) + row * width);
        if (!ingredient.test(inventory.method_5438(x + y * inventory.method_17398()))) return false;
      }
    }
    return true;
  }
}
