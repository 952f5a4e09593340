/*
 * Hooks a screen handler implements to feed its input inventory to a ComponentRecipeMatcher and to
 * test one recipe against that inventory; by default nothing is added and no recipe matches.
 */
package net.alvitra.fifymcustomcrafting.interfaces;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.minecraft.class_1263;
import net.minecraft.class_1860;
import net.minecraft.class_8786;

public interface ComponentRecipeScreenHandler<C extends class_1263> {

    default void populateComponentRecipeFinder(ComponentRecipeMatcher matcher) {
    }

    default boolean matchesWithComponents(class_8786<? extends class_1860<C>> recipeRef) {
        // Handlers without an override never report a component match.
        return false;
    }

}
