// Stand-in for Mystical Agriculture's CropTextures: the flower, essence and seed textures of a crop.
package com.blakebr0.mysticalagriculture.api.crop;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Mystical Agriculture's CropTextures, this stub stores the three textures but has no
 * getters to read them back.
 */
public class CropTextures {
    public static final ResourceLocation FLOWER_FACE_BLANK = new ResourceLocation("mysticalagriculture", "block/flower_face");
    public static final ResourceLocation FLOWER_INGOT_BLANK = new ResourceLocation("mysticalagriculture", "block/flower_ingot");
    public static final ResourceLocation ESSENCE_ROCK_BLANK = new ResourceLocation("mysticalagriculture", "item/essence_rock");
    public static final ResourceLocation ESSENCE_INGOT_BLANK = new ResourceLocation("mysticalagriculture", "item/essence_ingot");
    public static final ResourceLocation SEED_BLANK = new ResourceLocation("mysticalagriculture", "item/seed");

    private final ResourceLocation flower;
    private final ResourceLocation essence;
    private final ResourceLocation seed;

    public CropTextures(ResourceLocation flower, ResourceLocation essence, ResourceLocation seed) {
        this.flower = flower;
        this.essence = essence;
        this.seed = seed;
    }
}
