/*
 * Creates this mod's items and queues them in a DeferredRegister, also recording each
 * RegistryObject in itemMap under its id. Six tiered SeedBag items and a music disc are built when
 * the class loads. getSeedBag maps a tier number to its bag item.
 */
package com.github.fenrerio.industrialagriculture.init;

import com.github.fenrerio.industrialagriculture.items.SeedBag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    private static final Logger logger = Logger.getLogger(ItemInit.class.getName());

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "industrialagriculture");
    /**
     * ITEMS and itemMap must stay declared above the item fields. Static initializers run top to
     * bottom, so otherwise registerItem would see them as null.
     */
    public static final Map<String, RegistryObject<? extends Item>> itemMap = new HashMap<>();

    public static final RegistryObject<Item> BAG_TIER_ONE = registerItem("bag_tier_one", new SeedBag(1));
    public static final RegistryObject<Item> BAG_TIER_TWO = registerItem("bag_tier_two", new SeedBag(2));
    public static final RegistryObject<Item> BAG_TIER_THREE = registerItem("bag_tier_three", new SeedBag(3));
    public static final RegistryObject<Item> BAG_TIER_FOUR = registerItem("bag_tier_four", new SeedBag(4));
    public static final RegistryObject<Item> BAG_TIER_FIVE = registerItem("bag_tier_five", new SeedBag(5));
    public static final RegistryObject<Item> BAG_TIER_SIX = registerItem("bag_tier_six", new SeedBag(6));

    /**
     * Wrapping the sound in a supplier means SoundInit.llama is read only when the disc asks for
     * it, not during this class's static initialization.
     */
    public static final RegistryObject<RecordItem> LLAMA_DISC = registerItem("llama_disc", new RecordItem(13, () -> SoundInit.llama, unstackable().m_41497_(Rarity.RARE)));

    /**
     * Tiers 2 to 6 map directly, and any other value returns the tier-one bag. This works only
     * once the item registry is populated, since it calls get().
     */
    public static Item getSeedBag(int tier) {
        switch (tier) {
            case 2: return BAG_TIER_TWO.get();
            case 3: return BAG_TIER_THREE.get();
            case 4: return BAG_TIER_FOUR.get();
            case 5: return BAG_TIER_FIVE.get();
            case 6: return BAG_TIER_SIX.get();
            default: return BAG_TIER_ONE.get();
        }
    }

    private static Item.Properties unstackable() {
        return new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1);
    }

    public static void registerItem(Item item){
        registerItem(item.getRegistryName().m_135815_(), item);
    }
    public static void registerItems(List<Item> newItems){
        newItems.forEach(ItemInit::registerItem);
    }

    /**
     * The supplier returns the instance the caller already built, so the item exists before
     * registration. Reusing an id replaces the earlier itemMap entry.
     */
    public static <I extends Item> RegistryObject<I> registerItem(String id, I item) {
        logger.info(id + " item was registered");
        RegistryObject<I> regObj = ITEMS.register(id, () -> item);
        itemMap.put(id, regObj);
        return regObj;
    }
}
