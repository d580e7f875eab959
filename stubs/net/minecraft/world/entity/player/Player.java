// Stand-in for Minecraft's Player: a stack in each hand, an inventory and the menu that is open.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    /**
     * The off-hand stack is kept on the player here, not in the inventory as in Minecraft, so no
     * inventory slot reaches it.
     */
    private ItemStack offhand = ItemStack.f_41583_;
    public AbstractContainerMenu f_36096_;

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : offhand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.m_6836_(inventory.f_35977_, stack);
        else offhand = stack;
    }
}
