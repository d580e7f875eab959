/*
 * Defines mob soul types for a fixed list of vanilla mobs. preinit records which entity ids each
 * soul name covers, and init then builds a MobSoulType for every name whose configured quantity is
 * at least one and registers them all. The two static maps carry state between these steps, so
 * preinit must run before init: addSoul reads the entity set at the moment it builds a soul, and a
 * name with no recorded entities gets an empty set.
 */
package com.github.fenrerio.industrialagriculture.init;

import com.blakebr0.mysticalagriculture.api.registry.IMobSoulTypeRegistry;
import com.blakebr0.mysticalagriculture.api.soul.MobSoulType;
import com.github.fenrerio.industrialagriculture.IndustrialAgriculture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import net.minecraft.resources.ResourceLocation;

public class SoulInit {

    private static final Logger logger = Logger.getLogger(SoulInit.class.getName());

    /**
     * Soul name to the entity ids it covers; one name can hold several ids.
     */
    private static final Map<String, Set<ResourceLocation>> entityMap = new HashMap<>();
    /**
     * Soul name to the soul built for it; only names whose configured quantity passed the check in
     * addSoul appear here.
     */
    private static final Map<String, MobSoulType> soulMap = new HashMap<>();

    /**
     * Each soul name maps to the vanilla entity with the same path.
     */
    public static void preinit() {
        addEntity("bat",            new ResourceLocation("minecraft", "bat"));
        addEntity("cat",            new ResourceLocation("minecraft", "cat"));
        addEntity("dolphin",        new ResourceLocation("minecraft", "dolphin"));
        addEntity("horse",          new ResourceLocation("minecraft", "horse"));
        addEntity("drowned",        new ResourceLocation("minecraft", "drowned"));
        addEntity("guardian",       new ResourceLocation("minecraft", "guardian"));
        addEntity("endermite",      new ResourceLocation("minecraft", "endermite"));
        addEntity("evoker",         new ResourceLocation("minecraft", "evoker"));
        addEntity("fox",            new ResourceLocation("minecraft", "fox"));
        addEntity("husk",           new ResourceLocation("minecraft", "husk"));
        addEntity("llama",          new ResourceLocation("minecraft", "llama"));
        addEntity("magma_cube",     new ResourceLocation("minecraft", "magma_cube"));
        addEntity("mooshroom",      new ResourceLocation("minecraft", "mooshroom"));
        addEntity("panda",          new ResourceLocation("minecraft", "panda"));
        addEntity("parrot",         new ResourceLocation("minecraft", "parrot"));
        addEntity("phantom",        new ResourceLocation("minecraft", "phantom"));
        addEntity("piglin",         new ResourceLocation("minecraft", "piglin"));
        addEntity("piglin_brute",   new ResourceLocation("minecraft", "piglin_brute"));
        addEntity("pillager",       new ResourceLocation("minecraft", "pillager"));
        addEntity("polar_bear",     new ResourceLocation("minecraft", "polar_bear"));
        addEntity("ravager",        new ResourceLocation("minecraft", "ravager"));
        addEntity("shulker",        new ResourceLocation("minecraft", "shulker"));
        addEntity("silverfish",     new ResourceLocation("minecraft", "silverfish"));
        addEntity("stray",          new ResourceLocation("minecraft", "stray"));
        addEntity("vex",            new ResourceLocation("minecraft", "vex"));
        addEntity("villager",       new ResourceLocation("minecraft", "villager"));
        addEntity("vindicator",     new ResourceLocation("minecraft", "vindicator"));
        addEntity("witch",          new ResourceLocation("minecraft", "witch"));
        addEntity("wolf",           new ResourceLocation("minecraft", "wolf"));
        addEntity("zombified_piglin", new ResourceLocation("minecraft", "zombified_piglin"));
    }

    public static void init(IMobSoulTypeRegistry registry){
        logger.info("Registering Souls");
        addSoul("bat");
        addSoul("cat");
        addSoul("dolphin");
        addSoul("horse");
        addSoul("drowned");
        addSoul("guardian");
        addSoul("endermite");
        addSoul("evoker");
        addSoul("fox");
        addSoul("husk");
        addSoul("llama");
        addSoul("magma_cube");
        addSoul("mooshroom");
        addSoul("panda");
        addSoul("parrot");
        addSoul("phantom");
        addSoul("piglin");
        addSoul("piglin_brute");
        addSoul("pillager");
        addSoul("polar_bear");
        addSoul("ravager");
        addSoul("shulker");
        addSoul("silverfish");
        addSoul("stray");
        addSoul("vex");
        addSoul("villager");
        addSoul("vindicator");
        addSoul("witch");
        addSoul("wolf");
        addSoul("zombified_piglin");
        // Registration walks soulMap, so any soul added through the public addSoul before this
        // point is registered too, and the order follows HashMap iteration rather than the call
        // order above.
        register(registry);
    }

    private static void register(IMobSoulTypeRegistry registry) {
        for(Map.Entry<String, MobSoulType> entry : soulMap.entrySet()) {
            registry.register(entry.getValue());
        }
    }

    public static void addEntity(String name, ResourceLocation entity) {
        Set<ResourceLocation> entities = new HashSet<>();
        // A known name gets the id added to its stored set in place; a new name gets a fresh
        // one-element set. An id already present is not added twice.
        if (entityMap.containsKey(name)) {
            entities = entityMap.get(name);
            if (!entities.contains(entity)) {
                entities.add(entity);
                entityMap.put(name, entities);
            }
        } else {
            entities.add(entity);
            entityMap.put(name, entities);
        }
    }

    public static Set<ResourceLocation> getEntities(String name){
        // An unknown name yields a new empty set that is not stored, so changes made to it do not
        // reach entityMap.
        return entityMap.getOrDefault(name, new HashSet<>());
    }

    public static void addSoul(String name){
        // A name is built at most once; repeated calls only log.
        if(soulMap.containsKey(name)) {
            logger.info("Mob soul already has been registered");
            return;
        }
        int count = IndustrialAgriculture.config.getSoulQty(name);
        // A configured quantity of zero or less leaves the name without a soul, so init skips it
        // without error.
        if (count < 1) return;
        // Uses the entity set recorded by addEntity and the colour from ColorInit for the same
        // name, with the soul id under the industrialagriculture namespace.
        soulMap.put(name, new MobSoulType(new ResourceLocation("industrialagriculture", name), getEntities(name), name, count, ColorInit.getColor(name)));
    }

    public static MobSoulType getSoul(String name){
        // Unknown names get a new soul on each call that is never stored or registered, with
        // quantity 0, the bat entity id and colour 0xFFFFFF.
        return soulMap.getOrDefault(name, new MobSoulType(new ResourceLocation("industrialagriculture"), new ResourceLocation("minecraft:bat"), name, 0, 0xFFFFFF));
    }

}
