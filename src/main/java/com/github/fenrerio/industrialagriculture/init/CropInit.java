/*
 * Builds and registers this mod's Mystical Agriculture crops. init first merges the configured
 * crux blocks into CruxInit and attaches crux blocks to crops already in the registry. It then
 * creates one MOB crop per listed entity name and finally registers everything collected in
 * cropMap. Each new crop takes its color from ColorInit, its crux from CruxInit and, for mob
 * crops, its soul from SoulInit. All add* helpers funnel into addCrop.
 */
package com.github.fenrerio.industrialagriculture.init;

import com.blakebr0.mysticalagriculture.api.crop.Crop;
import com.blakebr0.mysticalagriculture.api.crop.CropTextures;
import com.blakebr0.mysticalagriculture.api.crop.CropTier;
import com.blakebr0.mysticalagriculture.api.crop.CropType;
import com.blakebr0.mysticalagriculture.api.lib.LazyIngredient;
import com.blakebr0.mysticalagriculture.api.registry.ICropRegistry;
import com.blakebr0.mysticalagriculture.api.util.MobSoulUtils;
import com.github.fenrerio.industrialagriculture.IndustrialAgriculture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CropInit {
    public static final Logger LOGGER = LogManager.getLogger();
    private static final Map<String, Crop> cropMap = new HashMap<>();
    private static final CropTextures animalTextures = new CropTextures(CropTextures.FLOWER_FACE_BLANK, CropTextures.ESSENCE_ROCK_BLANK, CropTextures.SEED_BLANK);
    private static final CropTextures ingotTextures = new CropTextures(CropTextures.FLOWER_INGOT_BLANK, CropTextures.ESSENCE_INGOT_BLANK, CropTextures.SEED_BLANK);

    public static void init(ICropRegistry registry) {
        // Must run before the updateCrop pass, which reads the crux map this call fills.
        CruxInit.addCruxBlocks(IndustrialAgriculture.config.getCruxMap());

        LOGGER.info("Updating Crops");
        // This pass touches only crops already in the registry. The crops created below get their
        // crux inside addCrop instead.
        registry.getCrops().forEach(CropInit::updateCrop);

        // Each name's tier is read from the config. A name with no ColorInit entry gets the
        // color-less Crop constructor.
        initEntityCrop("bat");
        initEntityCrop("cat");
        initEntityCrop("fox");
        initEntityCrop("panda");
        initEntityCrop("parrot");
        initEntityCrop("wolf");
        initEntityCrop("dolphin");
        initEntityCrop("horse");
        initEntityCrop("drowned");
        initEntityCrop("guardian");
        initEntityCrop("husk");
        initEntityCrop("llama");
        initEntityCrop("polar_bear");
        initEntityCrop("silverfish");
        initEntityCrop("stray");
        initEntityCrop("vex");
        initEntityCrop("witch");
        initEntityCrop("zombified_piglin");
        initEntityCrop("endermite");
        initEntityCrop("magma_cube");
        initEntityCrop("mooshroom");
        initEntityCrop("phantom");
        initEntityCrop("piglin");
        initEntityCrop("piglin_brute");
        initEntityCrop("pillager");
        initEntityCrop("ravager");
        initEntityCrop("shulker");
        initEntityCrop("villager");
        initEntityCrop("vindicator");
        initEntityCrop("evoker");

        register(registry);
    }

    private static void register(ICropRegistry registry) {
        // cropMap is a HashMap, so registration and log order follow hash order, not the order of
        // the initEntityCrop calls.
        for (Map.Entry<String, Crop> entry : cropMap.entrySet()) {
            registry.register(entry.getValue());
            LOGGER.info(entry.getKey() + " = " + entry.getValue().toString() + ". Has been registered");
        }
    }

    private static void initEntityCrop(String name) {
        addEntityCrop(name, IndustrialAgriculture.config.getTier(name));
    }

    public static Crop getCrop(String crop) {
        return cropMap.get(crop);
    }

    /**
     * Example: addCrop("bat", ...) finds 0x45382C and uses the colored constructor, while an
     * uncolored name gets 0 and the other constructor. A second call with an existing name is
     * logged and dropped, so the first tier, type and ingredient win.
     */
    public static void addCrop(String name, CropTier tier, CropType type, LazyIngredient ingredient, CropTextures textures) {
        if(cropMap.containsKey(name)){
            LOGGER.info("Entity Crop[" + name + "] already exists");
            return;
        }
        int color = ColorInit.getColor(name);
        Crop crop;
        if(color == 0) {
            crop = new Crop(new ResourceLocation("industrialagriculture", name), tier, type, textures, ingredient);
        } else {
            crop = new Crop(new ResourceLocation("industrialagriculture", name), tier, type, textures, color, ingredient);
        }
        // getCrux returns null when no crux id is configured for this name, and then setCruxBlock
        // is skipped.
        RegistryObject<Block> crux = CruxInit.getCrux(name);
        if(crux != null) {
            crop.setCruxBlock(crux);
        }
        cropMap.put(name, crop);
    }

    public static void addResourceCrop(String name, CropTier tier, LazyIngredient itemName, CropTextures textures) {
        addCrop(name, tier, CropType.RESOURCE, itemName, textures);
    }

    public static <T extends Block> void addItemResourceCrop(String name, CropTier tier, String item, CropTextures textures) {
        addResourceCrop(name, tier, LazyIngredient.item(item), textures);
    }

    public static <T extends Block> void addIngotTagResourceCrop(String name, CropTier tier, String tag) {
        addTagResourceCrop(name, tier, tag, ingotTextures);
    }

    public static <T extends Block> void addTagResourceCrop(String name, CropTier tier, String tag, CropTextures textures) {
        addResourceCrop(name, tier, LazyIngredient.tag(tag), textures);
    }

    public static <T extends Block> void addResourceCrop(String name, CropTier tier, CropTextures textures) {
        addResourceCrop(name, tier, LazyIngredient.EMPTY, textures);
    }

    /**
     * The ingredient is a soul_jar item carrying the tag MobSoulUtils.makeTag builds from
     * SoulInit.getSoul(entityName). Every mob crop shares animalTextures.
     */
    public static <T extends Block> void addEntityCrop(String entityName, CropTier tier) {
        addCrop(entityName, tier, CropType.MOB,
                LazyIngredient.item("mysticalagriculture:soul_jar", MobSoulUtils.makeTag(SoulInit.getSoul(entityName))),
                animalTextures);
    }

    /**
     * A name without a crux entry comes back as "" (and is added to the config), so it is skipped.
     * A non-empty id such as "minecraft:stone" becomes a RegistryObject bound to
     * ForgeRegistries.BLOCKS.
     */
    public static <T extends Block> void updateCrop(Crop crop) {
        String name = crop.getName();
        String crux = CruxInit.getOrCreateCruxBlock(name);
        if (crux.isEmpty()) return;
        ResourceLocation loc = new ResourceLocation(crux);
        RegistryObject<T> block = RegistryObject.of(loc, ForgeRegistries.BLOCKS);
        crop.setCruxBlock(block);
    }
}
