/*
 * Decodes an ingredient from a JSON list of item entries. It checks that the stack for an entry
 * keeps that entry's components, has a count of one, and has no component changes when the entry
 * names none.
 */
package net.alvitra.fifymcustomcrafting;

import static net.alvitra.fifymcustomcrafting.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import net.minecraft.class_1799;
import net.minecraft.class_1856;

import org.junit.jupiter.api.Test;

class IngredientTest {
  @Test
  void itemEntryKeepsItsComponentsAndCountsOne() {
    class_1799[] stacks = class_1856.field_46096.decode(JsonParser.parseString(
        "[{item: potion, components: " + WATER + "}, {item: stick}]")).method_8105();
    // The comparison looks at item and components only, so the count of five has no effect here;
    // the next line checks the count on its own.
    assertTrue(class_1799.method_31577(stack("potion", 5, WATER), stacks[0]));
    assertEquals(1, stacks[0].method_7947());
    assertTrue(stacks[1].method_57380().method_57848());
  }
}
