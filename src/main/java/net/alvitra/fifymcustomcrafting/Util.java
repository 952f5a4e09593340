/*
 * Holds one shared SLF4J logger, named for the mod, for static use.
 */
package net.alvitra.fifymcustomcrafting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Util {
  public static final Logger LOGGER = LoggerFactory.getLogger("fifym-custom-crafting");
}
