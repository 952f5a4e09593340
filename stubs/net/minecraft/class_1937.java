package net.minecraft;

/** Stand-in for Minecraft 1.20.6's World: only passed along to recipes. */
public class class_1937 {
}
