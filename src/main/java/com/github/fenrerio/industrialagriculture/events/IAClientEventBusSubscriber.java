/*
 * Client-side setup that wires the seed-bag GUI and item rendering during FMLClientSetupEvent on
 * the mod event bus. clientSetup pairs each of the six seed-bag menu types from
 * IAContainerTypesRegistry with a factory that builds an IAContainerScreenSeedBag for the matching
 * tier, handing both to MenuScreens.m_96206_, and then calls registerPropertyOverride. That method
 * attaches a "fullness" item property, computed by SeedBag.getFullnessPropertyOverride, to the bag
 * items from ItemInit. Every .get() is resolved here, so the menu types and items must already be
 * registered.
 */
package com.github.fenrerio.industrialagriculture.events;

import com.github.fenrerio.industrialagriculture.container.IAContainerScreenSeedBag;
import com.github.fenrerio.industrialagriculture.init.IAContainerTypesRegistry;
import com.github.fenrerio.industrialagriculture.init.ItemInit;
import com.github.fenrerio.industrialagriculture.items.SeedBag;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * value = Dist.CLIENT keeps this subscriber off dedicated servers, where the client screen classes
 * used here do not exist.
 */
@Mod.EventBusSubscriber(modid = "industrialagriculture", bus = Mod.EventBusSubscriber.Bus.MOD, value =  Dist.CLIENT)
public class IAClientEventBusSubscriber
{
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event)
    {
        // The integer given to each screen is the bag tier, and it must match the tier that menu
        // type was built with in IAContainerTypesRegistry. For example, SEED_BAG_THREE pairs with
        // 3.
        MenuScreens.m_96206_(IAContainerTypesRegistry.SEED_BAG_ONE.get(), (menu, inventory, title) ->
                new IAContainerScreenSeedBag(1, menu, inventory, title));
        MenuScreens.m_96206_(IAContainerTypesRegistry.SEED_BAG_TWO.get(), (menu, inventory, title) ->
                new IAContainerScreenSeedBag(2, menu, inventory, title));
        MenuScreens.m_96206_(IAContainerTypesRegistry.SEED_BAG_THREE.get(), (menu, inventory, title) ->
                new IAContainerScreenSeedBag(3, menu, inventory, title));
        MenuScreens.m_96206_(IAContainerTypesRegistry.SEED_BAG_FOUR.get(), (menu, inventory, title) ->
                new IAContainerScreenSeedBag(4, menu, inventory, title));
        MenuScreens.m_96206_(IAContainerTypesRegistry.SEED_BAG_FIVE.get(), (menu, inventory, title) ->
                new IAContainerScreenSeedBag(5, menu, inventory, title));
        MenuScreens.m_96206_(IAContainerTypesRegistry.SEED_BAG_SIX.get(), (menu, inventory, title) ->
                new IAContainerScreenSeedBag(6, menu, inventory, title));
        registerPropertyOverride();
    }

    /**
     * ResourceLocation("fullness") has no namespace, so it resolves to minecraft:fullness, and
     * item model overrides must use that name.
     */
    public static void registerPropertyOverride() {
        ItemProperties.register(ItemInit.BAG_TIER_ONE.get(), new ResourceLocation("fullness"), SeedBag::getFullnessPropertyOverride);

        ItemProperties.register(ItemInit.BAG_TIER_ONE.get(), new ResourceLocation("fullness"), SeedBag::getFullnessPropertyOverride);
        ItemProperties.register(ItemInit.BAG_TIER_TWO.get(), new ResourceLocation("fullness"), SeedBag::getFullnessPropertyOverride);
        ItemProperties.register(ItemInit.BAG_TIER_THREE.get(), new ResourceLocation("fullness"), SeedBag::getFullnessPropertyOverride);
        ItemProperties.register(ItemInit.BAG_TIER_FOUR.get(), new ResourceLocation("fullness"), SeedBag::getFullnessPropertyOverride);
        ItemProperties.register(ItemInit.BAG_TIER_FIVE.get(), new ResourceLocation("fullness"), SeedBag::getFullnessPropertyOverride);
        ItemProperties.register(ItemInit.BAG_TIER_SIX.get(), new ResourceLocation("fullness"), SeedBag::getFullnessPropertyOverride);
    }
}
