/*
 * A seed-storing item whose contents live in an item-handler capability attached to each stack.
 * Using it in the air opens a server-side menu over that handler; using it on a block moves the
 * stored stacks into the block's inventory. getItemStackHandlerSeedBag is the single way the
 * methods reach the handler, and the share tag bundles the handler contents with the stack's own
 * tag so the client sees them. getFullnessPropertyOverride turns the number of filled slots into a
 * value from 0 to 1.
 */
package com.github.fenrerio.industrialagriculture.items;

import com.github.fenrerio.industrialagriculture.container.IACapabilityProviderSeedBag;
import com.github.fenrerio.industrialagriculture.container.IASeedBagContainer;
import com.github.fenrerio.industrialagriculture.container.ItemStackHandlerSeedBag;
import com.github.fenrerio.industrialagriculture.libs.TierRarity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.network.NetworkHooks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SeedBag extends Item {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Tier sets the rarity and is passed to both the menu provider and the capability provider.
     */
    int tier;
    /**
     * Every bag gets MAX_BAG_SLOTS slots whatever its tier.
     */
    int size = ItemStackHandlerSeedBag.MAX_BAG_SLOTS;

    public SeedBag(int tier) {
        super(new Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_));
        this.tier = tier;
    }

    /**
     * Return the item rarity for this bag's tier
     */
    @Nonnull
    @Override
    public Rarity m_41460_(@Nonnull ItemStack stack) {
        return TierRarity.get(tier);
    }

    /**
     * Called to trigger the item's "innate" right click behavior. To handle when this item is used on a Block, see
     * {@link #onItemUseFirst}.
     */
    @Nonnull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, @Nonnull InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        MenuProvider bagProvider = new ContainerPoviderSeedBag(tier, size, stack);
        // Only when world.f_46443_ is false is the menu opened; the slot count goes into the extra
        // data sent with the open request so the other side can size its menu.
        if (!world.f_46443_) {
            NetworkHooks.openGui((ServerPlayer) player, bagProvider, packetBuffer -> packetBuffer.writeInt(size));
        }
        // Reported as success with the stack unchanged whether or not a menu was opened.
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    /**
     * Called when this item is used when targetting a Block
     */
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext ctx) {
        Level world = ctx.m_43725_();
        if (world.m_5776_()) return InteractionResult.PASS; // server side only

        BlockPos pos = ctx.m_8083_();
        Direction side = ctx.m_43719_();

        // Check for an IItemHandler at the block location
        ItemStack itemStack = ctx.m_43722_();
        BlockEntity tileEntity = world.m_7702_(pos);
        if (tileEntity == null)
            return InteractionResult.PASS;

        if (world.m_5776_()) return InteractionResult.SUCCESS;

        // The handler is requested for the clicked face, so a sided inventory gives the handler
        // for that side.
        LazyOptional<IItemHandler> capability = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side);
        IItemHandler itemHandler;
        // The capability takes precedence; a plain Container is wrapped as a fallback, and a block
        // with neither gets FAIL with nothing moved.
        if (capability.isPresent()) {
            itemHandler = capability.orElseThrow(AssertionError::new);
        } else if (tileEntity instanceof Container) {
            itemHandler = new InvWrapper((Container) tileEntity);
        } else {
            return InteractionResult.FAIL;
        }

        ItemStackHandlerSeedBag itemStackHandlerSeedBag = getItemStackHandlerSeedBag(itemStack);
        // Each slot is inserted for real and its leftover written back, so a slot holding 64 seeds
        // facing room for 40 keeps 24.
        for (int i = 0; i < itemStackHandlerSeedBag.getSlots(); ++i) {
            ItemStack seed = itemStackHandlerSeedBag.getStackInSlot(i);
            ItemStack seedsWhichDidNotFit =
                    ItemHandlerHelper.insertItemStacked(itemHandler, seed, false);
            itemStackHandlerSeedBag.setStackInSlot(i, seedsWhichDidNotFit);
        }

        tileEntity.m_6596_(); // make sure the block entity's inventory is saved.

        // Mark the seed bag's stack as changed by bumping a counter in its NBT.
        CompoundTag nbt = itemStack.m_41784_();
        int dirtyCounter = nbt.m_128451_("dirtyCounter");
        nbt.m_128405_("dirtyCounter", dirtyCounter + 1);
        itemStack.m_41751_(nbt);

        return InteractionResult.SUCCESS;
    }

    /**
     * Captures tier, size and the bag stack at the time of use so the menu can be built later on
     * the server.
     */
    private static class ContainerPoviderSeedBag implements MenuProvider {
        private final int tier;
        private final int size;
        private final ItemStack itemStackBag;

        public ContainerPoviderSeedBag(int tier, int size, ItemStack itemStackBag) {
            this.tier = tier;
            this.size = size;
            this.itemStackBag = itemStackBag;
        }

        @Nonnull
        @Override
        public Component m_5446_() {
            return itemStackBag.m_41611_();
        }

        @Nullable
        @Override
        public AbstractContainerMenu m_7208_(int windowID, @Nonnull Inventory playerInventory, @Nonnull Player player) {
            // The menu is given the stack's own handler, so changes made in the menu land directly
            // in the bag's capability.
            return IASeedBagContainer.createContainerServerSide(tier, size, windowID, playerInventory, getItemStackHandlerSeedBag(itemStackBag), itemStackBag);
        }
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each bag stack gets its own capability provider sized by tier and size; the nbt argument
        // is not used.
        return new IACapabilityProviderSeedBag(tier, size);
    }

    // we want the NBT from the capability to be attached to the server-client update packet
    //   so we override getShareTag and readShareTag.
    private static ItemStackHandlerSeedBag getItemStackHandlerSeedBag(ItemStack itemStack) {
        // orElse(null) plus the instanceof test also covers a stack with no capability at all.
        IItemHandler seedBag = itemStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
        if (!(seedBag instanceof ItemStackHandlerSeedBag)) {
            LOGGER.error("ItemFlowerBag did not have the expected ITEM_HANDLER_CAPABILITY");
            // This fallback handler is not attached to the stack, so anything written to it is
            // lost.
            return new ItemStackHandlerSeedBag(1, ItemStackHandlerSeedBag.MIN_BAG_SLOTS);
        }
        return (ItemStackHandlerSeedBag) seedBag;
    }

    // Keys under which the regular NBT and the capability NBT are stored in the share tag.
    private final String BASE_NBT_TAG = "base";
    private final String CAPABILITY_NBT_TAG = "cap";

    @Nullable
    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        // The stack's own tag may be absent; then the combined tag holds only the cap key.
        CompoundTag baseTag = stack.m_41783_();
        ItemStackHandlerSeedBag stackHandler = getItemStackHandlerSeedBag(stack);
        CompoundTag capabilityTag = stackHandler.serializeNBT();
        CompoundTag combinedTag = new CompoundTag();
        if (baseTag != null) combinedTag.m_128365_(BASE_NBT_TAG, baseTag);
        if (capabilityTag != null) combinedTag.m_128365_(CAPABILITY_NBT_TAG, capabilityTag);
        return combinedTag;
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
        // A null share tag clears the stack's tag and leaves the handler contents as they were.
        if (nbt == null) {
            stack.m_41751_(null);
            return;
        }
        CompoundTag baseTag = nbt.m_128469_(BASE_NBT_TAG);
        CompoundTag capabilityTag = nbt.m_128469_(CAPABILITY_NBT_TAG);
        // The stack tag is restored before the handler is fetched and refilled from the cap entry.
        stack.m_41751_(baseTag);
        ItemStackHandlerSeedBag stackHandler = getItemStackHandlerSeedBag(stack);
        stackHandler.deserializeNBT(capabilityTag);
    }

    public static float getFullnessPropertyOverride(ItemStack stack, @Nullable Level world,
                                                    @Nullable LivingEntity entity, int seed) {
        ItemStackHandlerSeedBag seedBag = getItemStackHandlerSeedBag(stack);
        // With 8 slots of which 6 are empty, fractionEmpty is 0.75 and the result is 0.25.
        float fractionEmpty = (float) seedBag.getNumberOfEmptySlots() / seedBag.getSlots();
        return 1.0F - fractionEmpty;
    }
}
