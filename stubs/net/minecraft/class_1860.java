package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft 1.20.6's Recipe, with its codec for three types; a result is checked, not kept. */
public interface class_1860<C extends class_1263> {
  /**
   * Only three types are read, and any other throws; the game dispatches over every registered
   * recipe serializer.
   */
  Codec<class_1860<?>> CODEC = json -> {
    JsonObject object = json.getAsJsonObject();
    String type = Codec.STRING.fieldOf("type").decode(object);
    class_1799.field_24671.fieldOf("result").decode(object);
    return switch (new class_2960(type).toString()) {
      case "minecraft:crafting_shaped" -> new class_1869(object);
      case "minecraft:crafting_shapeless" -> new class_1867(class_1856.field_46096.listOf().fieldOf("ingredients").decode(object));
      case "minecraft:smelting" -> new class_1874(class_1856.field_46096.fieldOf("ingredient").decode(object));
      default -> throw new JsonParseException("Unknown recipe type: " + type);
    };
  };

  class_2371<class_1856> method_8117();

  boolean method_8113(int width, int height);

  boolean method_8115(C inventory, class_1937 world);
}
