package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.20.6's PlayerInventory: the player's 36 main slots. */
public class class_1661 implements class_1263 {
  public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);

  @Override
  public List<class_1799> stacks() {
    return field_7547;
  }

  public class_1799 method_5434(int slot, int amount) {
    class_1799 stack = field_7547.get(slot);
    class_1799 taken = stack.method_46651(Math.min(amount, stack.method_7947()));
    stack.method_7939(stack.method_7947() - taken.method_7947());
    return taken;
  }

  public class_1799 method_5441(int slot) {
    return field_7547.set(slot, class_1799.field_8037);
  }

  /// The first slot with the same item and components that is neither damaged, enchanted nor renamed, or -1
  public int method_7371(class_1799 stack) {
    for (int slot = 0; slot < field_7547.size(); slot++) {
      class_1799 held = field_7547.get(slot);
      if (!held.method_7960() && class_1799.method_31577(stack, held) && !held.method_7986() && !held.method_7942()
          && !held.method_57826(class_9334.field_49631)) return slot;
    }
    return -1;
  }

  /// Adds the stack to stacks of the same item and components, then to empty slots; what finds no room stays in it
  public boolean method_7394(class_1799 stack) {
    for (boolean merging : new boolean[] {true, false}) {
      for (int slot = 0; slot < field_7547.size() && !stack.method_7960(); slot++) {
        class_1799 held = field_7547.get(slot);
        if (merging ? !class_1799.method_31577(stack, held) : !held.method_7960()) continue;
        if (!merging) field_7547.set(slot, held = stack.method_46651(0));
        int moved = Math.min(stack.method_7947(), stack.method_7914() - held.method_7947());
        held.method_7933(moved);
        stack.method_7939(stack.method_7947() - moved);
      }
    }
    return stack.method_7960();
  }
}
