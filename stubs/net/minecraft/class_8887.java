package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.20.6's CrafterBlockEntity: the crafter's nine grid slots. */
public class class_8887 implements class_1263 {
  private class_2371<class_1799> field_46817 = class_2371.method_10213(9, class_1799.field_8037);

  @Override
  public List<class_1799> stacks() {
    return field_46817;
  }
}
