/*
 * Unlike the game's Options, whose load() reads options.txt, this load() only runs OptionsMixin's
 * injection.
 */
package net.minecraft.client;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.torsarel.modpackmanager.mixins.OptionsMixin;

/** Stand-in for the game's options: the selected resource packs, and load() with OptionsMixin woven in at its TAIL. */
public class Options
{
    private List<String> f_92117_ = new ArrayList<>();

    public void load() {
        try {
            OptionsMixin mixin = new OptionsMixin();
            Field packs = OptionsMixin.class.getDeclaredField("f_92117_");
            packs.setAccessible(true);
            packs.set(mixin, f_92117_);
            Method inject = OptionsMixin.class.getDeclaredMethod("injectDefaultPack", CallbackInfo.class);
            inject.setAccessible(true);
            inject.invoke(mixin, new CallbackInfo("load", false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<String> getSelectedPacks() {
        return f_92117_;
    }
}
