package net.minecraft;

/** Stand-in for Minecraft 1.20.6's Pair. */
public class class_3545<A, B> {
  /**
   * The game's Pair also has setters.
   */
  private final A left;
  private final B right;

  public class_3545(A left, B right) {
    this.left = left;
    this.right = right;
  }

  public A method_15442() {
    return left;
  }

  public B method_15441() {
    return right;
  }
}
