package net.minecraftforge.fml.config;

/** Stand-in for Forge's mod config: the mod that a config event is for. */
public class ModConfig
{
    private final String modId;

    public ModConfig(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
