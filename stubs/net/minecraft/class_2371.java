package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

/** Stand-in for Minecraft 1.20.6's DefaultedList: a list whose elements start as a default. */
public class class_2371<E> extends ArrayList<E> {
  public static <E> class_2371<E> method_10213(int size, E defaultValue) {
    // Unlike the game's fixed-size list, this one can grow.
    class_2371<E> list = new class_2371<>();
    list.addAll(Collections.nCopies(size, defaultValue));
    return list;
  }
}
