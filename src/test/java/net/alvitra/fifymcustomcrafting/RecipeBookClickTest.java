/*
 * Clicks recipes in the recipe book of a crafting table and of a furnace handler. It then checks
 * what lands in the grid and what leaves the player's inventory. Inventory slots 0 to 5 hold an
 * awkward potion, two single water potions, two awkward and four water tipped arrows, and ten
 * sticks.
 */
package net.alvitra.fifymcustomcrafting;

import static net.alvitra.fifymcustomcrafting.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RecipeBookClickTest {
  private final class_1661 inventory = inventory(stack("potion", 1, AWKWARD), stack("potion", 1, WATER), stack("potion", 1, WATER),
      stack("tipped_arrow", 2, AWKWARD), stack("tipped_arrow", 4, WATER), stack("stick", 10, "{}"));
  private final class_3222 player = new class_3222(inventory);
  private final class_1714 table = new class_1714(player);

  private void click(class_1729<?> handler, boolean craftAll, String id, String recipe) {
    handler.method_17697(craftAll, recipe(id, recipe), player);
  }

  private static void assertSlot(class_1729<?> handler, int slot, int count, String item, String components) {
    class_1799 stack = handler.method_7611(slot).method_7677();
    // Compares item and components against a one-count copy and checks the count separately, and
    // names the slot and the stack when the check fails.
    assertTrue(class_1799.method_31577(stack(item, 1, components), stack) && stack.method_7947() == count, slot + ": " + stack);
  }

  @Test
  void clickMovesTheMatchedStacksIntoTheAlignedSlots() {
    // The recipe is one wide and two tall, so it is centred in the middle column. Slot 0 is the
    // result, so row 0's middle cell is slot 2 and row 1's is slot 5.
    click(table, false, "potion_on_stick", POTION_ON_STICK);
    assertSlot(table, 2, 1, "potion", WATER);
    assertSlot(table, 5, 1, "stick", "{}");
    // The first water potion, in inventory slot 1, is moved, and one of the ten sticks is taken.
    assertTrue(inventory.method_5438(1).method_7960());
    assertEquals(9, inventory.method_5438(5).method_7947());
    assertTrue(table.method_7611(1).method_7677().method_7960());
  }

  @Test
  void craftAllIsBoundByInputsAndStackSizes() {
    // Craft-all is bound by the four water arrows, because the two awkward arrows don't match, so
    // four of each ingredient go into grid slots 1 and 2.
    click(table, true, "arrows", ARROW_AND_STICK);
    assertSlot(table, 1, 4, "tipped_arrow", WATER);
    assertSlot(table, 2, 4, "stick", "{}");
    click(table, true, "potion_on_stick", POTION_ON_STICK);
    // The test expects one craft here, bounded by the potion's stack size even though two water
    // potions match. Clearing the grid first puts the four arrows back in inventory slot 4.
    assertSlot(table, 2, 1, "potion", WATER);
    assertEquals(4, inventory.method_5438(4).method_7947());
  }

  @Test
  void clicksAddACraftEachAndReturnTheGridWhenTheRecipeCantBeMade() {
    // Each plain click adds one craft on top of what the grid already holds.
    click(table, false, "arrows", ARROW_AND_STICK);
    click(table, false, "arrows", ARROW_AND_STICK);
    assertSlot(table, 1, 2, "tipped_arrow", WATER);
    assertSlot(table, 2, 2, "stick", "{}");
    // Arrows with a thick potion can't be made from these stacks, so the grid is emptied back into
    // the inventory: slot 4 has its four arrows and slot 5 its ten sticks again.
    click(table, false, "thick", ARROW_AND_STICK.replace("water", "thick"));
    assertTrue(table.method_7611(1).method_7677().method_7960());
    assertEquals(4, inventory.method_5438(4).method_7947());
    assertEquals(10, inventory.method_5438(5).method_7947());
  }

  @Test
  void furnaceClickPutsTheInputIntoSlotZero() {
    // The furnace's result is slot 2, so the alignment skips nothing and its single input cell is
    // slot 0.
    class_1720 furnace = new class_1720(player, new class_2609());
    click(furnace, false, "smelting", SMELTING);
    assertSlot(furnace, 0, 1, "potion", WATER);
    assertTrue(inventory.method_5438(1).method_7960());
  }
}
