/*
 * Checks that, once TestHost has loaded the mod, its registrations exist: six seed bag items and
 * the llama disc as items, six seed bag menu types, and the llama sound event. It then follows
 * sounds.json from that sound to its first file and checks that the .ogg is on the classpath. It
 * also checks that the disc plays the very SoundEvent the registry holds, and the JEI plugin's
 * uid.
 */
package com.github.fenrerio.industrialagriculture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.github.fenrerio.industrialagriculture.init.ItemInit;
import com.github.fenrerio.industrialagriculture.plugin.JeiModPlugin;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    private static final ResourceLocation LLAMA_SOUND = new ResourceLocation("industrialagriculture", "music.llama");

    /**
     * TestHost.load returns at once after its first run, so this and the other test classes can
     * each call it.
     */
    @BeforeAll
    static void load() throws IOException {
        TestHost.load();
    }

    @Test
    void loadingRegistersTheItemsMenuTypesAndLlamaSound() throws IOException {
        for (String item : List.of("bag_tier_one", "bag_tier_two", "bag_tier_three", "bag_tier_four", "bag_tier_five", "bag_tier_six", "llama_disc")) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("industrialagriculture", item)), item);
        }
        for (String menuType : List.of("seed_bag_one", "seed_bag_two", "seed_bag_three", "seed_bag_four", "seed_bag_five", "seed_bag_six")) {
            assertNotNull(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("industrialagriculture", menuType)), menuType);
        }
        assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(LLAMA_SOUND));

        ClassLoader classLoader = getClass().getClassLoader();
        // sounds.json is keyed by the sound's path alone (music.llama). The first element of that
        // entry's sounds array gives a namespace:path name, which maps to
        // assets/<namespace>/sounds/<path>.ogg.
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(
                classLoader.getResourceAsStream("assets/industrialagriculture/sounds.json"))).getAsJsonObject();
        ResourceLocation file = new ResourceLocation(sounds.getAsJsonObject(LLAMA_SOUND.m_135815_())
                .getAsJsonArray("sounds").get(0).getAsJsonObject().get("name").getAsString());
        assertNotNull(classLoader.getResource("assets/" + file.m_135827_() + "/sounds/" + file.m_135815_() + ".ogg"));
    }

    @Test
    void llamaDiscPlaysTheRegisteredSound() {
        // assertSame, not equality: the disc must hold the registry's own SoundEvent instance.
        assertSame(ForgeRegistries.SOUND_EVENTS.getValue(LLAMA_SOUND), ItemInit.LLAMA_DISC.get().m_43051_());
    }

    @Test
    void jeiPluginUid() {
        // The path must be jei_pugin exactly as written; changing it in the plugin alone fails
        // this test.
        assertEquals(new ResourceLocation("industrialagriculture", "jei_pugin"), new JeiModPlugin().getPluginUid());
    }
}
