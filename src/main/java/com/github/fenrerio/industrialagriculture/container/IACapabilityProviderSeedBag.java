/*
 * Exposes one seed-bag item handler, sized and tiered by the constructor arguments, as the
 * item-handler capability and saves or loads its contents as NBT. Both directions of the NBT
 * conversion are delegated to that handler.
 */
package com.github.fenrerio.industrialagriculture.container;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the seed bag's item handler capability and stores its contents as NBT.
 */
public class IACapabilityProviderSeedBag implements ICapabilitySerializable<Tag> {

    private final ItemStackHandlerSeedBag itemStackHandlerSeedBag;
    /**
     * Wraps the single handler so that every item-handler capability request gets the same
     * instance.
     */
    private final LazyOptional<IItemHandler> lazyInitialisionSupplier= LazyOptional.of(this::getCachedInventory);

    /**
     * The handler throws IllegalArgumentException when max_seeds is outside 1..16.
     */
    public IACapabilityProviderSeedBag(int tier, int max_seeds) {
        this.itemStackHandlerSeedBag = new ItemStackHandlerSeedBag(tier, max_seeds);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Any other capability yields an empty optional.
        if (CapabilityItemHandler.ITEM_HANDLER_CAPABILITY == cap) {
            return (LazyOptional<T>) lazyInitialisionSupplier;
        }
        return LazyOptional.empty();
    }

    @SuppressWarnings("deprecation")
    public Tag serializeNBT() {
        return itemStackHandlerSeedBag.serializeNBT();
    }

    @SuppressWarnings("deprecation")
    public void deserializeNBT(Tag nbt) {
        // The tag is cast to CompoundTag, so any other tag type causes a ClassCastException.
        itemStackHandlerSeedBag.deserializeNBT((CompoundTag)nbt);
    }

    @NotNull
    private ItemStackHandlerSeedBag getCachedInventory()
    {
        return itemStackHandlerSeedBag;
    }

}
