// Stand-in for Minecraft's Rarity, with Forge's create for rarities of a mod's own.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public class Rarity {
    public static final Rarity COMMON = new Rarity("common", ChatFormatting.WHITE);
    public static final Rarity RARE = new Rarity("rare", ChatFormatting.AQUA);

    private final String name;

    private Rarity(String name, ChatFormatting color) {
        // The color is dropped here, unlike Minecraft.
        this.name = name;
    }

    public static Rarity create(String name, ChatFormatting color) {
        return new Rarity(name, color);
    }

    @Override
    public String toString() {
        return name;
    }
}
