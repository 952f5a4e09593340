package net.alvitra.fifymcustomcrafting.mixin.recipeinputprovider;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeInputProvider;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Provides all contents of SimpleInventory to {@link ComponentRecipeMatcher} in order to allow automatically filling
 * the contained crafting grid.
 */
@Mixin(class_1277.class)
public class SimpleInventoryMixin implements ComponentRecipeInputProvider {

	@Final
	@Shadow
	public class_2371<class_1799> field_5828;

	@Override
	public void provideComponentRecipeInputs(ComponentRecipeMatcher finder) {
		for (class_1799 itemStack : this.field_5828) {
			// Uses addInput, not the unenchanted variant used by crafting grids.
			finder.addInput(itemStack);
		}
	}
}
