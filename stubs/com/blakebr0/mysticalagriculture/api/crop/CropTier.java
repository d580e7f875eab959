// Stand-in for Mystical Agriculture's CropTier: a value and the essence item of that tier.
package com.blakebr0.mysticalagriculture.api.crop;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class CropTier {
    public static final CropTier ELEMENTAL = new CropTier(new ResourceLocation("mysticalagriculture", "elemental"), 1);
    public static final CropTier ONE = new CropTier(new ResourceLocation("mysticalagriculture", "1"), 1);
    public static final CropTier TWO = new CropTier(new ResourceLocation("mysticalagriculture", "2"), 2);
    public static final CropTier THREE = new CropTier(new ResourceLocation("mysticalagriculture", "3"), 3);
    public static final CropTier FOUR = new CropTier(new ResourceLocation("mysticalagriculture", "4"), 4);
    public static final CropTier FIVE = new CropTier(new ResourceLocation("mysticalagriculture", "5"), 5);

    private final ResourceLocation id;
    private final int value;
    /**
     * Each tier gets a fresh Item with default properties in this stub, not the tier's essence
     * item that Mystical Agriculture returns.
     */
    private final Item essence = new Item(new Item.Properties());

    public CropTier(ResourceLocation id, int value) {
        this.id = id;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public Item getEssence() {
        return essence;
    }
}
