/*
 * Registers two config files through the Torsarel API and copies the modpack data values into the
 * static fields of ModpackManager and the debug and dev flags of Torsarel_api. Each config is an
 * ordered map from key to ConfigParam, which holds a type, a comment text and a default value.
 * Values are fetched with keys of the form "<config id>:<param key>", so the ids and keys declared
 * here must match the ones read in updateConfig. readConfigManually skips the API, reads the
 * resource pack file from disk and collects every quoted string as a pack id.
 */
package org.torsarel.modpackmanager;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.events.Comment;

import net.minecraft.server.packs.repository.Pack;
import net.minecraftforge.fml.loading.FMLPaths;

import org.torsarel.torsarel_api.API;
import org.torsarel.torsarel_api.Torsarel_api;
import org.torsarel.torsarel_api.data.ConfigParam;
import org.slf4j.Logger;

/**
 * Declares this mod's config files through the Torsarel API and copies their values into the static
 * fields of ModpackManager.
 */
public class Config
{
    private static final Logger LOGGER = LogUtils.getLogger();
    public static List<String> defaultPacksIds = new ArrayList<>();
    public static List<Pack> defaultPacks = new ArrayList<>();

    /**
     * Declares the resource pack and modpack data configs; updateConfig looks up keys declared by
     * the second call.
     */
    public static void createConfigs() {
        createConfigForResourcePacks();
        createConfigForDefaultModpackData();
    }

    public static void createConfigForResourcePacks() {
        // LinkedHashMap keeps the params in the order they are put.
        Map<String, ConfigParam> params = new LinkedHashMap<>();
        params.put("default_resource_packs", new ConfigParam(List.class, "must be [\"file/resource pack name.zip\"]", new ArrayList<>(), null, null));
        // The second argument matches the file name that readConfigManually opens,
        // config/DefaultResourcePacks.toml under the game directory.
        API.createConfig("modpackmanager_resource_packs", "DefaultResourcePacks", params);
    }

    public static void createConfigForDefaultModpackData() {
        Map<String, ConfigParam> params = new LinkedHashMap<>();
        params.put("version", new ConfigParam(String.class, "current version of modpack.", "1.0.0", null, null));
        params.put("name", new ConfigParam(String.class, "name of modpack.", "TestModpack", null, null));
        params.put("debugMode", new ConfigParam(Boolean.class, "enable more logs?", false, null, null));
        params.put("devMode", new ConfigParam(Boolean.class, "is this development instance? (will enable more logs and some commands)", false, null, null));
        params.put("setTitleAsName", new ConfigParam(Boolean.class, "if this is true, title of the game will be same as name above.", false, null, null));
        API.createConfig("modpackmanager_modpack_data", "ModpackData", params);
    }

    public static void createConfigForKeyBinds() {
        Map<String, ConfigParam> params = new LinkedHashMap<>();
        params.put("key_binds", new ConfigParam(Comment.class, "here must be keybinds.", null, null, null));
        API.createConfig("modpackmanager_keybinds", "DefaultKeyBinds", params);
    }

    public static void updateConfig() {
        // Each cast must match the type declared for that key in
        // createConfigForDefaultModpackData, or a ClassCastException is thrown; renaming a key
        // there needs the same change here.
        ModpackManager.Name = (String) API.getValue("modpackmanager_modpack_data:name");
        ModpackManager.Version = (String) API.getValue("modpackmanager_modpack_data:version");
        ModpackManager.debugMode = (Boolean) API.getValue("modpackmanager_modpack_data:debugMode");
        ModpackManager.devMode = (Boolean) API.getValue("modpackmanager_modpack_data:devMode");
        ModpackManager.customName = (Boolean) API.getValue("modpackmanager_modpack_data:setTitleAsName");
        // Mirrored only after the fields are set, so the API flags take the values just read.
        Torsarel_api.dev_mode = ModpackManager.devMode;
        Torsarel_api.debug_mode = ModpackManager.debugMode;
    }

    // reads the quoted pack ids straight from the resource pack config file on disk
    public static List<String> readConfigManually() {
        String path = FMLPaths.GAMEDIR.get().toString() + File.separator + "config" + File.separator + "DefaultResourcePacks.toml";
        Path configPath = Paths.get(path);
        // A missing file gives an immutable empty list, so callers iterate over nothing and must
        // not add to it.
        if (!Files.exists(configPath)) {
            LOGGER.warn("[MPM] config doesn't exist, if this is the first launch, everything is okay.");
            return List.of();
        }

        try {
            String config = API.readFileAsString(path);
            // Takes every double-quoted substring outside the # comment lines. The non-greedy match keeps
            // items apart: ["file/a.zip", "file/b.zip"] gives [file/a.zip, file/b.zip].
            Pattern pattern = Pattern.compile("\"(.*?)\"");
            // Only lines that start with optional whitespace and then # are blanked. A # after a
            // value on the same line stays, and quoted strings anywhere else in the file,
            // including other keys or values, are collected too.
            Matcher matcher = pattern.matcher(config.replaceAll("(?m)^\\s*#.*", ""));
            List<String> result = new ArrayList<>();
            while (matcher.find()) {
                result.add(matcher.group(1));
            }

            LOGGER.info("[MPM] readConfigManually() -> {}", result);
            return result;
        } catch (IOException e) {
            // Read failures surface as an unchecked exception, so callers never get a partial
            // list.
            throw new RuntimeException("[MPM] error while trying to read config, error: " + e);
        }
    }
}
