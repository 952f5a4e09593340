package net.alvitra.fifymcustomcrafting.mixin.recipeinputprovider;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeInputProvider;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2609;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Makes all furnace-like block entities provide their contents to the {@link ComponentRecipeMatcher} for recipe book purposes.
 */
@Mixin(class_2609.class)
public class AbstractFurnaceBlockEntityMixin implements ComponentRecipeInputProvider {

	@Shadow
	protected class_2371<class_1799> field_11984;

	@Override
	public void provideComponentRecipeInputs(ComponentRecipeMatcher finder) {
		for (class_1799 itemStack : this.field_11984) {
			// Every slot is passed, including empty ones, and through addInput rather than
			// addUnenchantedInput.
			finder.addInput(itemStack);
		}
	}
}
