package net.minecraftforge.fml.loading;

import java.nio.file.Path;

/** Stand-in for Forge's paths: the game folder is the system property gameDir, else the working directory. */
public enum FMLPaths
{
    GAMEDIR;

    public Path get() {
        return Path.of(System.getProperty("gameDir", "")).toAbsolutePath();
    }
}
