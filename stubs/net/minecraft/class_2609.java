package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.20.6's AbstractFurnaceBlockEntity, standing for the furnace: input, fuel and result slots. */
public class class_2609 implements class_1263 {
  protected class_2371<class_1799> field_11984 = class_2371.method_10213(3, class_1799.field_8037);

  @Override
  public List<class_1799> stacks() {
    return field_11984;
  }
}
