package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft 1.20.6's Ingredient: its entries' stacks; as in the game, the test is by item alone. */
public final class class_1856 implements Predicate<class_1799> {
  public static final class_1856 field_9017 = new class_1856(List.of());
  /// One entry or a list of them, each read through the entry's codec at the time of reading
  public static final Codec<class_1856> field_46096 = json -> {
    List<JsonElement> entries = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
    if (entries.isEmpty()) throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
    return new class_1856(entries.stream().map(class_1857.field_46097::decode).toList());
  };

  private final List<class_1857> entries;

  private class_1856(List<class_1857> entries) {
    this.entries = entries;
  }

  public class_1799[] method_8105() {
    return entries.stream().map(class_1857::comp_1930).toArray(class_1799[]::new);
  }

  public boolean method_8103() {
    return entries.isEmpty();
  }

  @Override
  public boolean test(class_1799 stack) {
    if (method_8103()) return stack.method_7960();
    return entries.stream().anyMatch(entry -> entry.comp_1930().method_7909() == stack.method_7909());
  }

  @Override
  public String toString() {
    return Arrays.toString(method_8105());
  }

  public record class_1857(class_1799 comp_1930) {
    /**
     * Only an "item" entry is read here; the game also accepts a "tag" entry.
     */
    private static final Codec<class_1857> field_46097 =
        json -> new class_1857(class_1799.field_49267.fieldOf("item").decode(json.getAsJsonObject()));
  }
}
