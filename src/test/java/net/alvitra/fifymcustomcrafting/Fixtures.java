/*
 * Builds test stacks, recipes and inventories by decoding JSON text through the codecs. Ids,
 * counts and components are written as lenient Gson strings, so keys and values such as potion:
 * water need no quotes.
 */
package net.alvitra.fifymcustomcrafting;

import com.google.gson.JsonParser;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2960;
import net.minecraft.class_8786;

/** Stacks, recipes and inventories for the tests, read through the game's codecs. */
final class Fixtures {
  /**
   * These component texts are pasted into the stack and recipe JSON below, and the two potions
   * differ only by them.
   */
  static final String WATER = "{potion_contents: {potion: water}}";
  static final String AWKWARD = "{potion_contents: {potion: awkward}}";
  /// A potion of water above a stick, in a grid's middle column
  static final String POTION_ON_STICK = "{type: crafting_shaped, pattern: [p, s], key: {p: {item: potion, components: "
      + WATER + "}, s: {item: stick}}, result: {id: splash_potion}}";
  /**
   * Uses the same water ingredient as POTION_ON_STICK, but shapeless and with a tipped arrow in
   * place of the potion.
   */
  static final String ARROW_AND_STICK = "{type: crafting_shapeless, ingredients: [{item: tipped_arrow, components: "
      + WATER + "}, {item: stick}], result: {id: arrow}}";
  /**
   * A furnace recipe with one ingredient, for handlers whose grid is a single slot.
   */
  static final String SMELTING = "{type: smelting, ingredient: {item: potion, components: " + WATER + "}, result: {id: stick}}";

  static class_1799 stack(String item, int count, String components) {
    // The count and the components are spliced in as given, so components must itself be the text
    // of a JSON object, as "{}" is.
    return class_1799.field_24671.decode(JsonParser.parseString("{id: " + item + ", count: " + count + ", components: " + components + "}"));
  }

  static class_8786<?> recipe(String id, String json) {
    // The id becomes the recipe entry's identifier, which is how the recipe book test tells apart
    // two recipes built from the same JSON.
    return new class_8786<>(new class_2960(id), class_1860.CODEC.decode(JsonParser.parseString(json)));
  }

  static class_1661 inventory(class_1799... stacks) {
    class_1661 inventory = new class_1661();
    // The stacks fill the main slots from 0 in order, and the remaining slots keep the empty
    // stack.
    for (int slot = 0; slot < stacks.length; slot++) inventory.field_7547.set(slot, stacks[slot]);
    return inventory;
  }
}
