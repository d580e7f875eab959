/*
 * Keeps per-mob config for vanilla mobs (a soul quantity, a crop tier name and a crux string) in
 * three name-keyed maps that Gson writes to and reads from Vanilla.json under the config
 * directory. load() builds an instance from that file, or a fresh one when the file is absent or
 * unreadable, then calls init(), which adds the built-in defaults without overwriting loaded
 * values and saves the result. So a value edited in the file, say "bat": 5 in soulQty, survives
 * the reload, and getSoulQty("bat") returns 5 rather than the default 10. addCrux and save write
 * the whole object back to the same file.
 */
package com.github.fenrerio.industrialagriculture.config;

import com.blakebr0.mysticalagradditions.lib.ModCorePlugin;
import com.blakebr0.mysticalagriculture.api.crop.CropTier;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;

public class MainConfig {

    public static Logger logger = Logger.getLogger(MainConfig.class.getName());
    public static final File file = new File(FMLPaths.CONFIGDIR.get().toFile(), "/IndustrialAgriculture");

    /**
     * Gson serializes these three instance maps under their field names; static fields such as
     * logger and file are left out of the JSON.
     */
    Map<String, Integer> soulQty = new HashMap<>();
    Map<String, String> tierMap = new HashMap<>();
    Map<String, String> cruxMap = new HashMap<>();

    public MainConfig() {
    }

    /**
     * Each default goes through reg, so entries already loaded from the file win, and the save
     * afterwards writes any newly added defaults back to disk.
     */
    public void init() {
        logger.info("Initializing Init Config");
        reg("bat", 10, "TWO", "");
        reg("cat", 10, "TWO", "");
        reg("dolphin", 10, "THREE", "");
        reg("horse", 10, "THREE", "");
        reg("drowned", 10, "THREE", "");
        reg("guardian", 10, "THREE", "");
        reg("endermite", 10, "FOUR", "");
        reg("evoker", 10, "FIVE", "");
        reg("fox", 10, "TWO", "");
        reg("husk", 10, "THREE", "");
        reg("llama", 10, "THREE", "");
        reg("magma_cube", 10, "FOUR", "");
        reg("mooshroom", 10, "FOUR", "");
        reg("panda", 10, "TWO", "");
        reg("parrot", 10, "TWO", "");
        reg("phantom", 10, "FOUR", "");
        reg("piglin", 10, "FOUR", "");
        reg("piglin_brute", 10, "FIVE", "");
        reg("pillager", 10, "FOUR", "");
        reg("polar_bear", 10, "THREE", "");
        reg("ravager", 10, "FOUR", "");
        reg("shulker", 10, "FOUR", "");
        reg("silverfish", 10, "THREE", "");
        reg("stray", 10, "THREE", "");
        reg("vex", 10, "THREE", "");
        reg("villager", 10, "FOUR", "");
        reg("vindicator", 10, "FOUR", "");
        reg("witch", 10, "THREE", "");
        reg("wolf", 10, "TWO", "");
        reg("zombified_piglin", 10, "THREE", "");
        save();
    }

    /**
     * putIfAbsent keeps an existing entry, so a duplicate name or a value from the file is never
     * replaced.
     */
    private void reg(String name, int qty, String tier, String crux) {
        soulQty.putIfAbsent(name, qty);
        tierMap.putIfAbsent(name, tier);
        cruxMap.putIfAbsent(name, crux);
    }

    /**
     * Returns 0 both for a name with no entry and for an entry whose value is null.
     */
    public Integer getSoulQty(String name) {
        if (soulQty.containsKey(name)) {
            Integer qty = soulQty.get(name);
            if (qty == null) {
                logger.info("The Soul Quantity for '" + name + "' was null. This should not happen. Report it to Sample_Maintainer.");
                return 0;
            }
            return qty;
        }
        return 0;
    }

    /**
     * Unknown names fall back to tier ONE; known names go through getCropTier, so an unrecognized
     * tier string also ends up as ONE.
     */
    public CropTier getTier(String name) {
        if (tierMap.containsKey(name)) {
            return getCropTier(tierMap.get(name));
        }
        return CropTier.ONE;
    }

    /**
     * Returns the live map: changes made through it are not written to disk until save runs.
     */
    public Map<String, String> getCruxMap() {
        return cruxMap;
    }

    /**
     * Matching is case-sensitive, so "two" falls to the default and gives ONE.
     */
    public static CropTier getCropTier(String tier) {
        if (tier == null) {
            return CropTier.ONE;
        }
        switch (tier) {
            case "TWO":
                return CropTier.TWO;
            case "THREE":
                return CropTier.THREE;
            case "FOUR":
                return CropTier.FOUR;
            case "FIVE":
                return CropTier.FIVE;
            case "SIX":
                // "SIX" maps to the add-on tier only when the mysticalagradditions mod is loaded;
                // otherwise it is lowered to FIVE.
                if (ModList.get().isLoaded("mysticalagradditions")) {
                    return ModCorePlugin.CROP_TIER_6;
                } else {
                    return CropTier.FIVE;
                }
            case "ELEMENTAL":
                return CropTier.ELEMENTAL;
            case "ONE":
            default:
                return CropTier.ONE;
        }
    }

    public void save() {
        logger.info("Saving Init Config");
        // mkdirs creates the IndustrialAgriculture directory and any missing parents before the
        // file is written.
        if(!file.exists()) file.mkdirs();
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            String jsonString = gson.toJson(this);
            try (FileWriter writer = new FileWriter(new File(file, "Vanilla.json"))) {
                writer.write(jsonString);
            }
        } catch (IOException e) {
            System.out.println("exception " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static MainConfig load() {
        logger.info("Loading Init Config");
        File f = new File(file, "Vanilla.json");
        Gson gson = new GsonBuilder().create();
        BufferedReader bufferedReader = null;
        MainConfig config = new MainConfig();
        if (f.exists()) {
            // Makes the file writable so the save triggered by init() afterwards can overwrite it.
            if (!f.canWrite()) f.setWritable(true);
            try {
                bufferedReader = new BufferedReader(new FileReader(f));
                config = gson.fromJson(bufferedReader, new TypeToken<MainConfig>() {
                }.getType());
            } catch (FileNotFoundException | JsonParseException e) {
                // On a missing file or bad JSON the assignment never happens, so config stays the
                // fresh default instance.
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null) bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Gson returns null for an empty file, so this replaces a null result with a fresh
        // instance.
        if(config == null) config = new MainConfig();
        config.init();
        return config;
    }

    /**
     * An existing crux for the name is kept, yet the file is rewritten on every call.
     */
    public void addCrux(String name, String crux) {
        cruxMap.putIfAbsent(name, crux);
        save();
    }

}
