package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.20.6's SimpleInventory: a plain inventory, such as a furnace's on the client. */
public class class_1277 implements class_1263 {
  public final class_2371<class_1799> field_5828;

  public class_1277(int size) {
    field_5828 = class_2371.method_10213(size, class_1799.field_8037);
  }

  @Override
  public List<class_1799> stacks() {
    return field_5828;
  }
}
