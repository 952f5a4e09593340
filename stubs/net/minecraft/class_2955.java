package net.minecraft;

/** Stand-in for Minecraft 1.20.6's InputSlotFiller: moves a clicked recipe's inputs into the grid. */
public class class_2955<C extends class_1263> {
  protected final class_1662 field_13347 = new class_1662();
  protected class_1661 field_13350;
  protected class_1729<C> field_13348;

  public class_2955(class_1729<C> handler) {
    field_13348 = handler;
  }

  /**
   * The game also returns here when the player's recipe book lacks the recipe, and it lets a
   * creative player past a full inventory.
   */
  public void method_12826(class_3222 player, class_8786<? extends class_1860<C>> recipe, boolean craftAll) {
    field_13350 = player.method_31548();
    if (!canReturnInputs()) return;
    field_13347.method_7409();
    if (field_13347.method_7402(recipe.comp_1933(), null)) {
      method_12821(recipe, craftAll);
    } else {
      method_12822();
    }
  }

  /// The game's fill by item id, which the mod replaces whole
  protected void method_12821(class_8786<? extends class_1860<C>> recipe, boolean craftAll) {
  }

  protected void method_12822() {
    for (int i = 0; i < field_13348.method_7658(); i++) {
      if (field_13348.method_32339(i)) {
        class_1799 stack = field_13348.method_7611(i).method_7677().method_7972();
        field_13350.method_7394(stack);
        field_13348.method_7611(i).method_7673(stack);
      }
    }
    field_13348.method_7657();
  }

  protected int method_12819(boolean craftAll, int limit, boolean recipeInCraftingSlots) {
    if (craftAll) return limit;
    if (!recipeInCraftingSlots) return 1;
    int amount = 64;
    for (int i = 0; i < field_13348.method_7653() * field_13348.method_7656() + 1; i++) {
      class_1799 stack = field_13348.method_7611(i).method_7677();
      if (i != field_13348.method_7655() && !stack.method_7960()) amount = Math.min(amount, stack.method_7947());
    }
    return amount < 64 ? amount + 1 : amount;
  }

  protected void method_12824(class_1735 slot, class_1799 stack) {
    int index = field_13350.method_7371(stack);
    if (index == -1) return;
    class_1799 held = field_13350.method_5438(index);
    if (held.method_7960()) return;
    if (held.method_7947() > 1) {
      field_13350.method_5434(index, 1);
    } else {
      field_13350.method_5441(index);
    }
    if (slot.method_7677().method_7960()) {
      slot.method_7673(held.method_46651(1));
    } else {
      slot.method_7677().method_7933(1);
    }
  }

  /// Whether each stack in the grid would find an empty slot of the inventory to go back to
  private boolean canReturnInputs() {
    // The game lets a grid stack join a partial inventory stack; this needs an empty slot for each
    // filled grid slot.
    long empty = field_13350.field_7547.stream().filter(class_1799::method_7960).count();
    for (int i = 0; i < field_13348.method_7658(); i++) {
      if (field_13348.method_32339(i) && !field_13348.method_7611(i).method_7677().method_7960()) empty--;
    }
    return empty >= 0;
  }
}
