package net.minecraft;

/** Stand-in for Minecraft 1.20.6's MinecraftClient: only its player. */
public class class_310 {
  public class_746 field_1724;
}
