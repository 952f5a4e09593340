/*
 * Keeps components as JSON changes and throws on bad input, where the game's codecs return errors
 * instead.
 */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft 1.20.6's ItemStack: an item, a count and component changes. */
public class class_1799 {
  /// An item id; air or an unknown id is refused, as the game does
  public static final Codec<class_1799> field_49267 = json -> {
    class_1792 item = class_7923.field_41178.method_10223(new class_2960(json.getAsString()));
    if (item == class_1792.method_7875(0)) throw new JsonParseException("Unknown or empty item: " + json);
    return new class_1799(item);
  };
  /**
   * Accepts any count, whereas the game's stack codec refuses counts outside 1 to 99.
   */
  public static final Codec<class_1799> field_24671 = json -> {
    JsonObject object = json.getAsJsonObject();
    return new class_1799(field_49267.fieldOf("id").decode(object).method_41409(),
        Codec.INT.optionalFieldOf("count", 1).decode(object),
        class_9326.field_49589.optionalFieldOf("components", class_9326.field_49588).decode(object));
  };
  public static final class_1799 field_8037 = new class_1799(class_1792.method_7875(0).method_40131(), 0, class_9326.field_49588);

  private final class_1792 item;
  private int count;
  private final class_9326 changes;

  public class_1799(class_1792 item) {
    this(item.method_40131(), 1, class_9326.field_49588);
  }

  public class_1799(class_6880<class_1792> item, int count, class_9326 changes) {
    this.item = item.value();
    this.count = count;
    this.changes = changes;
  }

  public static boolean method_31577(class_1799 stack, class_1799 other) {
    return stack.item == other.item && stack.changes.equals(other.changes);
  }

  public class_1792 method_7909() {
    return item;
  }

  public class_6880<class_1792> method_41409() {
    return item.method_40131();
  }

  public class_9326 method_57380() {
    return changes;
  }

  public int method_7947() {
    return count;
  }

  public void method_7939(int count) {
    this.count = count;
  }

  public void method_7933(int amount) {
    count += amount;
  }

  public boolean method_7960() {
    return item == field_8037.item || count <= 0;
  }

  /**
   * Reads the item's fixed size and ignores a max_stack_size component, which the game's stack
   * obeys.
   */
  public int method_7914() {
    return item.maxCount;
  }

  public class_1799 method_7972() {
    return method_46651(count);
  }

  public class_1799 method_46651(int count) {
    return new class_1799(item.method_40131(), count, changes);
  }

  public boolean method_57826(class_9331<?> type) {
    return changes.changes().containsKey(type);
  }

  public boolean method_7986() {
    JsonElement damage = changes.get(class_9334.DAMAGE);
    return damage != null && damage.getAsInt() > 0;
  }

  /// Enchantments are a map of levels, or an object holding one under "levels"
  public boolean method_7942() {
    JsonElement enchantments = changes.get(class_9334.ENCHANTMENTS);
    if (enchantments == null) return false;
    JsonObject levels = enchantments.getAsJsonObject();
    return !(levels.has("levels") ? levels.getAsJsonObject("levels") : levels).isEmpty();
  }

  @Override
  public String toString() {
    return count + " " + item + (changes.method_57848() ? "" : " " + changes);
  }
}
