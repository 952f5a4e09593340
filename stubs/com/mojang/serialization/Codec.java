package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * Stand-in for DataFixerUpper's Codec: decodes a value from JSON, throwing with the
 * reason when the JSON doesn't fit. Only decoding, and only the members that the code calls.
 */
@FunctionalInterface
public interface Codec<A> {
  Codec<Integer> INT = JsonElement::getAsInt;
  Codec<String> STRING = JsonElement::getAsString;

  A decode(JsonElement json);

  default Codec<List<A>> listOf() {
    return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList();
  }

  default MapCodec<A> fieldOf(String name) {
    return object -> {
      if (!object.has(name)) throw new JsonParseException("No key " + name + " in " + object);
      return decode(object.get(name));
    };
  }

  default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
    return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
  }
}
