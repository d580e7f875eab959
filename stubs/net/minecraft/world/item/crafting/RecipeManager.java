// Stand-in for Minecraft's RecipeManager: keeps the server's recipes by id.
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public Collection<Recipe<?>> m_44051_() {
        return recipes.values();
    }

    public void m_44024_(Iterable<Recipe<?>> newRecipes) {
        Map<ResourceLocation, Recipe<?>> replaced = new LinkedHashMap<>();
        // A repeated id here keeps the later recipe, while Minecraft throws on it.
        newRecipes.forEach(recipe -> replaced.put(recipe.m_6423_(), recipe));
        recipes.clear();
        recipes.putAll(replaced);
    }
}
