/*
 * Collects four-ingredient lists under crop names and later turns each into an infusion recipe
 * that outputs that crop's seeds, adding them to a recipe manager. makeSeedRecipe fills the shared
 * static map and addSeedRecipes reads it, so a name stored after addSeedRecipes has run is not
 * included until addSeedRecipes runs again.
 */
package com.github.fenrerio.industrialagriculture.init;

import com.blakebr0.mysticalagriculture.api.crop.Crop;
import com.blakebr0.mysticalagriculture.crafting.recipe.InfusionRecipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;

public class RecipeInit {

    private static final Logger logger = Logger.getLogger(RecipeInit.class.getName());

    /**
     * Keyed by crop name; the first list stored for a name is kept and later ones for the same
     * name are dropped.
     */
    private static final Map<String, List<Ingredient>> recipes = new HashMap<>();

    public static void makeSeedRecipe(String name, List<Item> items) {
        if(recipes.containsKey(name)) {
            logger.info("A recipe with this name has already been registered.");
            return;
        }
        List<Ingredient> ingredients = new ArrayList<>();
        items.forEach(item -> ingredients.add(Ingredient.m_43929_(item)));
        logger.info("Adding Seed Recipe: " + name);
        recipes.put(name, ingredients);
    }

    /**
     * Adds the recipe made from each collected list to the server's recipes, keeping those it has.
     */
    public static void addSeedRecipes(RecipeManager recipeManager) {
        // Existing recipes are copied into a new list and the whole list is handed back at the
        // end, so the infusion recipes are added without replacing what the manager already had.
        List<Recipe<?>> all = new ArrayList<>(recipeManager.m_44051_());
        recipes.forEach((name, items) -> {
            InfusionRecipe recipe = makeSeed(name, items);
            // A name whose crop lacks an essence or crafting seed, or whose ingredients include
            // f_43901_, yields null and is left out.
            if (recipe != null) all.add(recipe);
        });
        recipeManager.m_44024_(all);
    }

    private static InfusionRecipe makeSeed(String name, List<Ingredient> items){
        Crop crop = CropInit.getCrop(name);
        Item essenceItem = crop.getTier().getEssence();
        if (essenceItem == null) return null;
        Item craftingSeedItem = crop.getType().getCraftingSeed();
        if (craftingSeedItem == null) return null;
        // The list needs at least four entries; with fewer, get throws IndexOutOfBoundsException,
        // and entries past the fourth are ignored.
        Ingredient ingredientA = items.get(0);
        Ingredient ingredientB = items.get(1);
        Ingredient ingredientC = items.get(2);
        Ingredient ingredientD = items.get(3);
        if(ingredientA == Ingredient.f_43901_ || ingredientB == Ingredient.f_43901_ || ingredientC == Ingredient.f_43901_ || ingredientD == Ingredient.f_43901_) return null;
        Ingredient essence = Ingredient.m_43929_(essenceItem);
        Ingredient seed = Ingredient.m_43929_(craftingSeedItem);
        // Ten entries: f_43901_, the crafting seed, then each of the four ingredients followed by
        // the tier essence; for items [A, B, C, D] that gives f_43901_, seed, A, essence, B,
        // essence, C, essence, D, essence.
        NonNullList<Ingredient> inputs = NonNullList.m_122783_(Ingredient.f_43901_, seed, ingredientA, essence, ingredientB, essence, ingredientC, essence, ingredientD, essence);
        ItemStack output = new ItemStack(crop.getSeedsItem());

        return new InfusionRecipe(new ResourceLocation("industrialagriculture", crop.getNameWithSuffix("seeds_infusion")), inputs, output);
    }

}
