package net.minecraft;

/** Stand-in for Minecraft 1.20.6's CraftingScreenHandler: the result in slot 0, the 3x3 grid in slots 1 to 9. */
public class class_1714 extends class_1729<class_8566> {
  private final class_8566 field_7801 = new class_1715(3, 3);
  private final class_1657 field_7797;

  public class_1714(class_1657 player) {
    super(3, 3, 0, 10);
    field_7797 = player;
    addSlots(new class_1277(1));
    addSlots(field_7801);
  }
}
