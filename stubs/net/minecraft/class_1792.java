package net.minecraft;

/** Stand-in for Minecraft 1.20.6's Item: an item's id and how many of it stack. */
public class class_1792 {
  private final class_6880<class_1792> entry = new class_6880<>(this);
  private final class_2960 id;
  final int maxCount;

  class_1792(class_2960 id, int maxCount) {
    this.id = id;
    this.maxCount = maxCount;
  }

  public static class_1792 method_7875(int rawId) {
    return class_7923.field_41178.get(rawId);
  }

  public class_6880<class_1792> method_40131() {
    return entry;
  }

  @Override
  public String toString() {
    return id.toString();
  }
}
