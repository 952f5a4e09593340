package net.alvitra.fifymcustomcrafting.mixin.recipeinputprovider;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeInputProvider;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_8887;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Provides all contents of Crafters to {@link ComponentRecipeMatcher} in order to allow automatically filling
 * the contained crafting grid.
 */
@Mixin(class_8887.class)
public class CrafterBlockEntityMixin implements ComponentRecipeInputProvider {

	@Shadow
	private class_2371<class_1799> field_46817;

	@Override
	public void provideComponentRecipeInputs(ComponentRecipeMatcher finder) {
		for (class_1799 itemStack : this.field_46817) {
			// All slots, empty included, go through addUnenchantedInput.
			finder.addUnenchantedInput(itemStack);
		}
	}
}
