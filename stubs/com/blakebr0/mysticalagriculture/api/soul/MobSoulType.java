// Stand-in for Mystical Agriculture's MobSoulType: the entities whose souls it is, how many souls fill a jar, its colour.
package com.blakebr0.mysticalagriculture.api.soul;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class MobSoulType {
    private final ResourceLocation id;
    private final Set<ResourceLocation> entityIds;
    /**
     * The display name is kept but never read. This stub has no getter for it, though Mystical
     * Agriculture's type offers one.
     */
    private final String entityDisplayName;
    private final double soulRequirement;
    private final int color;

    public MobSoulType(ResourceLocation id, ResourceLocation entityId, String entityDisplayName, double soulRequirement, int color) {
        this(id, Set.of(entityId), entityDisplayName, soulRequirement, color);
    }

    public MobSoulType(ResourceLocation id, Set<ResourceLocation> entityIds, String entityDisplayName, double soulRequirement, int color) {
        this.id = id;
        this.entityIds = entityIds;
        this.entityDisplayName = entityDisplayName;
        this.soulRequirement = soulRequirement;
        this.color = color;
    }

    public ResourceLocation getId() {
        return id;
    }

    public Set<ResourceLocation> getEntityIds() {
        return entityIds;
    }

    public double getSoulRequirement() {
        return soulRequirement;
    }

    public int getColor() {
        return color;
    }
}
