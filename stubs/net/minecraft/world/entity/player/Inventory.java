// Stand-in for Minecraft's player Inventory: 36 slots, the first nine the hotbar, the selected one in the main hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    private final ItemStack[] items = new ItemStack[36];
    public int f_35977_;

    public Inventory(Player player) {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public ItemStack m_36056_() {
        // There is no check that the slot is 0 to 8, while Minecraft gives empty outside the
        // hotbar.
        return items[f_35977_];
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
