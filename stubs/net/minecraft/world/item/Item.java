// Stand-in for Minecraft's Item, with the Forge hooks that the mod overrides: stack size, tab, rarity, name.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public int m_41459_() {
        return properties.maxStackSize;
    }

    /**
     * Gives the set rarity even for an enchanted stack, which Minecraft raises to rare, or to epic
     * when the rarity is already rare.
     */
    public Rarity m_41460_(ItemStack stack) {
        return properties.rarity;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public String m_5524_() {
        // A slash in the path stays as it is here, while Minecraft turns it into a dot.
        return "item." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_();
    }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        return null;
    }

    public CompoundTag getShareTag(ItemStack stack) {
        return stack.m_41783_();
    }

    public void readShareTag(ItemStack stack, CompoundTag nbt) {
        stack.m_41751_(nbt);
    }

    public static class Properties {
        private int maxStackSize = 64;
        private CreativeModeTab category;
        private Rarity rarity = Rarity.COMMON;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41491_(CreativeModeTab category) {
            this.category = category;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
