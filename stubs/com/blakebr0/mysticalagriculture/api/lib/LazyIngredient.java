// Stand-in for Mystical Agriculture's LazyIngredient: an item, with a tag or not, or an item tag, by name.
package com.blakebr0.mysticalagriculture.api.lib;

import net.minecraft.nbt.CompoundTag;

/**
 * Keeps only the name and the tag. Unlike Mystical Agriculture's, this stub never resolves them to
 * an Ingredient.
 */
public class LazyIngredient {
    public static final LazyIngredient EMPTY = new LazyIngredient(null, false, null);

    private final String id;
    private final boolean isTag;
    private final CompoundTag nbt;

    private LazyIngredient(String id, boolean isTag, CompoundTag nbt) {
        this.id = id;
        this.isTag = isTag;
        this.nbt = nbt;
    }

    public static LazyIngredient item(String id) {
        return new LazyIngredient(id, false, null);
    }

    public static LazyIngredient item(String id, CompoundTag nbt) {
        return new LazyIngredient(id, false, nbt);
    }

    public static LazyIngredient tag(String id) {
        return new LazyIngredient(id, true, null);
    }

    public String getId() {
        return id;
    }

    public CompoundTag getNbt() {
        return nbt;
    }
}
