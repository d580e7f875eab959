/*
 * Holds the seeds of one bag: between 1 and 16 slots that accept only seeds of registered crops
 * whose tier value equals the bag's tier. Content changes set a dirty flag that isDirty() reports
 * once and then clears.
 */
package com.github.fenrerio.industrialagriculture.container;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureAPI;
import com.blakebr0.mysticalagriculture.api.crop.Crop;

import javax.annotation.Nonnull;

import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class ItemStackHandlerSeedBag extends ItemStackHandler {
    public static final int MIN_BAG_SLOTS = 1;
    public static final int MAX_BAG_SLOTS = 16;

    public final int tier;
    /**
     * Starts true, so the first isDirty() call after construction reports a change.
     */
    private boolean isDirty = true;

    public ItemStackHandlerSeedBag(int tier, int numberOfSlots) {
        // The superclass is built first, then counts below 1 or above 16 are rejected, e.g. 0 or
        // 17 throw.
        super(Mth.m_14045_(numberOfSlots, MIN_BAG_SLOTS, MAX_BAG_SLOTS));
        this.tier = tier;
        if (numberOfSlots < MIN_BAG_SLOTS || numberOfSlots > MAX_BAG_SLOTS) {
            throw new IllegalArgumentException("Invalid number of seed slots: " + numberOfSlots);
        }
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        // Slot indexes below 0 or at least 16 throw instead of returning false.
        if (slot < 0 || slot >= MAX_BAG_SLOTS) {
            throw new IllegalArgumentException("Invalid slot number: " + slot);
        }
        if (stack.m_41619_())
            return false;
        Item item = stack.m_41720_();
        return isSeedOfTier(tier, item);
    }

    public int getNumberOfEmptySlots() {
        final int NUMBER_OF_SLOTS = getSlots();
        int emptySlots = 0;
        for (int i = 0; i < NUMBER_OF_SLOTS; ++i) {
            if (getStackInSlot(i).m_41619_())
                ++emptySlots;
        }
        return emptySlots;
    }

    /**
     * Reading the flag clears it: a second call returns false until onContentsChanged sets it
     * again.
     */
    public boolean isDirty() {
        boolean currentState = isDirty;
        isDirty = false;
        return currentState;
    }

    @Override
    protected void onContentsChanged(int slot) {
        isDirty = true;
    }

    /**
     * The first registered crop whose seed item matches decides the result; items that match no
     * crop return false.
     */
    private boolean isSeedOfTier(int tier, Item item) {
        for (Crop crop : MysticalAgricultureAPI.getCropRegistry().getCrops()) {
            if (crop.getSeedsItem().equals(item)) {
                return crop.getTier().getValue() == tier;
            }
        }
        return false;
    }
}
