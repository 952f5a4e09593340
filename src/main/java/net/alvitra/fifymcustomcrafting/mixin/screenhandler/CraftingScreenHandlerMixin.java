/*
 * Connects a class_1714 handler's input grid field_7801 to the component recipe hooks. The grid
 * supplies matcher inputs through ComponentRecipeInputProvider, and recipes are tested by
 * method_8115 on that grid together with field_7797.method_37908().
 */
package net.alvitra.fifymcustomcrafting.mixin.screenhandler;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeInputProvider;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeScreenHandler;
import net.minecraft.class_1657;
import net.minecraft.class_1714;
import net.minecraft.class_1860;
import net.minecraft.class_8566;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1714.class)
public class CraftingScreenHandlerMixin implements ComponentRecipeScreenHandler<class_8566> {

    @Final
    @Shadow
    private class_8566 field_7801;
    @Final
    @Shadow
    private class_1657 field_7797;

    /**
     * The cast is not checked first, so it throws ClassCastException unless field_7801 implements
     * ComponentRecipeInputProvider; the furnace handler uses instanceof instead.
     */
    @Override
    public void populateComponentRecipeFinder(ComponentRecipeMatcher finder) {
        ((ComponentRecipeInputProvider) this.field_7801).provideComponentRecipeInputs(finder);
    }

    @Override
    public boolean matchesWithComponents(class_8786<? extends class_1860<class_8566>> recipeRef) {
        // method_37908() is read from field_7797 on each call rather than stored, and the outcome
        // is whatever the recipe's method_8115 reports.
        return recipeRef.comp_1933().method_8115(this.field_7801, this.field_7797.method_37908());
    }

}
