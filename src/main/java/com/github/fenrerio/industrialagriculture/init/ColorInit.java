/*
 * Static lookup from entity name to a packed 0xRRGGBB color. init fills in the defaults, addColor
 * inserts or overwrites a single entry, and getColor answers lookups with 0 for unknown keys.
 */
package com.github.fenrerio.industrialagriculture.init;

import java.util.HashMap;
import java.util.Map;

public class ColorInit {
    /**
     * Keys must match the crop names passed to CropInit.addCrop, because that is where getColor is
     * called.
     */
    private static final Map<String, Integer> colors = new HashMap<String, Integer>();

    public static void init() {
        colors.put("bat", 0x45382C);
        colors.put("cat", 0xD8B581);
        colors.put("dolphin", 0x203748);
        colors.put("horse", 0xA5886B);
        colors.put("drowned", 0x81DAC3);
        colors.put("guardian", 0x4D7062);
        colors.put("endermite", 0x141414);
        colors.put("evoker", 0x888D8D);
        colors.put("fox", 0xC1A590);
        colors.put("husk", 0x71695B);
        colors.put("llama", 0xAE8F71);
        colors.put("magma_cube", 0x2F0000);
        colors.put("mooshroom", 0x2F0000);
        colors.put("panda", 0xD8D8D8);
        colors.put("parrot", 0x0C9D0A);
        colors.put("phantom", 0x3A4676);
        colors.put("piglin", 0x875439);
        colors.put("piglin_brute", 0x4F250E);
        colors.put("pillager", 0x4E2C33);
        colors.put("polar_bear", 0x4E2C33);
        colors.put("ravager", 0x4E2C33);
        colors.put("shulker", 0x875E87);
        colors.put("silverfish", 0x646464);
        colors.put("stray", 0x586B6C);
        colors.put("turtle", 0x586B6C);
        colors.put("vex", 0x72879A);
        colors.put("villager", 0x4E362E);
        colors.put("vindicator", 0x4E362E);
        colors.put("witch", 0x2D0000);
        colors.put("wolf", 0x2D0000);
        colors.put("zombified_piglin", 0x2D0000);
    }

    /**
     * Both branches leave the map in the same state: key maps to color, and any previous value is
     * replaced.
     */
    public static void addColor(String key, int color) {
        if(colors.containsKey(key)) {
            colors.replace(key, color);
        } else {
            colors.put(key, color);
        }
    }

    /**
     * CropInit treats the 0 returned here as "no color". A key stored with 0x000000 is therefore
     * indistinguishable from a missing key.
     */
    public static Integer getColor(String key) {
        if (colors.containsKey(key)) {
            return colors.get(key);
        }
        return 0;
    }
}
