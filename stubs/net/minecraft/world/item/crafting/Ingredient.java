// Stand-in for Minecraft's Ingredient: the stacks it accepts; one shared empty ingredient when there are none.
package net.minecraft.world.item.crafting;

import java.util.Arrays;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);

    private final ItemStack[] stacks;

    private Ingredient(ItemStack[] stacks) {
        this.stacks = stacks;
    }

    public static Ingredient m_43929_(Item... items) {
        ItemStack[] stacks = Arrays.stream(items).map(ItemStack::new).filter(stack -> !stack.m_41619_()).toArray(ItemStack[]::new);
        return stacks.length == 0 ? f_43901_ : new Ingredient(stacks);
    }

    public ItemStack[] m_43908_() {
        return stacks;
    }
}
