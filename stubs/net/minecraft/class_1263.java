package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.20.6's Inventory: numbered slots of item stacks. */
public interface class_1263 {
  /// The stand-in's own: the list behind the slots
  List<class_1799> stacks();

  default int method_5439() {
    return stacks().size();
  }

  default class_1799 method_5438(int slot) {
    return stacks().get(slot);
  }

  default void method_5447(int slot, class_1799 stack) {
    stacks().set(slot, stack);
  }
}
