package net.alvitra.fifymcustomcrafting.mixin.recipeinputprovider;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeInputProvider;
import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Provides all contents of a crafting grid inventory to {@link ComponentRecipeMatcher} in order to allow automatically filling
 * a crafting grid.
 */
@Mixin(class_1715.class)
public class CraftingInventoryMixin implements ComponentRecipeInputProvider {

	@Final
	@Shadow
	private class_2371<class_1799> field_7805;

	@Override
	public void provideComponentRecipeInputs(ComponentRecipeMatcher finder) {
		for (class_1799 itemStack : this.field_7805) {
			// All grid slots, empty included, go through addUnenchantedInput.
			finder.addUnenchantedInput(itemStack);
		}
	}
}
