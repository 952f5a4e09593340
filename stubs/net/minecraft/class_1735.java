package net.minecraft;

/** Stand-in for Minecraft 1.20.6's Slot: one slot of an inventory, as a screen handler shows it. */
public record class_1735(class_1263 inventory, int index) {
  public class_1799 method_7677() {
    return inventory.method_5438(index);
  }

  public void method_7673(class_1799 stack) {
    inventory.method_5447(index, stack);
  }
}
