// Stand-in for Mystical Agriculture's API: the crop and mob soul type registries that plug-ins register into.
package com.blakebr0.mysticalagriculture.api;

import com.blakebr0.mysticalagriculture.api.crop.Crop;
import com.blakebr0.mysticalagriculture.api.registry.ICropRegistry;
import com.blakebr0.mysticalagriculture.api.registry.IMobSoulTypeRegistry;
import com.blakebr0.mysticalagriculture.api.soul.MobSoulType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MysticalAgricultureAPI {
    private static final List<Crop> CROPS = new ArrayList<>();
    private static final List<MobSoulType> MOB_SOUL_TYPES = new ArrayList<>();

    // A crop's seeds are registered as an item <namespace>:<name>_seeds.
    private static final ICropRegistry CROP_REGISTRY = new ICropRegistry() {
        @Override
        public void register(Crop crop) {
            CROPS.add(crop);
            // This stub registers the crop's seeds item as an item named <namespace>:<name>_seeds
            // as soon as the crop is registered. The tests look seeds up through that name.
            ForgeRegistries.ITEMS.register(crop.getSeedsItem().setRegistryName(new ResourceLocation(crop.getId().m_135827_(), crop.getNameWithSuffix("seeds"))));
        }

        @Override
        public List<Crop> getCrops() {
            return CROPS;
        }
    };

    private static final IMobSoulTypeRegistry MOB_SOUL_TYPE_REGISTRY = new IMobSoulTypeRegistry() {
        @Override
        public void register(MobSoulType mobSoulType) {
            MOB_SOUL_TYPES.add(mobSoulType);
        }

        @Override
        public List<MobSoulType> getMobSoulTypes() {
            return MOB_SOUL_TYPES;
        }
    };

    public static ICropRegistry getCropRegistry() {
        return CROP_REGISTRY;
    }

    public static IMobSoulTypeRegistry getMobSoulTypeRegistry() {
        return MOB_SOUL_TYPE_REGISTRY;
    }
}
