package net.minecraft;

/** Stand-in for Minecraft 1.20.6's PlayerScreenHandler: the result in slot 0, the player's 2x2 grid in slots 1 to 4. */
public class class_1723 extends class_1729<class_8566> {
  private final class_8566 field_7831 = new class_1715(2, 2);
  private final class_1657 field_7828;

  public class_1723(class_1657 player) {
    super(2, 2, 0, 5);
    field_7828 = player;
    addSlots(new class_1277(1));
    addSlots(field_7831);
  }
}
