package net.alvitra.fifymcustomcrafting.mixin;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentInputSlotFiller;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentPlayerInventory;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeScreenHandler;
import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1662;
import net.minecraft.class_1729;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1869;
import net.minecraft.class_2955;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes a recipe book click fill the grid by item and components: a {@link ComponentRecipeMatcher}
 * takes the place of the game's matcher by item id, and chooses the stack for each ingredient.
 */
@Mixin(class_2955.class)
public abstract class InputSlotFillerMixin<C extends class_1263> implements ComponentInputSlotFiller {

    @Shadow
    protected class_1661 field_13350;
    @Shadow
    protected class_1729<C> field_13348;

    @Unique
    private final ComponentRecipeMatcher componentMatcher = new ComponentRecipeMatcher();

    @Shadow
    protected abstract void method_12822();

    @Shadow
    protected abstract int method_12819(boolean craftAll, int limit, boolean recipeInCraftingSlots);

    @Shadow
    protected abstract void method_12824(class_1735 slot, class_1799 stack);

    /// Fills the matcher from the inventory and the grid, and asks it whether the recipe can be made
    @Redirect(method = "method_12826", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1662;method_7402(Lnet/minecraft/class_1860;Lit/unimi/dsi/fastutil/ints/IntList;)Z"))
    private boolean matchWithComponents(class_1662 matcher, class_1860<?> recipe, IntList output) {
        // Cleared first because the matcher lives as long as this filler and would otherwise still
        // count the stacks of an earlier click.
        this.componentMatcher.clear();
        ((ComponentPlayerInventory) this.field_13350).populateComponentRecipeFinder(this.componentMatcher);
        ((ComponentRecipeScreenHandler<?>) this.field_13348).populateComponentRecipeFinder(this.componentMatcher);
        // A null output asks only whether the recipe can be made.
        return this.componentMatcher.match(recipe, null);
    }

    /// Places the stacks that the matcher chose, for as many crafts as the game would
    @Inject(method = "method_12821", at = @At("HEAD"), cancellable = true)
    private void fillComponentInputSlots(class_8786<? extends class_1860<C>> recipe, boolean craftAll, CallbackInfo ci) {
        // Cancelled at once, so the game's fill by item id never runs, also when this method
        // returns early and places nothing.
        ci.cancel();
        int width = this.field_13348.method_7653();
        int height = this.field_13348.method_7656();
        int resultSlot = this.field_13348.method_7655();
        boolean inGrid = ((ComponentRecipeScreenHandler<C>) this.field_13348).matchesWithComponents(recipe);
        // How many times the inventory and grid together allow the recipe.
        int crafts = this.componentMatcher.countCrafts(recipe, null);
        // When the grid already holds this recipe, each of the width*height+1 slots except the
        // result slot is checked. For a 3x3 table with the result at 0, that is slots 1 to 9.
        if (inGrid) {
            // A grid stack that can take no more crafts stops the click
            for (int slot = 0; slot < width * height + 1; slot++) {
                class_1799 stack = this.field_13348.method_7611(slot).method_7677();
                // A stack blocks the click when one more item would pass the craft count or its
                // stack size. With 2 crafts and 2 in the slot, min(2, 64) = 2 < 3.
                if (slot != resultSlot && !stack.method_7960() && Math.min(crafts, stack.method_7914()) < stack.method_7947() + 1) {
                    return;
                }
            }
        }
        // The amount for this click, with crafts passed as the limit and whether the recipe is
        // already in the grid.
        int amount = this.method_12819(craftAll, crafts, inGrid);
        List<class_1799> inputs = new ArrayList<>();
        // Chooses a stack for each recipe cell, and an empty one for an empty cell, for that
        // amount.
        if (this.componentMatcher.match(recipe.comp_1933(), inputs, amount)) {
            for (class_1799 input : inputs) {
                // Empty cells don't bound the amount, but any other input lowers it to its stack
                // size. So 64 crafts with an input that stacks to 1 become 1.
                if (!input.method_7960()) amount = Math.min(amount, input.method_7914());
            }
            // Matched again, since the stacks chosen for the lowered amount may differ.
            if (this.componentMatcher.match(recipe.comp_1933(), inputs, amount)) {
                this.method_12822();
                // The grid is aligned only after both matches succeed; otherwise nothing is
                // placed.
                this.alignComponentRecipeToGrid(width, height, resultSlot, recipe, inputs.iterator(), amount);
            }
        }
    }

    /**
     * Aligns as the game does: row by row past the result slot, a shaped recipe by its own size and
     * centred when smaller than half the grid, one input for each of the recipe's cells.
     */
    @Override
    public void alignComponentRecipeToGrid(int width, int height, int craftingSlots, class_8786<?> recipe, Iterator<class_1799> inventory, int maxAmount) {
        // Any recipe other than a shaped one spans the whole grid.
        int recipeWidth = width;
        int recipeHeight = height;
        if (recipe.comp_1933() instanceof class_1869 shaped) {
            recipeWidth = shaped.method_8150();
            recipeHeight = shaped.method_8158();
        }
        // Centred only below half the grid. In a 3 wide grid, a 1 wide recipe gets left =
        // floor(1.5 - 0.5) = 1, and a 2 wide one gets 0.
        int left = recipeWidth < width / 2f ? (int) Math.floor(width / 2f - recipeWidth / 2f) : 0;
        int top = recipeHeight < height / 2f ? (int) Math.floor(height / 2f - recipeHeight / 2f) : 0;
        int slot = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++, slot++) {
                // craftingSlots receives the result slot's index, which is stepped over. With the
                // result at 0, the first cell is slot 1.
                if (slot == craftingSlots) slot++;
                // Stops once every chosen input has been used.
                if (!inventory.hasNext()) return;
                if (y >= top && x >= left && x < left + recipeWidth) {
                    // One input is taken for each cell inside the recipe's columns, so inputs are
                    // consumed row by row across its width.
                    class_1799 stack = inventory.next();
                    // An empty input, standing for an empty cell, places nothing; any other is
                    // placed up to maxAmount times.
                    for (int i = 0; i < maxAmount && !stack.method_7960(); i++) {
                        this.method_12824(this.field_13348.method_7611(slot), stack);
                    }
                }
            }
        }
    }

}
