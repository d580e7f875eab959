/*
 * Shortens building resource locations by defaulting the namespace to MODID.
 */
package com.github.fenrerio.industrialagriculture.libs;

import net.minecraft.resources.ResourceLocation;

public class RL extends ResourceLocation {
    /**
     * For example, "seed" becomes industrialagriculture:seed.
     */
    public RL(String resourceName) {
        super(Constants.MODID, resourceName);
    }
    public RL(String namespace, String path) {
        super(namespace, path);
    }
}
