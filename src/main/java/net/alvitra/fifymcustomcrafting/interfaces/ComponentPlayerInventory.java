/*
 * Hook for a player inventory to fill a ComponentRecipeMatcher; empty by default, and
 * PlayerInventoryMixin overrides it.
 */
package net.alvitra.fifymcustomcrafting.interfaces;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;

public interface ComponentPlayerInventory {
    default void populateComponentRecipeFinder(ComponentRecipeMatcher matcher) {
    }
}
