/*
 * Declares a JEI plugin, found through the JeiPlugin annotation, whose only override supplies its
 * identifier.
 */
package com.github.fenrerio.industrialagriculture.plugin;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class JeiModPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this namespaced identifier.
        return new ResourceLocation("industrialagriculture", "jei_pugin");
    }
}
