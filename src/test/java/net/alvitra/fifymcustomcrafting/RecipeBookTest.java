/*
 * Opens the recipe book widget over a crafting table or the player's own grid. For each recipe it
 * reads whether the recipe fits that grid and whether the widget marks it craftable from the
 * inventory by components. There are three recipes: the water potion on a stick, the same JSON
 * under a second id that is never unlocked, and a 3x3 of sticks.
 */
package net.alvitra.fifymcustomcrafting;

import static net.alvitra.fifymcustomcrafting.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RecipeBookTest {
  private final class_310 client = new class_310();
  private final List<class_8786<?>> recipes = List.of(recipe("potion_on_stick", POTION_ON_STICK), recipe("locked", POTION_ON_STICK),
      recipe("sticks", "{type: crafting_shaped, pattern: [sss, sss, sss], key: {s: {item: stick}}, result: {id: oak_planks}}"));

  /// Whether each recipe fits and whether it is craftable, in the order of the recipe book
  private String marks() {
    StringBuilder marks = new StringBuilder();
    for (class_516 results : client.field_1724.recipeBook.getOrderedResults()) {
      for (class_8786<?> recipe : results.getAllRecipes()) {
        // Each recipe gives "fits" or "-", followed by "craftable" when its collection marks it;
        // trimming the result drops the trailing space.
        marks.append(results.getResults(false).contains(recipe) ? "fits" : "-").append(results.method_2653(recipe) ? " craftable " : " ");
      }
    }
    return marks.toString().trim();
  }

  private class_507 open(class_1729<?> handler, class_1799... stacks) {
    client.field_1724 = new class_746(inventory(stacks));
    // The book knows all three recipes but unlocks only the first and the third, so the locked one
    // shows as "-" in each test.
    client.field_1724.recipeBook.reload(recipes);
    client.field_1724.recipeBook.add(recipes.get(0));
    client.field_1724.recipeBook.add(recipes.get(2));
    class_507 widget = new class_507(client, handler);
    // Reset is called first, so the mixin fills the component matcher before the results are
    // computed.
    widget.method_2579();
    return widget;
  }

  @Test
  void craftingTableMarksRecipesByTheirComponents() {
    class_507 widget = open(new class_1714(new class_1657(inventory())), stack("potion", 1, AWKWARD), stack("stick", 9, "{}"));
    // An awkward potion doesn't match the water ingredient, so only the stick recipe is craftable.
    assertEquals("fits - fits craftable", marks());
    // Putting a water potion into slot 5 and then refreshing inputs makes the first recipe
    // craftable too, which shows that the matcher is refilled.
    client.field_1724.method_31548().field_7547.set(5, stack("potion", 1, WATER));
    widget.method_2587();
    assertEquals("fits craftable - fits craftable", marks());
  }

  @Test
  void playerGridFitsNoThreeByThreeRecipe() {
    open(new class_1723(new class_1657(inventory())), stack("potion", 1, WATER), stack("stick", 9, "{}"));
    // The player's 2x2 grid fits the one-wide potion recipe but not the 3x3 stick recipe, so that
    // one is neither fits nor craftable.
    assertEquals("fits craftable - -", marks());
  }
}
