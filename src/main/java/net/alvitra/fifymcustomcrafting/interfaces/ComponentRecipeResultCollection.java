/*
 * Hook that recomputes which recipes in a collection fit a grid and can be made from a
 * ComponentRecipeMatcher; empty by default, and RecipeResultCollectionMixin implements it.
 */
package net.alvitra.fifymcustomcrafting.interfaces;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.minecraft.class_3439;

public interface ComponentRecipeResultCollection {
    default void computeComponentCraftables(ComponentRecipeMatcher recipeFinder, int width, int height, class_3439 cache) {
    }
}
