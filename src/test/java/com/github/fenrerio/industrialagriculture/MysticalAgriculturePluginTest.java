/*
 * Covers the mob crops that the mod adds through the Mystical Agriculture plugin API. MainConfig
 * reads and rewrites Vanilla.json, tier names map to CropTier values depending on the loaded mods,
 * and 30 soul types and mob crops are registered with the configured quantities, tiers, colours,
 * soul jars and crux blocks. Seed infusion recipes reach the server's recipe manager when
 * ServerStartingEvent is posted. All tests share the single load done by TestHost and the config
 * it wrote beforehand.
 */
package com.github.fenrerio.industrialagriculture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blakebr0.mysticalagradditions.lib.ModCorePlugin;
import com.blakebr0.mysticalagriculture.api.MysticalAgricultureAPI;
import com.blakebr0.mysticalagriculture.api.crop.Crop;
import com.blakebr0.mysticalagriculture.api.crop.CropTier;
import com.blakebr0.mysticalagriculture.api.crop.CropType;
import com.blakebr0.mysticalagriculture.api.soul.MobSoulType;
import com.blakebr0.mysticalagriculture.crafting.recipe.InfusionRecipe;
import com.github.fenrerio.industrialagriculture.config.MainConfig;
import com.github.fenrerio.industrialagriculture.init.CropInit;
import com.github.fenrerio.industrialagriculture.init.RecipeInit;
import com.github.fenrerio.industrialagriculture.init.SoulInit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MysticalAgriculturePluginTest {
    @BeforeAll
    static void load() throws IOException {
        TestHost.load();
    }

    /**
     * Reads the file from disk on each call, so an assertion sees what the last MainConfig.load
     * wrote back.
     */
    private static JsonObject writtenConfig() throws IOException {
        return JsonParser.parseString(Files.readString(TestHost.VANILLA_JSON.toPath())).getAsJsonObject();
    }

    @Test
    void configIsWrittenWithTheDefaultsAndKeepsWhatAUserChanged() throws IOException {
        // With no file, load writes the full defaults: 30 soul quantities, and bat at tier TWO.
        TestHost.VANILLA_JSON.delete();
        MainConfig.load();
        assertEquals(30, writtenConfig().getAsJsonObject("soulQty").size());
        assertEquals("TWO", writtenConfig().getAsJsonObject("tierMap").get("bat").getAsString());

        // A partial file: bat is set to 3 and FOUR, cat is absent and keeps its default of 10, and
        // the rewritten file still holds bat's 3, so a load keeps what the user set.
        Files.writeString(TestHost.VANILLA_JSON.toPath(), "{\"soulQty\": {\"bat\": 3}, \"tierMap\": {\"bat\": \"FOUR\"}}");
        MainConfig edited = MainConfig.load();
        assertEquals(3, edited.getSoulQty("bat"));
        assertSame(CropTier.FOUR, edited.getTier("bat"));
        assertEquals(10, edited.getSoulQty("cat"));
        assertEquals(3, writtenConfig().getAsJsonObject("soulQty").get("bat").getAsInt());

        // An empty file and a truncated one (next case) both fall back to the defaults, so bat
        // reads 10.
        Files.writeString(TestHost.VANILLA_JSON.toPath(), "");
        assertEquals(10, MainConfig.load().getSoulQty("bat"));

        Files.writeString(TestHost.VANILLA_JSON.toPath(), "{\"soulQty\": {\"bat\": 3");
        assertEquals(10, MainConfig.load().getSoulQty("bat"));
    }

    @Test
    void tierNamesAndUnknownMobs() {
        // Without mysticalagradditions in the mod list, "SIX" gives CropTier.FIVE.
        assertSame(CropTier.FIVE, MainConfig.getCropTier("SIX"));
        // The try/finally puts back the three-mod list so the extra mod can't leak into the other
        // tests.
        ModList.of("industrialagriculture", "mysticalagriculture", "jei", "mysticalagradditions");
        try {
            assertSame(ModCorePlugin.CROP_TIER_6, MainConfig.getCropTier("SIX"));
        } finally {
            ModList.of("industrialagriculture", "mysticalagriculture", "jei");
        }
        // An unknown tier name gives ONE. A mob absent from the config gets tier ONE and a soul
        // quantity of 0.
        assertSame(CropTier.ONE, MainConfig.getCropTier("SEVEN"));
        assertSame(CropTier.ONE, IndustrialAgriculture.config.getTier("ender_dragon"));
        assertEquals(0, IndustrialAgriculture.config.getSoulQty("ender_dragon"));
    }

    @Test
    void thirtyMobSoulTypesAreRegisteredWithTheConfiguredQuantities() {
        // Keyed by the id's path only, since every soul here belongs to this mod.
        Map<String, MobSoulType> souls = MysticalAgricultureAPI.getMobSoulTypeRegistry().getMobSoulTypes().stream()
                .collect(Collectors.toMap(soul -> soul.getId().m_135815_(), Function.identity()));
        assertEquals(30, souls.size());
        assertEquals(Set.of(new ResourceLocation("minecraft", "zombified_piglin")), souls.get("zombified_piglin").getEntityIds());
        // bat's 3 comes from the file TestHost wrote; wolf keeps the default 10.
        assertEquals(3, souls.get("bat").getSoulRequirement());
        assertEquals(10, souls.get("wolf").getSoulRequirement());
        assertEquals(0x45382C, souls.get("bat").getColor());

        // A quantity below 1 makes no soul: the crop's jar would carry the placeholder.
        SoulInit.addSoul("ender_dragon");
        // Only checks that the soul returned for the rejected mob is not one with this mod's
        // ender_dragon id.
        assertNotEquals(new ResourceLocation("industrialagriculture", "ender_dragon"), SoulInit.getSoul("ender_dragon").getId());
    }

    @Test
    void thirtyMobCropsAreRegisteredWithTheConfiguredTiersColoursSoulJarsAndCrux() {
        // Keyed by the full id, because othermod's tin and copper sit in the same registry.
        Map<String, Crop> crops = MysticalAgricultureAPI.getCropRegistry().getCrops().stream()
                .collect(Collectors.toMap(crop -> crop.getId().toString(), Function.identity()));
        // Counts only this mod's crops: 30, leaving out othermod's two.
        assertEquals(30, crops.keySet().stream().filter(id -> id.startsWith("industrialagriculture:")).count());

        Crop bat = crops.get("industrialagriculture:bat");
        assertSame(CropType.MOB, bat.getType());
        assertSame(CropTier.TWO, bat.getTier());
        assertEquals(0x45382C, bat.getColor());
        // A mob crop's ingredient is a soul jar whose NBT Type names the soul's id.
        assertEquals("mysticalagriculture:soul_jar", bat.getIngredient().getId());
        assertEquals("industrialagriculture:bat", bat.getIngredient().getNbt().m_128461_("Type"));
        // Config crux bat -> minecraft:stone resolves to TestHost's own block instance.
        assertSame(TestHost.STONE, bat.getCruxBlock());

        Crop cat = crops.get("industrialagriculture:cat");
        // The config sets cat to "SIX", which becomes FIVE without mysticalagradditions, as shown
        // above. A crop with no crux entry gets null.
        assertSame(CropTier.FIVE, cat.getTier());
        assertNull(cat.getCruxBlock());
        assertEquals("industrialagriculture:zombified_piglin",
                crops.get("industrialagriculture:zombified_piglin").getIngredient().getNbt().m_128461_("Type"));

        // cruxMap is applied by name to other mods' crops too: tin gets the iron block.
        assertSame(TestHost.IRON_BLOCK, crops.get("othermod:tin").getCruxBlock());
        // copper is not in the written file, yet the crux map holds it as an empty string, and
        // that leaves the crop without a crux block.
        assertNull(crops.get("othermod:copper").getCruxBlock());
        assertEquals("", IndustrialAgriculture.config.getCruxMap().get("copper"));
    }

    @Test
    void seedRecipesReachTheServerWhenItStarts() {
        Item a = new Item(new Item.Properties()), b = new Item(new Item.Properties());
        Item c = new Item(new Item.Properties()), d = new Item(new Item.Properties());
        // Four distinct items, so the test can check the order in which they land in the recipe.
        RecipeInit.makeSeedRecipe("fox", List.of(a, b, c, d));
        // A null among dolphin's inputs means no dolphin recipe is added (checked below).
        RecipeInit.makeSeedRecipe("dolphin", Arrays.asList(a, null, c, d));
        MinecraftServer server = new MinecraftServer();
        InfusionRecipe existing = new InfusionRecipe(new ResourceLocation("othermod", "tin_seeds_infusion"),
                NonNullList.m_122783_(Ingredient.f_43901_), ItemStack.f_41583_);
        // The manager is preloaded with another mod's recipe so the test can check that the
        // additions keep it.
        server.m_129894_().m_44024_(List.of(existing));

        // Posting the event is what adds the stored seed recipes to this server's recipe manager.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));

        Map<ResourceLocation, Recipe<?>> recipes = server.m_129894_().m_44051_().stream()
                .collect(Collectors.toMap(Recipe::m_6423_, Function.identity()));
        assertSame(existing, recipes.get(existing.m_6423_()));
        assertFalse(recipes.containsKey(new ResourceLocation("industrialagriculture", "dolphin_seeds_infusion")));
        Recipe<?> fox = recipes.get(new ResourceLocation("industrialagriculture", "fox_seeds_infusion"));
        Item essence = CropTier.TWO.getEssence();
        // Reads the first matching item of each ingredient. Expected: the mob crafting seed first,
        // then each of the four inputs followed by tier TWO's essence.
        List<Item> inputs = fox.m_7527_().stream().map(ingredient -> ingredient.m_43908_()[0].m_41720_()).toList();
        assertEquals(List.of(CropType.MOB.getCraftingSeed(), a, essence, b, essence, c, essence, d, essence), inputs);
        // The result is the fox crop's own seeds item.
        assertSame(CropInit.getCrop("fox").getSeedsItem(), fox.m_8043_().m_41720_());
    }
}
