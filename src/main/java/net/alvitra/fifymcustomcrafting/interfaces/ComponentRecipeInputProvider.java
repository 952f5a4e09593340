/*
 * Hook for an inventory to hand its class_1799 entries to a ComponentRecipeMatcher; empty by
 * default, and the inventory mixins override it.
 */
package net.alvitra.fifymcustomcrafting.interfaces;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;

public interface ComponentRecipeInputProvider {
    default void provideComponentRecipeInputs(ComponentRecipeMatcher finder) {
    }
}
