// Stand-in for Minecraft's TranslatableTextContent (class_2588): a key resolved through every
// assets/*/lang/en_us.json on the class path, "%s" taking the arguments in turn; a key that no
// file has shows as itself.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public record class_2588(String key, Object[] args) implements class_7417 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        try {
            // Languages load once, at class load, from the class path; the game loads them through
            // its resources for the chosen language.
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("assets"))) {
                URI uri = url.toURI();
                Path assets = uri.getScheme().equals("jar")
                        ? FileSystems.newFileSystem(uri, Map.of()).getPath("assets")
                        : Path.of(uri);
                List<Path> namespaces;
                try (var list = Files.list(assets)) {
                    namespaces = list.toList();
                }
                for (Path namespace : namespaces) {
                    Path lang = namespace.resolve("lang/en_us.json");
                    if (Files.exists(lang)) {
                        LANGUAGE.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Failed to read the languages", e);
        }
    }

    public String resolve() {
        String pattern = LANGUAGE.getOrDefault(key, key);
        Object[] strings = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
        try {
            // String.format accepts any Java format, while the game accepts only %s, numbered %s
            // and %%.
            return String.format(pattern, strings);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public <T> Optional<T> method_27660(class_5348.class_5246<T> visitor, class_2583 style) {
        return visitor.accept(style, resolve());
    }

    @Override
    public <T> Optional<T> method_27659(class_5348.class_5245<T> visitor) {
        return visitor.accept(resolve());
    }
}
