package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Stand-in for Minecraft 1.20.6's ComponentChanges: component types mapped to their
 * JSON values, equal by value.
 */
public record class_9326(Map<class_9331<?>, Optional<?>> changes) {
  public static final class_9326 field_49588 = new class_9326(Map.of());
  /**
   * Unlike the game, a key starting with "!" isn't read as a removal and values stay unchecked
   * JSON, so any key is accepted.
   */
  public static final Codec<class_9326> field_49589 = json -> {
    Map<class_9331<?>, Optional<?>> changes = new LinkedHashMap<>();
    json.getAsJsonObject().entrySet().forEach(change ->
        changes.put(new class_9331<>(new class_2960(change.getKey())), Optional.of(change.getValue())));
    return new class_9326(changes);
  };

  public Set<Map.Entry<class_9331<?>, Optional<?>>> method_57846() {
    return changes.entrySet();
  }

  public boolean method_57848() {
    return changes.isEmpty();
  }

  /// The JSON value set for the type, or null
  public JsonElement get(class_9331<?> type) {
    return (JsonElement) changes.getOrDefault(type, Optional.empty()).orElse(null);
  }

  @Override
  public String toString() {
    JsonObject json = new JsonObject();
    changes.keySet().forEach(type -> json.add(type.toString(), get(type)));
    return json.toString();
  }
}
