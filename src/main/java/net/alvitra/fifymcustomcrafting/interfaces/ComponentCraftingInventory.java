/*
 * Optional hook for feeding inventory contents to a ComponentRecipeMatcher; the default does
 * nothing.
 */
package net.alvitra.fifymcustomcrafting.interfaces;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;

public interface ComponentCraftingInventory {
    default void provideComponentRecipeInputs(ComponentRecipeMatcher finder) {
    }
}
