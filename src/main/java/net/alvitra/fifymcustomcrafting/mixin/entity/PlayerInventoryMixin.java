/*
 * Feeds each entry of the player inventory's list field_7547 into a ComponentRecipeMatcher through
 * addUnenchantedInput. Entries that are the shared class_1799.field_8037 instance are skipped.
 */
package net.alvitra.fifymcustomcrafting.mixin.entity;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentPlayerInventory;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Provides the non-empty main player inventory items to {@link ComponentRecipeMatcher}.
 */
@Mixin(class_1661.class)
public class PlayerInventoryMixin implements ComponentPlayerInventory {

	@Final
	@Shadow
	public class_2371<class_1799> field_7547;

	@Override
	public void populateComponentRecipeFinder(ComponentRecipeMatcher matcher) {
		for (class_1799 itemStack : this.field_7547) {
			// The test uses reference identity, so only the shared field_8037 instance is skipped;
			// every other entry is passed on whatever its contents.
			if (itemStack != class_1799.field_8037) {
				matcher.addUnenchantedInput(itemStack);
			}
		}
	}
}
