// Stand-in for Forge's IItemHandlerModifiable: slots that can be set; inserting is worked out from that.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);

    // Fills the slot up to its limit and the stack's, and answers what did not fit.
    @Override
    default ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack there = getStackInSlot(slot);
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        if (!there.m_41619_() && !ItemHandlerHelper.canItemStacksStack(there, stack)) return stack;
        int count = there.m_41619_() ? 0 : there.m_41613_();
        int moved = Math.min(stack.m_41613_(), Math.min(getSlotLimit(slot), stack.m_41741_()) - count);
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(count + moved);
            setStackInSlot(slot, placed);
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }
}
