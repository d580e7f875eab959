// Stand-in for Minecraft's UseOnContext: an item used on the face of a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final BlockPos pos;
    private final Direction face;
    private final ItemStack stack;

    public UseOnContext(Level level, BlockPos pos, Direction face, ItemStack stack) {
        this.level = level;
        this.pos = pos;
        this.face = face;
        this.stack = stack;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public Direction m_43719_() {
        return face;
    }

    public ItemStack m_43722_() {
        return stack;
    }
}
