/*
 * Replaces the static codec of class_1856.class_1857 so an entry can carry components. When the
 * target's static initializer returns, field_46097 is reassigned to a record codec with a required
 * "item" field and an optional "components" field. Decoding builds a new class_1799 with count 1
 * from the decoded item and components. The entry is then created through the invoked private
 * constructor, and encoding writes the entry's class_1799 together with its component changes.
 */
package net.alvitra.fifymcustomcrafting.mixin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_9326;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1856.class_1857.class)
public class Ingredient$StackEntryMixin {
    @Shadow
    @Final
    @Mutable
    private static Codec<class_1856.class_1857> field_46097;

    @Inject(at = @At("RETURN"), method = "<clinit>")
    private static void clinit(CallbackInfo ci) {

        // A missing "components" key decodes to class_9326.field_49588, and encoding takes the
        // value from comp_1930().method_57380().
        field_46097 = RecordCodecBuilder.create(instance -> {
           // Any count on the decoded "item" value is dropped: only method_41409() and the
           // components reach the new class_1799, whose count is always 1.
           return instance.group(
                   class_1799.field_49267.fieldOf("item").forGetter(class_1856.class_1857::comp_1930),
                   class_9326.field_49589.optionalFieldOf("components", class_9326.field_49588).forGetter(o -> o.comp_1930().method_57380())
           ).apply(instance, (item, components) -> init(new class_1799(item.method_41409(), 1, components)));
        });
    }

    /**
     * Mixin replaces this body with a call to the target's constructor, which gives the codec
     * lambda access to it.
     */
    @Invoker("<init>")
    private static class_1856.class_1857 init(class_1799 stack) {
        // Reached only if the invoker was not applied.
        throw new AssertionError();
    }

}
