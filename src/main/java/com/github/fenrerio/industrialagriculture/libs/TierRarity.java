/*
 * Defines six item rarities, one per tier, each named under the mod's namespace with its own text
 * color, and maps a tier number to its rarity.
 */
package com.github.fenrerio.industrialagriculture.libs;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

public class TierRarity {

    /**
     * Each name joins MODID with the tier label, giving industrialagriculture:tier1 here.
     */
    public static Rarity TIER_1 = Rarity.create(Constants.MODID + ":tier1", ChatFormatting.YELLOW);
    public static Rarity TIER_2 = Rarity.create(Constants.MODID + ":tier2", ChatFormatting.DARK_GREEN);
    public static Rarity TIER_3 = Rarity.create(Constants.MODID + ":tier3", ChatFormatting.GOLD);
    public static Rarity TIER_4 = Rarity.create(Constants.MODID + ":tier4", ChatFormatting.DARK_BLUE);
    public static Rarity TIER_5 = Rarity.create(Constants.MODID + ":tier5", ChatFormatting.DARK_RED);
    public static Rarity TIER_6 = Rarity.create(Constants.MODID + ":tier6", ChatFormatting.DARK_PURPLE);

    /**
     * Any tier outside 2 to 6, including zero or negatives, falls through to TIER_1; for example,
     * get(7) returns the yellow tier.
     */
    public static Rarity get(int tier){
        switch (tier){
            case 2: return TIER_2;
            case 3: return TIER_3;
            case 4: return TIER_4;
            case 5: return TIER_5;
            case 6: return TIER_6;
            case 1:
            default: return TIER_1;
        }
    }
}
