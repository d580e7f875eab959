// Stand-in for Mystical Agradditions' plug-in: its crop tier 6.
package com.blakebr0.mysticalagradditions.lib;

import com.blakebr0.mysticalagriculture.api.crop.CropTier;

import net.minecraft.resources.ResourceLocation;

public class ModCorePlugin {
    public static final CropTier CROP_TIER_6 = new CropTier(new ResourceLocation("mysticalagradditions", "6"), 6);
}
