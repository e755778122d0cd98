package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

/** Stand-in for Forge's config events, posted on the mod bus when configs load or reload. */
public class ModConfigEvent
{
    private final ModConfig config;

    ModConfigEvent(ModConfig config) {
        this.config = config;
    }

    public ModConfig getConfig() {
        return config;
    }

    public static class Loading extends ModConfigEvent
    {
        public Loading(ModConfig config) {
            super(config);
        }
    }

    public static class Reloading extends ModConfigEvent
    {
        public Reloading(ModConfig config) {
            super(config);
        }
    }
}
