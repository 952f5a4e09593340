package net.minecraft;

/** Stand-in for Minecraft 1.20.6's DataComponentTypes: the component types that the code names. */
public class class_9334 {
  public static final class_9331<Object> field_49631 = new class_9331<>(new class_2960("custom_name"));
  public static final class_9331<Object> DAMAGE = new class_9331<>(new class_2960("damage"));
  public static final class_9331<Object> ENCHANTMENTS = new class_9331<>(new class_2960("enchantments"));
}
