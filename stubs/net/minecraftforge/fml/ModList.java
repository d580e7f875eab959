// Stand-in for Forge's ModList: the mods that the host loaded.
package net.minecraftforge.fml;

import java.util.Set;

public class ModList {
    private static ModList current = new ModList(Set.of());
    private final Set<String> modIds;

    private ModList(Set<String> modIds) {
        this.modIds = modIds;
    }

    public static ModList of(String... modIds) {
        current = new ModList(Set.of(modIds));
        return current;
    }

    public static ModList get() {
        return current;
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
