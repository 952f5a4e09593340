package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft 1.20.6's RecipeBookWidget, without drawing: it keeps the book's marks up to date. */
public class class_507 {
  protected final class_1662 field_3090 = new class_1662();
  protected class_310 field_3091;
  protected class_1729<?> field_3095;
  private class_299 field_3096;
  private final class_314 group;

  public class_507(class_310 client, class_1729<?> handler) {
    field_3091 = client;
    field_3095 = handler;
    field_3096 = client.field_1724.recipeBook;
    group = handler instanceof class_1720 ? class_314.FURNACE : class_314.CRAFTING;
  }

  public void method_2579() {
    field_3090.method_7409();
    method_2603(false);
  }

  public void method_2587() {
    field_3090.method_7409();
    method_2603(false);
  }

  /**
   * This ignores resetCurrentPage and does no search, craftable filter or paging, all of which the
   * game's version does.
   */
  private void method_2603(boolean resetCurrentPage) {
    List<class_516> results = field_3096.method_1396(group);
    results.forEach(collection ->
        collection.method_2649(field_3090, field_3095.method_7653(), field_3095.method_7656(), field_3096));
  }
}
