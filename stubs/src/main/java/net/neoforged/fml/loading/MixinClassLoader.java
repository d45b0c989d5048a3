// Stand-in for the loader's class loader: defines game and mod classes through Mixin.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public MixinClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(?!net\\.neoforged\\.fml\\.loading\\.)(cymeno|com\\.mojang|net\\.minecraft|net\\.neoforged\\.(api|fml|neoforge))\\..*")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private IMixinTransformer transformer() throws IOException {
        if (transformer == null) {
            MixinBootstrap.init();
            // Mixin configs come from a regex over every config = "..." entry in
            // neoforge.mods.toml, where the loader reads the parsed TOML.
            String toml = new String(getParent().getResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes());
            Matcher config = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(toml);
            while (config.find()) Mixins.addConfiguration(config.group(1));
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ((MixinServiceStandIn) MixinService.getService()).transformer();
        }
        return transformer;
    }
}
