/*
 * Optional hook for placing a recipe's inputs into a width-by-height grid from an iterator of
 * class_1799 values; the default does nothing.
 */
package net.alvitra.fifymcustomcrafting.interfaces;

import java.util.Iterator;

import net.minecraft.class_1799;
import net.minecraft.class_8786;

public interface ComponentInputSlotFiller {
    default void alignComponentRecipeToGrid(int width, int height, int craftingSlots, class_8786<?> recipe, Iterator<class_1799> inventory, int maxAmount) {
    }
}
