// Stand-in for Forge's ItemHandlerHelper: inserting into matching stacks first, then into empty slots.
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * Attached capabilities are not compared here, while Forge's check also requires them to be
     * compatible.
     */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        return !a.m_41619_() && a.m_41720_() == b.m_41720_() && Objects.equals(a.m_41783_(), b.m_41783_());
    }

    public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
        for (int pass = 0; pass < 2; ++pass) {
            for (int slot = 0; slot < inventory.getSlots() && !stack.m_41619_(); ++slot) {
                ItemStack there = inventory.getStackInSlot(slot);
                if (pass == 0 ? canItemStacksStack(there, stack) : there.m_41619_()) {
                    stack = inventory.insertItem(slot, stack, simulate);
                }
            }
        }
        return stack;
    }
}
