package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.20.6's DefaultedRegistry: values by id and by raw id, in
 * the order they were added; the first, raw id 0, is the default for an unknown id.
 */
public class class_7922<T> {
  private final List<T> values = new ArrayList<>();
  private final Map<class_2960, T> byId = new HashMap<>();

  void add(class_2960 id, T value) {
    values.add(value);
    byId.put(id, value);
  }

  public int method_10206(T value) {
    return values.indexOf(value);
  }

  public T method_10223(class_2960 id) {
    return byId.getOrDefault(id, values.get(0));
  }

  public T get(int rawId) {
    // Out of range throws; the game gives the default.
    return values.get(rawId);
  }
}
