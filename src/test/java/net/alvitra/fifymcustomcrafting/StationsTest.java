/*
 * Checks that a crafter's inventory, and each recipe screen handler, hand their grid stacks to a
 * ComponentRecipeMatcher. It also checks that each handler matches a recipe against its own grid
 * by components. Each check uses a fresh matcher, filled by the provider it is given and then
 * asked whether the recipe can be made.
 */
package net.alvitra.fifymcustomcrafting;

import static net.alvitra.fifymcustomcrafting.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;

import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeInputProvider;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeScreenHandler;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class StationsTest {
  private final class_1657 player = new class_1657(inventory());
  /**
   * A shapeless recipe of a single water potion, for the handlers that have a crafting grid.
   */
  private final class_8786<?> potion = recipe("potion", "{type: crafting_shapeless, ingredients: [{item: potion, components: "
      + WATER + "}], result: {id: stick}}");
  private final class_8786<?> smelting = recipe("smelting", SMELTING);

  private static boolean matches(class_8786<?> recipe, Consumer<ComponentRecipeMatcher> provider) {
    ComponentRecipeMatcher matcher = new ComponentRecipeMatcher();
    provider.accept(matcher);
    return matcher.match(recipe.comp_1933(), null);
  }

  @Test
  void crafterHandsItsStacksToTheMatcher() {
    class_1263 crafter = new class_8887();
    crafter.method_5447(4, stack("potion", 1, WATER));
    // A water potion in one crafter slot is enough to match the one-ingredient recipe.
    assertTrue(matches(potion, ((ComponentRecipeInputProvider) crafter)::provideComponentRecipeInputs));
  }

  /** The crafting table's, the player's and the furnace's grids, the furnace's on the server and on the client. */
  @Test
  void screenHandlersProvideAndMatchTheirGrid() {
    for (class_1729<?> handler : List.of(new class_1714(player), new class_1723(player),
        new class_1720(player, new class_2609()), new class_1720(player, new class_1277(3)))) {
      // Furnaces get the smelting recipe; the raw type lets the one variable hold either recipe.
      class_8786 recipe = handler instanceof class_1720 ? smelting : potion;
      // The input cell is slot 0 for a furnace, and for the crafting handlers it is slot 1, the
      // first grid slot after the result.
      class_1735 input = handler.method_7611(handler instanceof class_1720 ? 0 : 1);
      ComponentRecipeScreenHandler<?> mixed = (ComponentRecipeScreenHandler<?>) handler;
      // The grid starts empty, so the handler's own check fails.
      assertFalse(mixed.matchesWithComponents(recipe));
      input.method_7673(stack("potion", 1, WATER));
      assertTrue(mixed.matchesWithComponents(recipe));
      assertTrue(matches(recipe, mixed::populateComponentRecipeFinder));
      // An awkward potion in the same slot must stop the match, which shows that the grid's
      // components reach the matcher and not only its items.
      input.method_7673(stack("potion", 1, AWKWARD));
      assertFalse(matches(recipe, mixed::populateComponentRecipeFinder));
    }
  }
}
