// Stand-in for Forge's ForgeRegistryEntry: the registry name of an entry; a bare name takes the namespace of the mod being loaded.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // A second call overwrites here, where Forge throws once a name is set.
        registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String name) {
        return setRegistryName(name.contains(":") ? new ResourceLocation(name)
                : new ResourceLocation(FMLJavaModLoadingContext.get().getActiveNamespace(), name));
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
