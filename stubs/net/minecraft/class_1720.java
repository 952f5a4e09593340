package net.minecraft;

/** Stand-in for Minecraft 1.20.6's AbstractFurnaceScreenHandler: input 0, fuel 1 and result 2 of a furnace or a SimpleInventory. */
public class class_1720 extends class_1729<class_1263> {
  private final class_1263 field_7824;
  protected final class_1937 field_7822;

  public class_1720(class_1657 player, class_1263 inventory) {
    super(1, 1, 2, 3);
    field_7824 = inventory;
    field_7822 = player.method_37908();
    addSlots(inventory);
  }

  @Override
  public boolean method_32339(int index) {
    return index != 1;
  }
}
