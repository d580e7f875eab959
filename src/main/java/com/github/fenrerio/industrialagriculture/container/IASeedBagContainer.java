package com.github.fenrerio.industrialagriculture.container;

import com.github.fenrerio.industrialagriculture.init.IAContainerTypesRegistry;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The seed bag's menu: the bag's slots above the player's inventory and hotbar, laid out for
 * IAContainerScreenSeedBag.
 */
public class IASeedBagContainer extends AbstractContainerMenu {
    private static final int SLOT_SPACING = 18;
    private static final int BAG_SLOTS_PER_ROW = 8;
    private static final int BAG_SLOTS_XPOS = 17;
    private static final int BAG_SLOTS_YPOS = 18;
    // 12 below the player's label, which sits 94 above the bottom of the 166 high panel.
    private static final int PLAYER_INVENTORY_YPOS = 84;
    private static final int HOTBAR_YPOS = 142;

    private final ItemStackHandlerSeedBag itemStackHandlerSeedBag;
    private final ItemStack itemStackBeingHeld;
    private final int bagSlotCount;

    /**
     * size is not used here: the slot count comes from the handler passed in, which must match the
     * int sent to the client.
     */
    public static IASeedBagContainer createContainerServerSide(int tier, int size, int windowID, Inventory playerInventory,
                                                               ItemStackHandlerSeedBag itemStackHandlerSeedBag, ItemStack bagStack) {
        return new IASeedBagContainer(tier, windowID, playerInventory, itemStackHandlerSeedBag, bagStack);
    }

    /**
     * Reads the size that SeedBag writes when the server opens the menu. The client's copy has no
     * bag stack of its own.
     */
    public static IASeedBagContainer createContainerClientSide(int tier, int windowId, Inventory playerInventory, FriendlyByteBuf extraData) {
        // This int is what sizes the client's handler, so both sides build the same slot list;
        // slots are synced by index, so a mismatch desyncs them.
        int size = extraData.readInt();
        return new IASeedBagContainer(tier, windowId, playerInventory, new ItemStackHandlerSeedBag(tier, size), ItemStack.f_41583_);
    }

    private IASeedBagContainer(int tier, int windowId, Inventory playerInventory, ItemStackHandlerSeedBag itemStackHandlerSeedBag, ItemStack itemStackBeingHeld) {
        super(IAContainerTypesRegistry.getTier(tier).get(), windowId);
        this.itemStackHandlerSeedBag = itemStackHandlerSeedBag;
        this.itemStackBeingHeld = itemStackBeingHeld;
        this.bagSlotCount = itemStackHandlerSeedBag.getSlots();

        // Bag slots come first, so indices below bagSlotCount are the bag and all others the
        // player's; the shift-click split relies on this. Slot 9 of an 8-wide bag sits at x 17 +
        // 18 = 35, y 18 + 18 = 36.
        for (int i = 0; i < bagSlotCount; ++i) {
            m_38897_(new SlotItemHandler(itemStackHandlerSeedBag, i,
                    BAG_SLOTS_XPOS + SLOT_SPACING * (i % BAG_SLOTS_PER_ROW), BAG_SLOTS_YPOS + SLOT_SPACING * (i / BAG_SLOTS_PER_ROW)));
        }
        // The player's inventory holds the three rows after the hotbar's nine slots.
        for (int i = 9; i < 36; ++i) {
            // Slot 9 lands at x 8, y 84; slot 35 at x 152, y 84 + 36 = 120.
            m_38897_(new Slot(playerInventory, i, 8 + SLOT_SPACING * (i % 9), PLAYER_INVENTORY_YPOS + SLOT_SPACING * (i / 9 - 1)));
        }
        // The hotbar is added last, as the final nine menu slots.
        for (int i = 0; i < 9; ++i) {
            m_38897_(new Slot(playerInventory, i, 8 + SLOT_SPACING * i, HOTBAR_YPOS));
        }
    }

    /**
     * Valid while the player holds the bag that was opened; the client's copy always is.
     */
    @Override
    public boolean m_6875_(@Nonnull Player player) {
        // Compared by identity: an equal but different bag stack in hand closes the menu. An empty
        // held stack, as on the client, keeps it open.
        return itemStackBeingHeld.m_41619_() || player.m_21120_(InteractionHand.MAIN_HAND) == itemStackBeingHeld
                || player.m_21120_(InteractionHand.OFF_HAND) == itemStackBeingHeld;
    }

    /**
     * Shift-click: a bag slot's stack goes to the player's slots, a player slot's stack into the bag,
     * where the bag takes it.
     */
    @Nonnull
    @Override
    public ItemStack m_7648_(@Nonnull Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        // With 16 bag slots, index 16 is the first player slot. A bag stack goes to the player's
        // range, filled from the last slot (the hotbar) first.
        boolean moved = index < bagSlotCount
                ? m_38903_(stack, bagSlotCount, f_38839_.size(), true)
                : m_38903_(stack, 0, bagSlotCount, false);
        // An empty result stops the caller from repeating the shift-click.
        if (!moved) return ItemStack.f_41583_;
        // The move shrank stack in place. Setting it back marks the slot changed, and an emptied
        // stack becomes the empty stack.
        slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return original;
    }

    /**
     * A change to the bag's contents bumps a counter in the bag stack's NBT, so the stack is sent
     * again.
     */
    @Override
    public void m_38946_() {
        // Bumped before the broadcast so the changed bag stack goes out with it. A missing counter
        // reads 0, so the first change writes 1.
        if (itemStackHandlerSeedBag.isDirty()) {
            CompoundTag nbt = itemStackBeingHeld.m_41784_();
            int dirtyCounter = nbt.m_128451_("dirtyCounter");
            nbt.m_128405_("dirtyCounter", dirtyCounter + 1);
            itemStackBeingHeld.m_41751_(nbt);
        }
        super.m_38946_();
    }
}
