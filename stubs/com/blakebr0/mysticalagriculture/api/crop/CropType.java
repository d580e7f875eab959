// Stand-in for Mystical Agriculture's CropType: resource or mob, each with the seed that its crops' seeds are crafted from.
package com.blakebr0.mysticalagriculture.api.crop;

import net.minecraft.world.item.Item;

public class CropType {
    public static final CropType RESOURCE = new CropType();
    public static final CropType MOB = new CropType();

    private final Item craftingSeed = new Item(new Item.Properties());

    public Item getCraftingSeed() {
        return craftingSeed;
    }
}
