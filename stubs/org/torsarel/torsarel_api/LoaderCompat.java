package org.torsarel.torsarel_api;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Stand-in for the maker's API, written from its callers: the loader's context. */
public class LoaderCompat
{
    public static FMLJavaModLoadingContext getFMLContext() {
        return FMLJavaModLoadingContext.get();
    }
}
