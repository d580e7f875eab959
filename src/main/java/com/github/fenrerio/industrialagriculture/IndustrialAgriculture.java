/*
 * Forge mod entry point that wires the mod's registries and event handlers. Loading the class
 * loads the config and runs SoulInit.preinit; the constructor then attaches the item and
 * container-type deferred registers to the mod event bus. The class's static handlers go on the
 * mod bus for registry events, and the instance goes on the Forge bus so seed recipes are added at
 * each server start.
 */
package com.github.fenrerio.industrialagriculture;

import com.github.fenrerio.industrialagriculture.config.MainConfig;
import com.github.fenrerio.industrialagriculture.init.IAContainerTypesRegistry;
import com.github.fenrerio.industrialagriculture.init.ItemInit;
import com.github.fenrerio.industrialagriculture.init.RecipeInit;
import com.github.fenrerio.industrialagriculture.init.SoulInit;
import com.github.fenrerio.industrialagriculture.init.SoundInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("industrialagriculture")
public class IndustrialAgriculture {

    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Static fields initialize in textual order, so the config is loaded before the static block
     * below runs.
     */
    public static MainConfig config = MainConfig.load();



    static {
        // Runs once, when the class is first loaded, before the constructor.
        SoulInit.preinit();
    }

    public IndustrialAgriculture() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        //Item Registry
        ItemInit.ITEMS.register(modBus);

        // ContainerType Registry
        IAContainerTypesRegistry.CONTAINER_TYPES.register(modBus);

        // The static registry handlers of this class
        modBus.register(IndustrialAgriculture.class);

        // Register for events on the MinecraftForge EVENT_BUS.
        MinecraftForge.EVENT_BUS.register(this);
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Fires on every server start, handing a value from the starting server to RecipeInit so
        // seed recipes are added for that server.
        RecipeInit.addSeedRecipes(event.getServer().m_129894_());
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) {
        }
    }

    @SubscribeEvent
    public static void onItemsRegistry(final RegistryEvent.Register<Item> event) {
        LOGGER.info("3147091994");
        System.out.println("ThisIsATest");
    }

    @SubscribeEvent
    public static void onSoundsRegistry(final RegistryEvent.Register<SoundEvent> event) {
        // Hands the sound registry event to SoundInit.
        SoundInit.init(event);
    }
}
