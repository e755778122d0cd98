/*
 * Forge mod entry point: the constructor declares the configs and then listens for config load and
 * reload events on the mod event bus. Each event reruns Config.updateConfig, which refreshes the
 * static fields below from the current config values.
 */
package org.torsarel.modpackmanager;

import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.torsarel.torsarel_api.LoaderCompat;
import org.slf4j.Logger;

@Mod("modpackmanager")
public class ModpackManager
{
    public static final String MODID = "modpackmanager";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * These start empty or false and are overwritten by Config.updateConfig on every load or
     * reload event.
     */
    public static String Name = "";
    public static String Version = "";
    public static Boolean devMode = false;
    public static Boolean debugMode = false;
    public static Boolean customName = false;

    public ModpackManager(){
        FMLJavaModLoadingContext context = LoaderCompat.getFMLContext();
        IEventBus modEventBus = context.getModEventBus();

        Config.createConfigs();

        modEventBus.addListener(this::onConfigLoad);
        modEventBus.addListener(this::onConfigReLoaded);
    }

    public void onConfigLoad(ModConfigEvent.Loading event) {
        // The event's mod id is only logged; updateConfig runs whichever config the event carries.
        LOGGER.info("[MPM] onConfig load for {}", event.getConfig().getModId());
        Config.updateConfig();
    }

    public void onConfigReLoaded(ModConfigEvent.Reloading event) {
        LOGGER.info("[MPM] onConfig re-load for {}", event.getConfig().getModId());
        Config.updateConfig();
    }
}
