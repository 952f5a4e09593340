package net.minecraft;

/** Stand-in for Minecraft 1.20.6's RegistryEntry: a registered value. */
public record class_6880<T>(T value) {
}
