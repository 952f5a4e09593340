package net.alvitra.fifymcustomcrafting.mixin.client;

import java.util.List;
import java.util.function.Consumer;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentPlayerInventory;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeResultCollection;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeScreenHandler;
import net.minecraft.class_1729;
import net.minecraft.class_299;
import net.minecraft.class_310;
import net.minecraft.class_507;
import net.minecraft.class_516;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes the recipe book count its recipes by item and components: the widget keeps a
 * {@link ComponentRecipeMatcher} in place of the game's matcher by item id.
 */
@Mixin(class_507.class)
public class RecipeBookWidgetMixin {

    @Shadow
    protected class_310 field_3091;
    @Shadow
    protected class_1729<?> field_3095;
    @Shadow
    private class_299 field_3096;

    /**
     * The widget's own matcher, kept across refreshes and refilled at each one.
     */
    @Unique
    private final ComponentRecipeMatcher componentRecipeFinder = new ComponentRecipeMatcher();

    /**
     * Refills the matcher from the player's inventory and the open screen, as reset and
     * refreshInputs do with the game's before they refresh the results.
     */
    @Inject(method = {"method_2579", "method_2587"}, at = @At("HEAD"))
    private void populateComponentRecipeFinder(CallbackInfo ci) {
        // Cleared first so that stacks counted by an earlier reset or refresh aren't counted
        // again.
        this.componentRecipeFinder.clear();
        ((ComponentPlayerInventory) this.field_3091.field_1724.method_31548()).populateComponentRecipeFinder(this.componentRecipeFinder);
        ((ComponentRecipeScreenHandler<?>) this.field_3095).populateComponentRecipeFinder(this.componentRecipeFinder);
    }

    /// Replaces refreshResults' loop that has each collection compute its craftables with the game's matcher
    @Redirect(method = "method_2603", at = @At(value = "INVOKE", target = "Ljava/util/List;forEach(Ljava/util/function/Consumer;)V"))
    private void computeComponentCraftables(List<class_516> results, Consumer<class_516> computeCraftables) {
        // Each collection also gets the grid's width and height. This is why the player's 2x2 grid
        // is not marked as fitting a 3x3 recipe.
        for (class_516 result : results) {
            ((ComponentRecipeResultCollection) result).computeComponentCraftables(this.componentRecipeFinder,
                    this.field_3095.method_7653(), this.field_3095.method_7656(), this.field_3096);
        }
    }

}
