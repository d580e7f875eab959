// Stand-in for Mystical Agriculture's MobSoulUtils: the tag of a soul jar holding a soul type.
package com.blakebr0.mysticalagriculture.api.util;

import com.blakebr0.mysticalagriculture.api.soul.MobSoulType;

import net.minecraft.nbt.CompoundTag;

public class MobSoulUtils {
    public static CompoundTag makeTag(MobSoulType type) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", type.getId().toString());
        return tag;
    }
}
