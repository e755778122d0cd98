package org.torsarel.torsarel_api;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.FMLPaths;

import org.torsarel.torsarel_api.data.ConfigParam;

/** Stand-in for the maker's API, written from its callers: TOML config files in <game dir>/config. */
public class API
{
    private static final Map<String, Path> FILES = new HashMap<>();

    /** Writes a missing file, each key under its comment; TOML has no null, so a null default is its comment alone. */
    public static void createConfig(String id, String fileName, Map<String, ConfigParam> params) {
        Path file = FMLPaths.GAMEDIR.get().resolve("config/" + fileName + ".toml");
        FILES.put(id, file);
        if (Files.exists(file)) return;
        StringBuilder text = new StringBuilder();
        params.forEach((key, param) -> {
            text.append('#').append(param.comment).append('\n');
            if (param.defaultValue == null) return;
            Config value = TomlFormat.newConfig();
            value.set(key, param.defaultValue);
            text.append(TomlFormat.instance().createWriter().writeToString(value));
        });
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "id:key" read from the file as it is now. */
    public static Object getValue(String path) {
        String[] idAndKey = path.split(":");
        return TomlFormat.instance().createParser().parse(FILES.get(idAndKey[0]), FileNotFoundAction.THROW_ERROR).get(idAndKey[1]);
    }

    public static String readFileAsString(String path) throws IOException {
        return Files.readString(Path.of(path));
    }
}
