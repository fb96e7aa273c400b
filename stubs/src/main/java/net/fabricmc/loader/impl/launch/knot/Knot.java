// Stand-in for Fabric Loader's Knot: a Java agent (Premain-Class) that boots the real Mixin, hands it
// the mixin configs of every fabric.mod.json and passes every class loaded afterwards through
// Mixin's transformer.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import net.fabricmc.loader.impl.ModJsons;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Knot {
    static Instrumentation instrumentation;

    private Knot() {
    }

    public static void premain(String args, Instrumentation inst) {
        instrumentation = inst;
        MixinBootstrap.init();
        for (JsonObject mod : ModJsons.MODS) {
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MixinServiceKnot service = (MixinServiceKnot) MixinService.getService();
        service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                    ProtectionDomain domain, byte[] bytes) {
                if (loader == null || className == null || redefined != null) {
                    return null;
                }
                String name = className.replace('/', '.');
                try {
                    byte[] result = transformer.transformClassBytes(name, name, bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    // The JVM ignores what a transformer throws: print the cause and hand back bytes
                    // that cannot be defined, so that loading the class fails with a ClassFormatError.
                    System.err.println("Mixin could not transform " + name + ", refusing to load it:");
                    t.printStackTrace();
                    return new byte[] {0};
                }
            }
        });
    }
}
