package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.6's ClientRecipeBook: a result collection a recipe; smelting in the furnace's group. */
public class class_299 extends class_3439 {
  private final List<class_516> orderedResults = new ArrayList<>();

  public void reload(Iterable<class_8786<?>> recipes) {
    // Each recipe stands alone; the game groups them.
    recipes.forEach(recipe -> orderedResults.add(new class_516(List.of(recipe))));
  }

  public List<class_516> getOrderedResults() {
    return orderedResults;
  }

  public List<class_516> method_1396(class_314 group) {
    return orderedResults.stream().filter(results ->
        (results.getAllRecipes().get(0).comp_1933() instanceof class_1874 ? class_314.FURNACE : class_314.CRAFTING) == group).toList();
  }
}
