/*
 * Applies the same two hooks to class_1723. The contents of field_7831 reach the matcher through
 * its ComponentRecipeInputProvider implementation. matchesWithComponents asks the recipe's
 * method_8115 about field_7831, passing field_7828.method_37908().
 */
package net.alvitra.fifymcustomcrafting.mixin.screenhandler;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeInputProvider;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeScreenHandler;
import net.minecraft.class_1657;
import net.minecraft.class_1723;
import net.minecraft.class_1860;
import net.minecraft.class_8566;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Provides the contents of the player's personal crafting grid to {@link ComponentRecipeMatcher} to allow automatically filling
 * that grid.
 */
@Mixin(class_1723.class)
public class PlayerScreenHandlerMixin implements ComponentRecipeScreenHandler<class_8566> {

    @Final
    @Shadow
    private class_8566 field_7831;
    @Final
    @Shadow
    private class_1657 field_7828;

    /**
     * Cast without a check: a field_7831 that lacks ComponentRecipeInputProvider makes this throw
     * ClassCastException rather than add nothing.
     */
    @Override
    public void populateComponentRecipeFinder(ComponentRecipeMatcher finder) {
        ((ComponentRecipeInputProvider) this.field_7831).provideComponentRecipeInputs(finder);
    }

    /**
     * Returns what method_8115 reports for the current contents of field_7831, so the answer
     * changes as the grid is edited between calls.
     */
    @Override
    public boolean matchesWithComponents(class_8786<? extends class_1860<class_8566>> recipeRef) {
        return recipeRef.comp_1933().method_8115(this.field_7831, this.field_7828.method_37908());
    }

}
