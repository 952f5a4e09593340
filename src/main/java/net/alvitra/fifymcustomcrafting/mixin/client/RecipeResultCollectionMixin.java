/*
 * Recomputes two membership sets of a class_516 collection for every recipe entry in field_3144,
 * using a ComponentRecipeMatcher. An entry goes into field_3145 when it passes method_8113 for the
 * grid size and method_14878 on the cache. It goes into field_3146 when it also satisfies the
 * matcher. Each entry is added or removed on every call, so both sets reflect only the latest grid
 * and inputs.
 */
package net.alvitra.fifymcustomcrafting.mixin.client;

import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.alvitra.fifymcustomcrafting.ComponentRecipeMatcher;
import net.alvitra.fifymcustomcrafting.interfaces.ComponentRecipeResultCollection;
import net.minecraft.class_3439;
import net.minecraft.class_516;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_516.class)
public class RecipeResultCollectionMixin implements ComponentRecipeResultCollection {

    @Shadow
    private List<class_8786<?>> field_3144;
    @Shadow
    private Set<class_8786<?>> field_3146 = Sets.newHashSet();
    @Shadow
    private Set<class_8786<?>> field_3145 = Sets.newHashSet();


    @Override
    public void computeComponentCraftables(ComponentRecipeMatcher recipeFinder, int width, int height, class_3439 cache) {
        Iterator<class_8786<?>> recipeIterator = this.field_3144.iterator();

        while(recipeIterator.hasNext()) {
            class_8786<?> recipeEntry = recipeIterator.next();
            // Both checks must pass before the matcher is consulted; a recipe that does not fit
            // the grid is never tested against the inputs.
            boolean match = recipeEntry.comp_1933().method_8113(width, height) && cache.method_14878(recipeEntry);
            if (match) {
                this.field_3145.add(recipeEntry);
            } else {
                this.field_3145.remove(recipeEntry);
            }

            // Because match short-circuits, recipeFinder.match runs only for fitting entries. A
            // failing entry is also removed here, so after the call every entry of field_3144 that
            // is in field_3146 is also in field_3145.
            if (match && recipeFinder.match(recipeEntry.comp_1933(), null)) {
                this.field_3146.add(recipeEntry);
            } else {
                this.field_3146.remove(recipeEntry);
            }
        }

    }

}
