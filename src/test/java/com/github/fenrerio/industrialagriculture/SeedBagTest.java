/*
 * Exercises the SeedBag item and IASeedBagContainer. Right-click on the server opens the bag's
 * menu, where shift-click moves seeds and broadcasting changes bumps dirtyCounter. The client
 * builds its copy of the menu from the data the server sent, and its screen then renders. Other
 * tests cover which seeds a bag of a tier accepts, emptying the bag into a block's container or
 * item handler through onItemUseFirst, the contents carried in the share tag, and the fullness
 * property and rarity of each tier.
 */
package com.github.fenrerio.industrialagriculture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.fenrerio.industrialagriculture.container.IAContainerScreenSeedBag;
import com.github.fenrerio.industrialagriculture.container.IASeedBagContainer;
import com.github.fenrerio.industrialagriculture.init.CropInit;
import com.github.fenrerio.industrialagriculture.init.IAContainerTypesRegistry;
import com.github.fenrerio.industrialagriculture.init.ItemInit;
import com.github.fenrerio.industrialagriculture.items.SeedBag;
import com.github.fenrerio.industrialagriculture.libs.TierRarity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SeedBagTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws IOException {
        TestHost.load();
    }

    private static ItemStack seeds(String crop, int count) {
        return new ItemStack(CropInit.getCrop(crop).getSeedsItem(), count);
    }

    /**
     * The bag's item handler capability is cast to IItemHandlerModifiable; a bag without the
     * capability gives null.
     */
    private static IItemHandlerModifiable contents(ItemStack bag) {
        return (IItemHandlerModifiable) bag.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
    }

    /**
     * Uses the bag at POS against its top face.
     */
    private static InteractionResult useOn(Level level, ItemStack bag) {
        return ((SeedBag) bag.m_41720_()).onItemUseFirst(bag, new UseOnContext(level, POS, Direction.UP, bag));
    }

    /** A chest: a plain Container with one slot. */
    private static class Chest extends BlockEntity implements Container {
        /**
         * One slot, and the slot index is ignored, so any index reads or writes this stack.
         */
        private ItemStack stack = ItemStack.f_41583_;

        Chest() {
            super(POS);
        }

        public int m_6643_() {
            return 1;
        }

        public ItemStack m_8020_(int slot) {
            return stack;
        }

        public void m_6836_(int slot, ItemStack stack) {
            this.stack = stack;
        }
    }

    @Test
    void rightClickOpensTheBagsMenuOnTheServerAndItsScreenOnTheClient() {
        ServerPlayer player = new ServerPlayer();
        ItemStack bag = new ItemStack(ItemInit.BAG_TIER_THREE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bag);
        // A tier three bag right-clicked on a server level succeeds and leaves its menu open on
        // the player.
        assertSame(InteractionResult.SUCCESS, bag.m_41720_().m_7203_(new Level(false), player, InteractionHand.MAIN_HAND).m_19089_());
        IASeedBagContainer menu = (IASeedBagContainer) player.f_36096_;
        MenuType<IASeedBagContainer> type = IAContainerTypesRegistry.SEED_BAG_THREE.get();
        assertSame(type, menu.m_6772_());

        // Shift-click from the player's first inventory slot, right after the bag's 16 slots.
        player.m_150109_().m_6836_(9, seeds("dolphin", 5));
        // Index 16 is player inventory slot 9, the first after the bag's slots. Dolphin seeds suit
        // this bag's tier, so all 5 go to bag slot 0.
        menu.m_7648_(player, 16);
        assertEquals(5, contents(bag).getStackInSlot(0).m_41613_());
        // The handler was changed, so broadcasting raises dirtyCounter from 0 to 1.
        menu.m_38946_();
        assertEquals(1, bag.m_41783_().m_128451_("dirtyCounter"));
        // Still valid: the player holds the very stack the menu was opened with.
        assertTrue(menu.m_6875_(player));

        Player clientPlayer = new Player();
        // The client copy uses the same window id and the sent extra data, which carries the bag
        // size. Equal slot counts show that the size made the trip.
        IASeedBagContainer client = type.create(menu.f_38840_, clientPlayer.m_150109_(), NetworkHooks.sentExtraData);
        assertEquals(menu.f_38839_.size(), client.f_38839_.size());
        // The client copy holds the empty stack, so it stays valid whatever the player holds.
        assertTrue(client.m_6875_(clientPlayer));
        // The screen registered for the menu type is built and rendered once, and must not throw.
        assertInstanceOf(IAContainerScreenSeedBag.class, MenuScreens.m_96199_(type).m_96214_(client, clientPlayer.m_150109_(), bag.m_41611_()))
                .m_6305_(new PoseStack(), 0, 0, 0);

        // With the bag gone from the hand, the server's menu is no longer valid.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertFalse(menu.m_6875_(player));
        clientPlayer.m_21008_(InteractionHand.MAIN_HAND, bag);
        // Right-clicking on a client level opens no menu.
        bag.m_41720_().m_7203_(new Level(true), clientPlayer, InteractionHand.MAIN_HAND);
        assertNull(clientPlayer.f_36096_);
    }

    @Test
    void aBagTakesOnlySeedsOfItsTier() {
        IItemHandlerModifiable bag = contents(new ItemStack(ItemInit.BAG_TIER_TWO.get()));
        // Tier two bag: 3 fox seeds go in whole, and the remainder is empty. Dolphin seeds, of
        // another tier, come back as all 2. A non-seed item and the empty stack are refused.
        assertTrue(bag.insertItem(0, seeds("fox", 3), false).m_41619_());
        assertEquals(3, bag.getStackInSlot(0).m_41613_());
        assertEquals(2, bag.insertItem(1, seeds("dolphin", 2), false).m_41613_());
        assertFalse(bag.isItemValid(1, new ItemStack(new Item(new Item.Properties()))));
        assertFalse(bag.isItemValid(1, ItemStack.f_41583_));

        ServerPlayer player = new ServerPlayer();
        ItemStack bagStack = new ItemStack(ItemInit.BAG_TIER_TWO.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bagStack);
        bagStack.m_41720_().m_7203_(new Level(false), player, InteractionHand.MAIN_HAND);
        player.m_150109_().m_6836_(9, seeds("dolphin", 2));
        // Through the menu, the rejected dolphin seeds stay in inventory slot 9.
        player.f_36096_.m_7648_(player, 16);
        assertEquals(2, player.m_150109_().m_8020_(9).m_41613_());
    }

    @Test
    void usedOnAChestTheBagEmptiesWhatFits() {
        Level level = new Level(false);
        Chest chest = new Chest();
        level.m_151523_(chest);
        ItemStack bag = new ItemStack(ItemInit.BAG_TIER_TWO.get());
        contents(bag).setStackInSlot(0, seeds("fox", 10));
        contents(bag).setStackInSlot(1, seeds("fox", 60));

        // Slots are emptied in order into the 64-stack slot: all 10 from slot 0, then 54 of slot
        // 1's 60, leaving 6. The change bumps dirtyCounter once.
        assertSame(InteractionResult.SUCCESS, useOn(level, bag));
        assertEquals(64, chest.stack.m_41613_());
        assertTrue(contents(bag).getStackInSlot(0).m_41619_());
        assertEquals(6, contents(bag).getStackInSlot(1).m_41613_());
        assertEquals(1, bag.m_41783_().m_128451_("dirtyCounter"));
    }

    @Test
    void usedOnOtherBlocks() {
        ItemStack bag = new ItemStack(ItemInit.BAG_TIER_TWO.get());
        contents(bag).setStackInSlot(0, seeds("fox", 10));
        Level level = new Level(false);
        // No block entity at POS gives PASS; one that is neither a Container nor an item handler
        // gives FAIL.
        assertSame(InteractionResult.PASS, useOn(level, bag));
        level.m_151523_(new BlockEntity(POS));
        assertSame(InteractionResult.FAIL, useOn(level, bag));

        ItemStackHandler hopper = new ItemStackHandler(1);
        // Replies to any capability with the one-slot handler, standing in for a hopper.
        level.m_151523_(new BlockEntity(POS) {
            @Override
            @SuppressWarnings("unchecked")
            public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
                return LazyOptional.of(() -> (T) hopper);
            }
        });
        Level client = new Level(true);
        client.m_151523_(new Chest());
        // On a client level nothing moves and the result is PASS, even with a chest there.
        assertSame(InteractionResult.PASS, useOn(client, bag));
        assertSame(InteractionResult.SUCCESS, useOn(level, bag));
        // On the server all 10 seeds fit in the handler's slot.
        assertEquals(10, hopper.getStackInSlot(0).m_41613_());
    }

    @Test
    void theContentsTravelInTheShareTag() {
        ItemStack bag = new ItemStack(ItemInit.BAG_TIER_TWO.get());
        contents(bag).setStackInSlot(3, seeds("fox", 7));
        bag.m_41784_().m_128405_("dirtyCounter", 2);
        ItemStack received = new ItemStack(ItemInit.BAG_TIER_TWO.get());
        // The share tag from one stack is read into a fresh stack. It carries slot 3's 7 fox seeds
        // and the dirtyCounter of 2.
        received.m_41720_().readShareTag(received, bag.m_41720_().getShareTag(bag));

        ItemStack slot = contents(received).getStackInSlot(3);
        assertSame(CropInit.getCrop("fox").getSeedsItem(), slot.m_41720_());
        assertEquals(7, slot.m_41613_());
        assertEquals(2, received.m_41783_().m_128451_("dirtyCounter"));
    }

    @Test
    void fullnessAndRarityFollowTheBag() {
        ItemStack bag = new ItemStack(ItemInit.BAG_TIER_ONE.get());
        for (int slot = 0; slot < 4; ++slot) {
            contents(bag).setStackInSlot(slot, seeds("fox", 1));
        }
        // Four single seeds in a tier one bag read as fullness 0.25. Arguments: stack, no level,
        // no entity, seed 0.
        assertEquals(0.25F, ItemProperties.m_117829_(bag.m_41720_(), new ResourceLocation("fullness")).call(bag, null, null, 0));

        Rarity[] rarities = {TierRarity.TIER_1, TierRarity.TIER_2, TierRarity.TIER_3, TierRarity.TIER_4, TierRarity.TIER_5, TierRarity.TIER_6};
        // Each tier's bag has its own TierRarity, and an empty bag of any tier reads fullness 0.
        for (int tier = 1; tier <= 6; ++tier) {
            Item item = ItemInit.getSeedBag(tier);
            assertSame(rarities[tier - 1], item.m_41460_(new ItemStack(item)), "tier " + tier);
            assertEquals(0, ItemProperties.m_117829_(item, new ResourceLocation("fullness")).call(new ItemStack(item), null, null, 0));
        }
    }
}
