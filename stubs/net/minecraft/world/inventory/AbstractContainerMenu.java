// Stand-in for Minecraft's AbstractContainerMenu: its slots, and moving a stack into a range of them.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public abstract boolean m_6875_(Player player);

    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    // Sends what changed to the client: no network here.
    public void m_38946_() {
    }

    // Merges into matching stacks first, then fills empty slots that take the stack.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        // In Minecraft the second pass puts the stack into the first empty slot that takes it and
        // stops. This stub's second pass keeps going and spreads what is left over every empty
        // slot in the range, so one call can fill several empty slots.
        for (int pass = 0; pass < 2; ++pass) {
            for (int i = 0; i < end - start && !stack.m_41619_(); ++i) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack there = slot.m_7993_();
                boolean fits = pass == 0 ? ItemHandlerHelper.canItemStacksStack(there, stack) : there.m_41619_() && slot.m_5857_(stack);
                int count = there.m_41619_() ? 0 : there.m_41613_();
                int move = Math.min(stack.m_41613_(), slot.m_5866_(stack) - count);
                if (!fits || move <= 0) continue;
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(count + move);
                slot.m_5852_(placed);
                stack.m_41774_(move);
                moved = true;
            }
        }
        return moved;
    }
}
