/*
 * Sets up a shared world before Start.load runs the mod's loading steps. It writes a Vanilla.json
 * that sets bat's soul quantity, cat's tier and two crux names, leaving copper out. It registers
 * the stone and iron blocks those names point to, and adds othermod's tin and copper resource
 * crops. The loaded flag is set before any of this work, so after a failure part way, later calls
 * return at once without trying again.
 */
package com.github.fenrerio.industrialagriculture;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureAPI;
import com.blakebr0.mysticalagriculture.api.crop.Crop;
import com.blakebr0.mysticalagriculture.api.crop.CropTextures;
import com.blakebr0.mysticalagriculture.api.crop.CropTier;
import com.blakebr0.mysticalagriculture.api.crop.CropType;
import com.blakebr0.mysticalagriculture.api.lib.LazyIngredient;
import com.github.fenrerio.industrialagriculture.config.MainConfig;

import host.Start;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod once for all tests, through the start's steps, over a config that a user edited
 * and beside two crops of another mod.
 */
public class TestHost {
    public static final File VANILLA_JSON = new File(MainConfig.file, "Vanilla.json");
    public static final Block STONE = new Block().setRegistryName("minecraft:stone");
    public static final Block IRON_BLOCK = new Block().setRegistryName("minecraft:iron_block");
    private static boolean loaded;

    /**
     * synchronized so test classes run in parallel can't load twice.
     */
    public static synchronized void load() throws IOException {
        if (loaded) return;
        loaded = true;
        VANILLA_JSON.getParentFile().mkdirs();
        Files.writeString(VANILLA_JSON.toPath(), "{\"soulQty\": {\"bat\": 3}, \"tierMap\": {\"cat\": \"SIX\"},"
                + " \"cruxMap\": {\"bat\": \"minecraft:stone\", \"tin\": \"minecraft:iron_block\"}}");
        // These exact instances are registered so the config's crux names resolve to them, which
        // the tests compare with assertSame.
        ForgeRegistries.BLOCKS.register(STONE);
        ForgeRegistries.BLOCKS.register(IRON_BLOCK);
        CropTextures textures = new CropTextures(CropTextures.FLOWER_INGOT_BLANK, CropTextures.ESSENCE_INGOT_BLANK, CropTextures.SEED_BLANK);
        // Registered before the mod loads, as another mod's crops would be, so that cruxMap
        // entries reach them by name.
        for (String name : new String[] {"tin", "copper"}) {
            MysticalAgricultureAPI.getCropRegistry().register(new Crop(new ResourceLocation("othermod", name), CropTier.TWO,
                    CropType.RESOURCE, textures, LazyIngredient.tag("forge:ingots/" + name)));
        }
        Start.load();
    }
}
