// Stand-in for Minecraft's Slot: one slot of a container in a menu; where it is drawn (x, y) is not kept, as nothing is drawn.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public ItemStack m_7993_() {
        return container.m_8020_(slot);
    }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public int m_5866_(ItemStack stack) {
        // This ignores the container's limit, which Minecraft also applies.
        return stack.m_41741_();
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }
}
