/*
 * Connects a class_1720 screen handler's inventory field_7824 to the component recipe hooks.
 * populateComponentRecipeFinder forwards to that inventory only when it implements
 * ComponentRecipeInputProvider. matchesWithComponents runs the recipe's method_8115 on the same
 * inventory with field_7822.
 */
package net.alvitra.fifymcustomcrafting.mixin.screenhandler;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeInputProvider;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeScreenHandler;
import net.minecraft.class_1263;
import net.minecraft.class_1720;
import net.minecraft.class_1860;
import net.minecraft.class_1937;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1720.class)
public class AbstractFurnaceScreenHandlerMixin implements ComponentRecipeScreenHandler<class_1263> {

    @Final
    @Shadow
    private class_1263 field_7824;
    @Final
    @Shadow
    protected class_1937 field_7822;

    @Override
    public void populateComponentRecipeFinder(ComponentRecipeMatcher finder) {
        // An inventory without the interface adds nothing, so the matcher is left unchanged rather
        // than an exception being thrown.
        if (this.field_7824 instanceof ComponentRecipeInputProvider provider) {
            provider.provideComponentRecipeInputs(finder);
        }
    }

    @Override
    public boolean matchesWithComponents(class_8786<? extends class_1860<class_1263>> recipeRef) {
        // The result comes straight from the recipe's method_8115; no component-specific check is
        // added here.
        return recipeRef.comp_1933().method_8115(this.field_7824, this.field_7822);
    }

}
