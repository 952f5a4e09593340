package standin.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collections;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Stand-in for Fabric Loader: a Java agent that does the loader's part at the game's
 * start. It applies, with the real Mixin library, every mixin config that a fabric.mod.json on the
 * class path lists. The game runs as a single-player client, so client configs apply too.
 */
public final class Agent {
  public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
    MixinBootstrap.init();
    for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
      try (Reader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)) {
        for (JsonElement config : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("mixins")) {
          // The entry's environment is ignored; Fabric Loader applies a client or server entry
          // only on that side.
          Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
        }
      }
    }
    // Mixin applies nothing, and says nothing, before the DEFAULT phase and a side are set
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    instrumentation.addTransformer(new ClassFileTransformer() {
      @Override
      public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name == null) return null;
        try {
          return StandInMixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable failure) {
          // The JVM would load the class unmixed after a transformer's exception: make its load fail instead
          failure.printStackTrace();
          return new byte[0];
        }
      }
    });
  }
}
