package net.alvitra.fifymcustomcrafting;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_3545;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9326;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/// This class handles complex recipe matching, including counting, combining, and consuming
/// multiple inputs to satisfy a single recipe.
/// It is capable of uniquely handling arbitrary item ingredients.
public class ComponentRecipeMatcher {
  /// A double layered map from item id to component changes and their available counts
  private final Map<Integer, Map<class_9326, Integer>> inputs = new HashMap<>();
  /**
   * Shared fallback for item ids with no recorded inputs; it is only read, so lookups never
   * allocate a map.
   */
  private static final Map<class_9326, Integer> EMPTY = new HashMap<>();

  /// Adds an unenchanted item to the list of possible inputs.
  public void addUnenchantedInput(class_1799 stack) {
    // Stacks for which any of these three checks is true are left out of the inputs entirely.
    if (!stack.method_7986() && !stack.method_7942() && !stack.method_57826(class_9334.field_49631)) {
      addInput(stack);
    }
  }

  public void addInput(class_1799 stack) {
    // Caps the counted amount at the stack's own limit from method_7914.
    this.addInput(stack, stack.method_7914());
  }

  public void addInput(class_1799 stack, int maxCount) {
    // Stacks for which method_7960 is true are ignored, so they never create an entry.
    if (!stack.method_7960()) {
      RecipeKey key = getKey(stack);
      Map<class_9326, Integer> potentials = inputs.computeIfAbsent(
              key.method_15442(), k -> new HashMap<>());
      // Counts for the same item id and the same component changes add up, so two stacks of 10 and
      // 5 record 15.
      int count = potentials.getOrDefault(key.method_15441(), 0);
      count += Math.min(stack.method_7947(), maxCount);
      potentials.put(key.method_15441(), count);
    }
  }

  /**
   * Assumes the key was recorded before; an unknown item id or component set fails instead of
   * creating an entry.
   */
  void addInput(RecipeKey key, int count) {
    var potentials = inputs.get(key.method_15442());
    potentials.put(key.method_15441(), potentials.get(key.method_15441()) + count);
  }

  public static RecipeKey getKey(class_1799 stack) {
    return new RecipeKey(getItemId(stack), stack.method_57380());
  }

  public static int getItemId(class_1799 stack) {
    return class_7923.field_41178.method_10206(stack.method_7909());
  }

  boolean contains(class_3545<Integer, class_9326> key) {
    return inputs.containsKey(key.method_15442()) && inputs.get(key.method_15442()).containsKey(key.method_15441());
  }

  /**
   * Consumes all or nothing; a shortfall leaves the stored count unchanged and returns false.
   */
  boolean consume(class_3545<Integer, class_9326> key, int count) {
    Map<class_9326, Integer> potentials = inputs.get(key.method_15442());
    if (potentials != null) {
      int available = potentials.getOrDefault(key.method_15441(), 0);
      if (available >= count) {
        potentials.put(key.method_15441(), available - count);
        return true;
      }
    }
    return false;
  }

  public boolean match(class_1860<?> recipe, @Nullable List<class_1799> output) {
    return match(recipe, output, 1);
  }

  public boolean match(class_1860<?> recipe, @Nullable List<class_1799> output, int multiplier) {
    return new Matcher(recipe).match(multiplier, output);
  }

  public int countCrafts(class_8786<?> recipe, @Nullable List<class_1799> output) {
    // With no cap, the search is bounded only by the available inputs.
    return countCrafts(recipe, Integer.MAX_VALUE, output);
  }

  public int countCrafts(class_8786<?> recipe, int limit, @Nullable List<class_1799> output) {
    return new Matcher(recipe.comp_1933()).countCrafts(limit, output);
  }

  public static class_1799 getStackFromId(int itemId) {
    // Item id 0 maps to the shared constant stack instead of building a new one.
    if (itemId == 0) return class_1799.field_8037;
    return new class_1799(class_1792.method_7875(itemId));
  }

  public void clear() {
    inputs.clear();
  }

  /// This constructed class primarily deals with matching the recipe.
  public class Matcher {
    private final class_1860<?> recipe;
    /// The recipe's non-empty ingredients.
    private final List<class_1856> ingredients = Lists.newArrayList();
    private final int totalIngredients;
    private final RecipeKey[] requiredItems;
    private final int totalRequiredItems;
    /// A bitmatrix (a double layered bitset) storing which items in the inputs are required for the
    ///  recipe, and which items may fulfill which ingredients.
    private final BitSet requirementsMatrix;
    /// A breadcrumb list of item and ingredient indices used while searching for a matching
    /// combination of items for the ingredients.
    private final IntList ingredientItemLookup = new IntArrayList();

    public Matcher(final class_1860<?> recipe) {
      this.recipe = recipe;
      this.ingredients.addAll(recipe.method_8117());
      // Drops ingredients for which method_8103 is true, so the counts and indices below cover
      // only the rest.
      this.ingredients.removeIf(class_1856::method_8103);
      this.totalIngredients = this.ingredients.size();
      // Must run before the matrix sizing, which depends on totalRequiredItems.
      this.requiredItems = createItemRequirementList();
      this.totalRequiredItems = requiredItems.length;
      // Initial capacity only; the bitset grows as combination bits are set.
      this.requirementsMatrix = new BitSet(
              this.totalIngredients + // Ingredient requirements
                      this.totalRequiredItems + // Item fulfillment
                      this.totalIngredients + // This fulfillment, but on the flipped half
                      this.totalIngredients * this.totalRequiredItems // Required item combinations
      );
      for (int ingredientIndex = 0; ingredientIndex < this.ingredients.size(); ingredientIndex++) { // For each ingredient
        List<RecipeKey> requiredList = Arrays.stream(this.ingredients.get(ingredientIndex).method_8105())
                .map(ComponentRecipeMatcher::getKey).toList(); // Create general inputs
        for (int requiredIndex = 0; requiredIndex < this.totalRequiredItems; requiredIndex++) { // For each required item
          for (RecipeKey required : requiredList) { // For each possible recipe input item
            // Only an exact match counts here, meaning the same item id and equal component
            // changes.
            if (required.compareTo(requiredItems[requiredIndex]) == 0) { // If this recipe input item is
              // **this** required item (same item type, and same component changes)
              this.requirementsMatrix.set(getRequirementIndex(true, requiredIndex, ingredientIndex)); // Mark that
              // this required item may fulfill this ingredient
            }
          }
        }
      }
    }

    /// Attempt to craft the recipe with the provided multiplier.
    /// If multiplier is less than or equal to zero, the recipe can be matched regardless of actual materials.
    public boolean match(int limit, @Nullable List<class_1799> output) {
      // A zero or negative limit succeeds without touching inputs or output.
      if (limit <= 0) {
        return true;
      }
      int craftedCount = 0;
      while (checkRequirements(limit)) {
        // Takes limit units of the item found first in the current search path.
        ComponentRecipeMatcher.this.consume(this.requiredItems[this.ingredientItemLookup.getInt(0)], limit);
        int lastIndex = this.ingredientItemLookup.size() - 1;
        this.fulfillRequirement(this.ingredientItemLookup.getInt(lastIndex));
        // Indices in the path alternate between item and ingredient, so even positions flip on the
        // reversed layout and odd ones on the other.
        for (int flipIndex = 0; flipIndex < lastIndex; flipIndex++) {
          flipRequirement((flipIndex & 1) == 0, this.ingredientItemLookup.getInt(flipIndex),
                  this.ingredientItemLookup.getInt(flipIndex + 1));
        }
        this.ingredientItemLookup.clear();
        // Resets only the per-pass marks; the combination bits set by the flips above persist into
        // the next pass.
        this.requirementsMatrix.clear(0, this.totalIngredients + this.totalRequiredItems);
        craftedCount++;
      }
      // Success needs exactly one completed pass per non-empty ingredient.
      boolean success = craftedCount == this.totalIngredients;
      boolean collectOutput = success && output != null;
      if (collectOutput) output.clear(); // Reset output
      // This second phase walks the flipped combinations, returns every consumed unit through
      // addInput and rebuilds the output, so a match call leaves the input counts as it found
      // them.
      this.requirementsMatrix.clear(0, this.totalIngredients + this.totalRequiredItems + this.totalIngredients);
      int ingredientPosition = 0;
      for (class_1856 ingredient : recipe.method_8117()) {
        // Ingredients for which method_8103 is true still get a placeholder, so output positions
        // line up with the full ingredient list.
        if (collectOutput && ingredient.method_8103()) {
          output.add(class_1799.field_8037);
          continue;
        }
        for (int requiredIndex = 0; requiredIndex < this.totalRequiredItems; requiredIndex++) {
          if (checkRequirement(false, ingredientPosition, requiredIndex)) {
            this.flipRequirement(true, requiredIndex, ingredientPosition);
            RecipeKey key = this.requiredItems[requiredIndex];
            ComponentRecipeMatcher.this.addInput(key, limit);
            if (collectOutput)
              output.add(new class_1799(class_1792.method_7875(key.method_15442()).method_40131(), 1, key.method_15441()));
          }
        }
        ingredientPosition++;
      }
      return success;
    }

    /// Generate a sorted array of the required item keys of all ingredients, then filter out keys missing from the inputs.
    private RecipeKey[] createItemRequirementList() {
      // The TreeSet ordering follows RecipeKey.compareTo, which makes keys that are equal by that
      // comparison collapse into one.
      Set<RecipeKey> keyCollection = new TreeSet<>();
      for (class_1856 ingredient : this.ingredients) {
        keyCollection.addAll(Arrays.stream(ingredient.method_8105()).map(stack -> new RecipeKey(getItemId(stack), stack.method_57380())).toList());
      }
      for (Iterator<RecipeKey> iterator = keyCollection.iterator(); iterator.hasNext(); ) {
        RecipeKey key = iterator.next();
        // Drops keys that have no exact entry in the inputs, so later indices cover only items
        // that are actually present.
        if (!ComponentRecipeMatcher.this.contains(key)) {
          iterator.remove();
        }
      }
      return keyCollection.toArray(new RecipeKey[0]);
    }

    /// Check whether the entire recipe can be satisfied with the provided amount of items multiple times
    private boolean checkRequirements(int multiplier) {
      for (int requiredIndex = 0; requiredIndex < this.totalRequiredItems; requiredIndex++) {
        RecipeKey key = this.requiredItems[requiredIndex];
        Map<class_9326, Integer> potentials = ComponentRecipeMatcher.this.inputs.get(key.method_15442());
        if (potentials != null) {
          class_9326 matched = getMatching(potentials, key.method_15441());
          // Uses the stored set equal to the key's changes, the one that consume takes from.
          if (potentials.getOrDefault(matched, 0) >= multiplier) {
            addRequirement(false, requiredIndex);
            while (!this.ingredientItemLookup.isEmpty()) { // Try to find a lost item
              int lookupSize = this.ingredientItemLookup.size();
              // An odd path length means the last entry is an item, so the search looks for an
              // ingredient next; otherwise it looks for an item.
              boolean reversed = (lookupSize & 1) == 1;
              int lastItem = this.ingredientItemLookup.getInt(lookupSize - 1);
              if (reversed || getRequirement(lastItem)) { // Continue searching unless on an item step whose item is not marked
                int bound = reversed ? this.totalIngredients : this.totalRequiredItems;
                int candidate;
                for (candidate = 0; candidate < bound; candidate++) { // Search possible ingredients
                  if (!isRequirementFulfilled(reversed, candidate) && needsRequirement(reversed, lastItem, candidate)
                          && checkRequirement(reversed, lastItem, candidate)) { // If true, then the
                    // combination is found
                    addRequirement(reversed, candidate);
                    break;
                  }
                }
                if (this.ingredientItemLookup.size() == lookupSize) { // If nothing was appended, backtrack
                  this.ingredientItemLookup.removeInt(this.ingredientItemLookup.size() - 1);
                }
              } else {
                break; // Stop searching, the last item is unmarked
              }
            }
            // Returns on the first item whose search keeps a non-empty path.
            if (!this.ingredientItemLookup.isEmpty()) return true; // Fulfilled is true if anything is left in breadcrumb
          }
        }
      }
      return false;
    }

    private boolean getRequirement(int index) {
      return this.requirementsMatrix.get(getRequirementIndex(index));
    }

    private void fulfillRequirement(int index) {
      this.requirementsMatrix.set(getRequirementIndex(index));
    }

    private int getRequirementIndex(int index) {
      return this.totalIngredients + this.totalRequiredItems + index;
    }

    /// Check whether an ingredient may be filled with an item, according to the index.
    private boolean needsRequirement(boolean reversed, int itemIndex, int ingredientIndex) {
      return this.requirementsMatrix.get(getRequirementIndex(reversed, itemIndex, ingredientIndex));
    }

    /// Check whether a combination is enabled for selection.
    private boolean checkRequirement(boolean reversed, int itemIndex, int ingredientIndex) {
      // The flipped layout stores its enable bit inverted, so comparing with reversed gives one
      // meaning for both layouts.
      return reversed != this.requirementsMatrix.get(1 + getRequirementIndex(reversed, itemIndex, ingredientIndex));
    }

    /// Enables or disables a combination for selection.
    private void flipRequirement(boolean reversed, int itemIndex, int ingredientIndex) {
      this.requirementsMatrix.flip(1 + getRequirementIndex(reversed, itemIndex, ingredientIndex));
    }

    /// Obtain the requirementMatrix index offset corresponding to a coordinate on the requiredness double matrix.
    private int getRequirementIndex(boolean reversed, int itemIndex, int ingredientIndex) {
      // Item-major order when reversed and ingredient-major otherwise; both are multiplied by
      // totalIngredients, so for 2 ingredients item 1 with ingredient 0 gives 2 and ingredient 1
      // with item 0 also gives 2.
      int i = reversed ? itemIndex * this.totalIngredients + ingredientIndex :
              ingredientIndex * this.totalIngredients + itemIndex;
      // Skips the flag regions; for 3 ingredients and 2 items with i=4, the index is 3+2+3+8=16.
      return this.totalIngredients + this.totalRequiredItems + this.totalIngredients + i * 2; // Each item is assigned two
      // bits
    }

    /// Register a fulfilled item.
    private void addRequirement(boolean reversed, int index) {
      this.requirementsMatrix.set(this.getRequirementIndex(reversed, index));
      this.ingredientItemLookup.add(index);
    }

    /// Check whether an item has been fulfilled by another ingredient.
    private boolean isRequirementFulfilled(boolean reversed, int index) {
      return this.requirementsMatrix.get(getRequirementIndex(reversed, index));
    }

    private int getRequirementIndex(boolean reversed, int index) {
      // Ingredient flags occupy the first totalIngredients bits, and item flags come right after
      // them.
      return (reversed ? 0 : this.totalIngredients) + index;
    }

    /// Obtain the maximum possible recipe result multiplier. First call Matcher.getMaximumCrafts to get the
    /// max maximum. The maximum provides the upper limit to the binary search.
    public int countCrafts(int limit, @Nullable List<class_1799> output) {
      int low = 0;
      // The +1 makes high exclusive, so the largest feasible value itself can be returned.
      int high = Math.min(limit, this.getMaximumCrafts()) + 1;
      while (true) {
        int mid = (low + high) / 2;
        // Probes with null output; only the final answer fills the real output list.
        if (this.match(mid, null)) {
          if (high - low <= 1) {
            // Repeats the match to fill output; 0 leaves output untouched.
            if (mid > 0) this.match(mid, output);
            return mid;
          }
          low = mid;
        } else high = mid;
      }
    }

    private int getMaximumCrafts() {
      int maxCrafts = Integer.MAX_VALUE;
      for (final class_1856 ingredient : ingredients) {
        int ingredientMax = 0;
        for (final class_1799 stack : ingredient.method_8105()) {
          class_3545<Integer, class_9326> key = getKey(stack);
          Map<class_9326, Integer> potentials = ComponentRecipeMatcher.this.inputs.getOrDefault(key.method_15442(), EMPTY);
          class_9326 matched = getMatching(potentials, key.method_15441());
          ingredientMax = Math.max(ingredientMax, potentials.getOrDefault(matched, 0));
        }
        // Once the running minimum reaches 0, the remaining ingredients cannot lower it further.
        if (maxCrafts > 0) {
          maxCrafts = Math.min(maxCrafts, ingredientMax);
        }
      }
      return maxCrafts;
    }

    private class_9326 getMatching(@NotNull Map<class_9326, Integer> potentials, class_9326 wanted) {
      class_9326 matched = null;
      if (potentials.containsKey(wanted)) return wanted;
      for (class_9326 potentialKey : potentials.keySet()) {
        // If the wanted changes satisfy method_57848, only stored sets that satisfy it too are
        // accepted.
        if (wanted.method_57848() && !potentialKey.method_57848()) {
          continue;
        }
        // Else returns the first stored set in iteration order whose entries include all wanted
        // ones, or null if there is none.
        if (potentialKey.method_57846().containsAll(wanted.method_57846())) {
          matched = potentialKey;
          break;
        }
      }
      return matched;
    }
  }
}
