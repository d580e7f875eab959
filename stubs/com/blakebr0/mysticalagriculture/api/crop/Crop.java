// Stand-in for Mystical Agriculture's Crop: keeps what it is built with, its crux block, and has its own seeds item.
package com.blakebr0.mysticalagriculture.api.crop;

import com.blakebr0.mysticalagriculture.api.lib.LazyIngredient;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Crop {
    private final ResourceLocation id;
    private final CropTier tier;
    private final CropType type;
    private final CropTextures textures;
    private final int color;
    private final LazyIngredient ingredient;
    /**
     * This stub makes a plain Item for the seeds when the crop is built, rather than having a
     * seeds item supplied by Mystical Agriculture's own registration.
     */
    private final Item seeds = new Item(new Item.Properties());
    private Supplier<? extends Block> crux;

    // -1: no colour.
    public Crop(ResourceLocation id, CropTier tier, CropType type, CropTextures textures, LazyIngredient ingredient) {
        this(id, tier, type, textures, -1, ingredient);
    }

    public Crop(ResourceLocation id, CropTier tier, CropType type, CropTextures textures, int color, LazyIngredient ingredient) {
        this.id = id;
        this.tier = tier;
        this.type = type;
        this.textures = textures;
        this.color = color;
        this.ingredient = ingredient;
    }

    public ResourceLocation getId() {
        return id;
    }

    public String getName() {
        return id.m_135815_();
    }

    public String getNameWithSuffix(String suffix) {
        return getName() + "_" + suffix;
    }

    public CropTier getTier() {
        return tier;
    }

    public CropType getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public LazyIngredient getIngredient() {
        return ingredient;
    }

    public Item getSeedsItem() {
        return seeds;
    }

    public void setCruxBlock(Supplier<? extends Block> crux) {
        this.crux = crux;
    }

    public Block getCruxBlock() {
        return crux == null ? null : crux.get();
    }
}
