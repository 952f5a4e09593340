/*
 * Takes no screen handler, so changing a slot notifies nothing, unlike the game's.
 */
package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.20.6's CraftingInventory: a crafting grid's slots, row by row. */
public class class_1715 implements class_8566 {
  private final class_2371<class_1799> field_7805;
  private final int width;
  private final int height;

  public class_1715(int width, int height) {
    this.field_7805 = class_2371.method_10213(width * height, class_1799.field_8037);
    this.width = width;
    this.height = height;
  }

  @Override
  public List<class_1799> stacks() {
    return field_7805;
  }

  @Override
  public int method_17398() {
    return width;
  }

  @Override
  public int method_17397() {
    return height;
  }
}
