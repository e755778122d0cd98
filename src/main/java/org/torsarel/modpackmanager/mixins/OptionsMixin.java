/*
 * Hooks the end of Options.load and appends each pack id from Config.readConfigManually to
 * f_92117_, skipping ids already present.
 */
package org.torsarel.modpackmanager.mixins;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraft.client.Options;

import org.torsarel.modpackmanager.Config;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Options.class)
public class OptionsMixin {
    @Shadow private List<String> f_92117_;

    private static boolean applied = false;
    private static final Logger LOGGER = LogUtils.getLogger();

    @Inject(method = "load", at = @At("TAIL"))
    private void injectDefaultPack(CallbackInfo ci) {
        LOGGER.info("[MPM] injectDefaultPack()");
        // The file is read again on every load call, and a missing file yields no ids.
        List<String> ids = Config.readConfigManually();
        for (String pack : ids) {
            LOGGER.info("[MPM] injecting: {}", pack);
            // The contains check keeps repeated load calls from adding duplicates; new ids go
            // after existing entries.
            if (!f_92117_.contains(pack)) f_92117_.add(pack);
        }
    }
}
