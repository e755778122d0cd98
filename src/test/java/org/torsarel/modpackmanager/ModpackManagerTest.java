/*
 * Tests the mod against the stubs: each test points the game folder at a fresh temporary directory
 * and constructs ModpackManager. It then writes config files and posts config events or loads
 * Options. post() is the shared path: optional ModpackData.toml text, then one event on the static
 * mod bus, then a snapshot of the resulting fields.
 */
package org.torsarel.modpackmanager;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Options;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.torsarel.torsarel_api.Torsarel_api;

class ModpackManagerTest
{
    private static final ModConfig CONFIG = new ModConfig(ModpackManager.MODID);
    @TempDir Path gameDir;

    @BeforeEach
    void startMod() {
        // The FMLPaths stub reads this property, so every config file lands in this test's own
        // temporary folder.
        System.setProperty("gameDir", gameDir.toString());
        new ModpackManager();
    }

    private Path config(String file) {
        return gameDir.resolve("config/" + file);
    }

    private List<Object> post(String modpackData, Object event) throws Exception {
        // Null writes nothing, so the values read are the mod's defaults.
        if (modpackData != null) Files.writeString(config("ModpackData.toml"), modpackData);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        // List.of rejects null elements, so a field left null fails here with NullPointerException
        // rather than as an assertion.
        return List.of(ModpackManager.Name, ModpackManager.Version, ModpackManager.debugMode, ModpackManager.devMode,
                ModpackManager.customName, Torsarel_api.debug_mode, Torsarel_api.dev_mode);
    }

    @Test
    void loadingReadsModpackData() throws Exception {
        assertEquals(List.of("TestModpack", "1.0.0", false, false, false, false, false), post(null, new ModConfigEvent.Loading(CONFIG)));
        assertEquals(List.of("Other", "2.0", true, true, true, true, true), post("name = \"Other\"\nversion = \"2.0\"\n"
                + "debugMode = true\ndevMode = true\nsetTitleAsName = true", new ModConfigEvent.Loading(CONFIG)));
    }

    @Test
    void reloadingReadsTheEditedFile() throws Exception {
        // Trace: debugMode false and devMode true give debug_mode false and dev_mode true in the
        // API, and setTitleAsName false leaves customName false.
        assertEquals(List.of("Edited", "3.1", false, true, false, false, true), post("name = \"Edited\"\nversion = \"3.1\"\n"
                + "debugMode = false\ndevMode = true\nsetTitleAsName = false", new ModConfigEvent.Reloading(CONFIG)));
    }

    @Test
    void optionsLoadSelectsEachDefaultPackOnce() throws Exception {
        Path packs = config("DefaultResourcePacks.toml");
        Options options = new Options();
        options.load();
        assertEquals(List.of(), options.getSelectedPacks());
        // After a.zip and b.zip are added, two loads must still list each pack once.
        Files.writeString(packs, Files.readString(packs).replace("[]", "[\"file/a.zip\", \"file/b.zip\"]"));
        options.load();
        options.load();
        assertEquals(List.of("file/a.zip", "file/b.zip"), options.getSelectedPacks());
        Files.delete(packs);
        // A fresh Options is needed because the old list still holds both packs; with the file
        // gone, nothing is added.
        options = new Options();
        options.load();
        assertEquals(List.of(), options.getSelectedPacks());
    }

    @Test
    void keyBindsConfigIsDeclared() throws Exception {
        Config.createConfigForKeyBinds();
        assertEquals("#here must be keybinds.\n", Files.readString(config("DefaultKeyBinds.toml")));
    }

    @Test
    void wrongTypesAndUnreadableFilesThrow() throws Exception {
        // A string where debugMode expects a boolean surfaces as ClassCastException.
        assertThrows(ClassCastException.class, () -> post("debugMode = \"yes\"", new ModConfigEvent.Loading(CONFIG)));
        Path packs = config("DefaultResourcePacks.toml");
        Files.delete(packs);
        // A directory in the file's place makes the manual read fail.
        Files.createDirectory(packs);
        assertThrows(RuntimeException.class, Config::readConfigManually);
    }
}
