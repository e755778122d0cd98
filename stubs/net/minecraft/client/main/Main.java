/*
 * Unlike the game's launcher, it only loads the mod's config, injects packs and prints the
 * results.
 */
package net.minecraft.client.main;

import net.minecraft.client.Options;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.torsarel.modpackmanager.ModpackManager;

/** Example start doing the game's part: its argument is the game folder (default run). */
public class Main
{
    public static void main(String[] args) {
        System.setProperty("gameDir", args.length > 0 ? args[0] : "run");
        new ModpackManager();
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Loading(new ModConfig(ModpackManager.MODID)));
        Options options = new Options();
        options.load();
        System.out.printf("%s %s %s %s %s %s%n", ModpackManager.Name, ModpackManager.Version, ModpackManager.debugMode,
                ModpackManager.devMode, ModpackManager.customName, options.getSelectedPacks());
    }
}
