// Stand-in for Mystical Agriculture's mob soul type registry.
package com.blakebr0.mysticalagriculture.api.registry;

import com.blakebr0.mysticalagriculture.api.soul.MobSoulType;

import java.util.List;

public interface IMobSoulTypeRegistry {
    void register(MobSoulType mobSoulType);

    List<MobSoulType> getMobSoulTypes();
}
