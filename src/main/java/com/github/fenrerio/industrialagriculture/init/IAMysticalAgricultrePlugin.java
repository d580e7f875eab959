/*
 * Mystical Agriculture plugin, marked by @MysticalAgriculturePlugin. The mob-soul callback fills
 * ColorInit and SoulInit. The crop callback runs CropInit.init, which reads both, so crops get
 * colors and souls only if the mob-soul callback ran first.
 */
package com.github.fenrerio.industrialagriculture.init;

import com.blakebr0.mysticalagriculture.api.IMysticalAgriculturePlugin;
import com.blakebr0.mysticalagriculture.api.MysticalAgriculturePlugin;
import com.blakebr0.mysticalagriculture.api.registry.ICropRegistry;
import com.blakebr0.mysticalagriculture.api.registry.IMobSoulTypeRegistry;

@MysticalAgriculturePlugin
public class IAMysticalAgricultrePlugin implements IMysticalAgriculturePlugin {

    @Override
    public void onRegisterMobSoulTypes(IMobSoulTypeRegistry registry) {
        ColorInit.init();
        SoulInit.init(registry);
        IMysticalAgriculturePlugin.super.onRegisterMobSoulTypes(registry);
    }

    @Override
    public void onRegisterCrops(ICropRegistry registry) {
        CropInit.init(registry);
        IMysticalAgriculturePlugin.super.onRegisterCrops(registry);
    }
}
