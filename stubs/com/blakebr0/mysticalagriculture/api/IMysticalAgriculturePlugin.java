// Stand-in for Mystical Agriculture's plug-in interface: the hooks it calls on each plug-in.
package com.blakebr0.mysticalagriculture.api;

import com.blakebr0.mysticalagriculture.api.registry.ICropRegistry;
import com.blakebr0.mysticalagriculture.api.registry.IMobSoulTypeRegistry;

public interface IMysticalAgriculturePlugin {
    default void onRegisterMobSoulTypes(IMobSoulTypeRegistry registry) {
    }

    default void onRegisterCrops(ICropRegistry registry) {
    }
}
