package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.6's AbstractRecipeScreenHandler and its ScreenHandler: a crafting grid and result slot. */
public abstract class class_1729<C extends class_1263> {
  public final List<class_1735> field_7761 = new ArrayList<>();
  private final int width;
  private final int height;
  private final int resultSlot;
  private final int craftingSlots;

  protected class_1729(int width, int height, int resultSlot, int craftingSlots) {
    this.width = width;
    this.height = height;
    this.resultSlot = resultSlot;
    this.craftingSlots = craftingSlots;
  }

  /// Adds a slot for each of the inventory's, in order
  protected void addSlots(class_1263 inventory) {
    for (int i = 0; i < inventory.method_5439(); i++) field_7761.add(new class_1735(inventory, i));
  }

  public class_1735 method_7611(int index) {
    return field_7761.get(index);
  }

  public int method_7653() {
    return width;
  }

  public int method_7656() {
    return height;
  }

  public int method_7655() {
    return resultSlot;
  }

  public int method_7658() {
    return craftingSlots;
  }

  public boolean method_32339(int index) {
    return index != resultSlot;
  }

  public void method_7657() {
    for (int i = 0; i < craftingSlots; i++) if (method_32339(i)) method_7611(i).method_7673(class_1799.field_8037);
  }

  /// A click on a recipe in the recipe book; with shift, craftAll
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void method_17697(boolean craftAll, class_8786<?> recipe, class_3222 player) {
    new class_2955<>(this).method_12826(player, (class_8786) recipe, craftAll);
  }
}
