/*
 * Declares the six seed-bag menu types in a DeferredRegister under the "industrialagriculture"
 * namespace. Each one is built by IForgeMenuType.create, whose factory receives the window id, the
 * player inventory and the extra data buffer. The factory passes these, plus the fixed tier number
 * 1 to 6, to IASeedBagContainer.createContainerClientSide. getTier maps a tier number back to its
 * entry. The RegistryObjects resolve only after CONTAINER_TYPES has fired its registration.
 */
package com.github.fenrerio.industrialagriculture.init;

import com.github.fenrerio.industrialagriculture.container.IASeedBagContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IAContainerTypesRegistry {
    public static final DeferredRegister<MenuType<?>> CONTAINER_TYPES = DeferredRegister.create(ForgeRegistries.CONTAINERS, "industrialagriculture");

    public static final RegistryObject<MenuType<IASeedBagContainer>> SEED_BAG_ONE = CONTAINER_TYPES.register("seed_bag_one", () ->
            IForgeMenuType.create((id, inv, data) -> IASeedBagContainer.createContainerClientSide(1, id, inv, data)));
    public static final RegistryObject<MenuType<IASeedBagContainer>> SEED_BAG_TWO = CONTAINER_TYPES.register("seed_bag_two", () ->
            IForgeMenuType.create((id, inv, data) -> IASeedBagContainer.createContainerClientSide(2, id, inv, data)));
    public static final RegistryObject<MenuType<IASeedBagContainer>> SEED_BAG_THREE = CONTAINER_TYPES.register("seed_bag_three", () ->
            IForgeMenuType.create((id, inv, data) -> IASeedBagContainer.createContainerClientSide(3, id, inv, data)));
    public static final RegistryObject<MenuType<IASeedBagContainer>> SEED_BAG_FOUR = CONTAINER_TYPES.register("seed_bag_four", () ->
            IForgeMenuType.create((id, inv, data) -> IASeedBagContainer.createContainerClientSide(4, id, inv, data)));
    public static final RegistryObject<MenuType<IASeedBagContainer>> SEED_BAG_FIVE = CONTAINER_TYPES.register("seed_bag_five", () ->
            IForgeMenuType.create((id, inv, data) -> IASeedBagContainer.createContainerClientSide(5, id, inv, data)));
    public static final RegistryObject<MenuType<IASeedBagContainer>> SEED_BAG_SIX = CONTAINER_TYPES.register("seed_bag_six", () ->
            IForgeMenuType.create((id, inv, data) -> IASeedBagContainer.createContainerClientSide(6, id, inv, data)));

    /**
     * Only 2 to 6 have their own case. Tier 1 and any out-of-range value, such as 0 or 7, fall
     * back to SEED_BAG_ONE, the same mapping ItemInit.getSeedBag uses.
     */
    public static RegistryObject<MenuType<IASeedBagContainer>> getTier(int tier) {
        switch (tier) {
            case 2: return SEED_BAG_TWO;
            case 3: return SEED_BAG_THREE;
            case 4: return SEED_BAG_FOUR;
            case 5: return SEED_BAG_FIVE;
            case 6: return SEED_BAG_SIX;
            default: return SEED_BAG_ONE;
        }
    }
}
