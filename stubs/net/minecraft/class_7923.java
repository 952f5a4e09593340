package net.minecraft;

/** Stand-in for Minecraft 1.20.6's Registries: the item registry, with some of the game's items, air first. */
public class class_7923 {
  public static final class_7922<class_1792> field_41178 = new class_7922<>();

  static {
    // Each name, followed by how many stack where that isn't 64
    for (String item : ("air stick oak_planks iron_ingot diamond sugar gunpowder redstone arrow tipped_arrow glass_bottle"
        + " potion:1 splash_potion:1 ender_pearl:16 iron_sword:1").split(" ")) {
      String[] parts = item.split(":");
      class_2960 id = new class_2960(parts[0]);
      field_41178.add(id, new class_1792(id, parts.length > 1 ? Integer.parseInt(parts[1]) : 64));
    }
  }
}
