package standin;

import com.google.gson.JsonParser;

import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.*;

/**
 * The stand-in game's part in a run of the mod, under the stand-in loader (README): it opens a
 * station on the user's recipes and inventory, prints the recipe book's marks, clicks each craftable recipe.
 */
public final class Example {
  public static void main(String[] args) throws IOException {
    List<class_8786<?>> recipes = new ArrayList<>();
    try (Stream<Path> files = Files.list(Path.of(args[0]))) {
      for (Path file : files.filter(file -> file.toString().endsWith(".json")).sorted().toList()) {
        class_1860<?> recipe = read(file, class_1860.CODEC);
        String name = file.getFileName().toString();
        // The id is the bare file name in the minecraft namespace, whereas the game takes the
        // namespace and path from the data pack's folders.
        if (recipe != null) recipes.add(new class_8786<>(new class_2960(name.substring(0, name.length() - 5)), recipe));
      }
    }
    class_1661 inventory = new class_1661();
    List<class_1799> stacks = read(Path.of(args[1]), class_1799.field_24671.listOf());
    for (int slot = 0; stacks != null && slot < stacks.size(); slot++) inventory.field_7547.set(slot, stacks.get(slot));
    class_310 client = new class_310();
    client.field_1724 = new class_746(inventory);
    class_3222 player = new class_3222(inventory);
    String station = args.length > 2 && !args[2].equals("--all") ? args[2] : "crafting";
    class_1729<?> handler = switch (station) {
      case "crafting" -> new class_1714(player);
      case "inventory" -> new class_1723(player);
      case "furnace" -> new class_1720(player, new class_2609());
      default -> throw new IllegalArgumentException("Unknown station: " + station);
    };
    client.field_1724.recipeBook.reload(recipes);
    recipes.forEach(client.field_1724.recipeBook::add);
    new class_507(client, handler).method_2579();
    List<class_8786<?>> craftable = new ArrayList<>();
    for (class_516 results : client.field_1724.recipeBook.getOrderedResults()) {
      for (class_8786<?> recipe : results.getAllRecipes()) {
        if (results.method_2653(recipe)) craftable.add(recipe);
        System.out.println(recipe.comp_1932() + " " + recipe.comp_1933().method_8117()
            + (results.getResults(false).contains(recipe) ? ": fits" : ": doesn't fit")
            + (results.method_2653(recipe) ? ", craftable" : ", not craftable"));
      }
    }
    for (class_8786<?> recipe : craftable) {
      handler.method_17697(List.of(args).contains("--all"), recipe, player);
      System.out.println("click " + recipe.comp_1932() + ": grid " + handler.field_7761.stream()
          .filter(slot -> !slot.method_7677().method_7960()).map(slot -> slot.index() + ": " + slot.method_7677()).toList());
      System.out.println("  inventory " + inventory.field_7547.stream().filter(stack -> !stack.method_7960()).toList());
    }
  }

  /// The file read through the codec, or null after a line that names the file and the reason it was refused
  private static <T> T read(Path file, Codec<T> codec) {
    try (Reader reader = Files.newBufferedReader(file)) {
      return codec.decode(JsonParser.parseReader(reader));
    } catch (IOException | RuntimeException failure) {
      System.out.println(file + ": " + failure.getMessage());
      return null;
    }
  }
}
