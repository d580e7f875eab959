/*
 * Holds the mapping from crop name to crux block id that CropInit consults. The getters yield ""
 * or null when no block is set.
 */
package com.github.fenrerio.industrialagriculture.init;

import com.github.fenrerio.industrialagriculture.IndustrialAgriculture;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CruxInit {
    private static final Logger logger = Logger.getLogger(CruxInit.class.getName());
    public static final Map<String, String> cruxMap = new HashMap<>();

    /**
     * A non-empty value is never overwritten. Example: with "bat" already set to
     * "minecraft:stone", an incoming "minecraft:dirt" is only logged. An existing empty value is
     * replaced, and a new key is stored even when its value is empty.
     */
    public static void addCruxBlocks(Map<String, String> cruxes) {
        cruxes.forEach((k,v) -> {
            if (cruxMap.containsKey(k)) {
                if (v.isEmpty()) return;
                if (!cruxMap.get(k).isEmpty()) {
                    logger.info("Crux [" + k + "] was already set with: " + cruxMap.get(k));
                } else {
                    cruxMap.put(k, v);
                    logger.info("Crux [" + k + "] was replaced with: " + v);
                }
            } else {
                cruxMap.put(k, v);
                logger.info("Crux [" + k + "," + v + "] was registered");
            }
        });
    }

    /**
     * An unknown name goes to the config with an empty value but is not put into cruxMap, so each
     * later call for it reaches config.addCrux again.
     */
    public static String getOrCreateCruxBlock(String crop) {
        if(!cruxMap.containsKey(crop)) {
            IndustrialAgriculture.config.addCrux(crop, "");
            return "";
        } else {
            return cruxMap.get(crop);
        }
    }

    public static String getCruxBlock(String crop) {
        return cruxMap.getOrDefault(crop, "");
    }

    /**
     * Returns null for an empty crop name and for a missing or empty id. Otherwise it returns a
     * RegistryObject tied to ForgeRegistries.BLOCKS.
     */
    public static RegistryObject<Block> getCrux(String crop) {
        if(crop.isEmpty()) return null;
        String cruxName = getCruxBlock(crop);
        if (cruxName.isEmpty()) return null;
        return RegistryObject.of(new ResourceLocation(cruxName), ForgeRegistries.BLOCKS);
    }
}
