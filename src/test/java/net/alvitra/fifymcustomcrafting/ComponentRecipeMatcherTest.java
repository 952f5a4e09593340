/*
 * Checks ComponentRecipeMatcher with stacks added by hand. A recipe should match, and crafts
 * should count, only with stacks whose components equal the ingredient's. Stacks added as
 * unenchanted should be left out when damaged, enchanted or renamed. A match should also write out
 * one stack for each grid cell. JUnit makes a new instance for each test, so each test starts with
 * an empty matcher, and the loop test clears it between cases.
 */
package net.alvitra.fifymcustomcrafting;

import static net.alvitra.fifymcustomcrafting.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_8786;

import org.junit.jupiter.api.Test;

class ComponentRecipeMatcherTest {
  private final ComponentRecipeMatcher matcher = new ComponentRecipeMatcher();

  @Test
  void matchesAndCountsOnlyStacksWithTheRecipesComponents() {
    class_8786<?> recipe = recipe("potion_on_stick", POTION_ON_STICK);
    matcher.addInput(stack("potion", 1, AWKWARD));
    matcher.addInput(stack("potion", 1, "{}"));
    matcher.addInput(stack("stick", 5, "{}"));
    // Besides the sticks there are only an awkward potion and a potion with no components, so the
    // recipe's water potion finds nothing and no craft counts.
    assertFalse(matcher.match(recipe.comp_1933(), null));
    assertEquals(0, matcher.countCrafts(recipe, null));
    matcher.addInput(stack("potion", 1, WATER));
    matcher.addInput(stack("potion", 1, WATER));
    assertTrue(matcher.match(recipe.comp_1933(), null));
    // Two water potions and five sticks give two crafts, because each craft takes one potion, so
    // the potions bound the count.
    assertEquals(2, matcher.countCrafts(recipe, null));
    matcher.addInput(stack("tipped_arrow", 5, "{potion_contents: {potion: water}, lore: a}"));
    matcher.addInput(stack("tipped_arrow", 1, WATER));
    // The five arrows carry lore beside the water potion, so their components differ from the
    // ingredient's. Only the single plain water arrow counts, which gives one craft even though
    // sticks remain.
    assertEquals(1, matcher.countCrafts(recipe("arrows", ARROW_AND_STICK), null));
  }

  @Test
  void unenchantedInputsLeaveOutDamagedEnchantedAndRenamedStacks() {
    // In each case the ingredient asks for exactly the damage, enchantment or custom name that the
    // stack carries, so the only difference is how the stack is added.
    for (String components : List.of("{damage: 3}", "{enchantments: {levels: {sharpness: 1}}}", "{custom_name: '\"Bob\"'}")) {
      class_8786<?> recipe = recipe("sword", "{type: crafting_shapeless, ingredients: [{item: iron_sword, components: "
          + components + "}], result: {id: stick}}");
      matcher.clear();
      matcher.addUnenchantedInput(stack("iron_sword", 1, components));
      // Added as unenchanted, the stack is left out even though its components equal the
      // ingredient's.
      assertFalse(matcher.match(recipe.comp_1933(), null), components);
      matcher.addInput(stack("iron_sword", 1, components));
      assertTrue(matcher.match(recipe.comp_1933(), null), components);
    }
  }

  @Test
  void outputHasTheMatchedStackForEachIngredientAndEmptyForAnEmptyCell() {
    // The new pattern is 2x2, with the potion top left and the stick bottom right, so the output
    // holds four cells and the middle two are empty.
    class_8786<?> recipe = recipe("diagonal", POTION_ON_STICK.replace("[p, s]", "['p ', ' s']"));
    matcher.addInput(stack("potion", 1, AWKWARD));
    matcher.addInput(stack("potion", 1, WATER));
    matcher.addInput(stack("stick", 1, "{}"));
    List<class_1799> output = new ArrayList<>();
    assertTrue(matcher.match(recipe.comp_1933(), output));
    assertEquals(4, output.size());
    // The first cell gets the water potion, not the awkward one that was added first.
    assertTrue(class_1799.method_31577(stack("potion", 1, WATER), output.get(0)));
    assertTrue(output.get(1).method_7960() && output.get(2).method_7960());
    assertTrue(class_1799.method_31577(stack("stick", 1, "{}"), output.get(3)));
  }
}
