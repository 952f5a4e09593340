/*
 * Pairs an integer item id with a set of component changes as a key that sorts, so keys can fill a
 * TreeSet. They are ordered by id, then by hash, then by text.
 */
package net.alvitra.fifymcustomcrafting;

import net.minecraft.class_3545;
import net.minecraft.class_9326;

import org.jetbrains.annotations.NotNull;

public class RecipeKey extends class_3545<Integer, class_9326> implements Comparable<RecipeKey> {
  public RecipeKey(Integer left, class_9326 right) {
    super(left, right);
  }

  @Override
  public int compareTo(@NotNull RecipeKey o) {
    int diff;
    // A lower id sorts first; the changes are compared only when both ids match.
    if ((diff = this.method_15442() - o.method_15442()) != 0)
      return diff;
    // Then by the component changes' hash, then by their text; equal changes give 0.
    if ((diff = Integer.compare(this.method_15441().hashCode(), o.method_15441().hashCode())) != 0)
      return diff;
    return this.method_15441().equals(o.method_15441()) ? 0 : this.method_15441().toString().compareTo(o.method_15441().toString());
  }
}
