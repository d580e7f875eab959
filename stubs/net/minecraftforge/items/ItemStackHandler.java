// Stand-in for Forge's ItemStackHandler: a fixed number of slots, saved to and read from a tag.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
    protected final List<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    protected void onContentsChanged(int slot) {
    }

    // Each stack that is not empty is saved under its slot number.
    @Override
    public CompoundTag serializeNBT() {
        // Here each slot is saved under a key named by its number, while Forge's handler saves an
        // Items list whose entries carry a Slot number, plus a Size.
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < stacks.size(); ++slot) {
            if (!stacks.get(slot).m_41619_()) tag.m_128365_(String.valueOf(slot), stacks.get(slot).m_41739_(new CompoundTag()));
        }
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        for (int slot = 0; slot < stacks.size(); ++slot) {
            stacks.set(slot, ItemStack.m_41712_(tag.m_128469_(String.valueOf(slot))));
        }
    }
}
