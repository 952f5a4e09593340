package net.minecraft;

/** Stand-in for Minecraft 1.20.6's RecipeEntry: a recipe and its id. */
public record class_8786<T extends class_1860<?>>(class_2960 comp_1932, T comp_1933) {
}
