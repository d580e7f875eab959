// Stand-in for Minecraft's ChatFormatting: the text colours that the rarities name.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only these eight values exist here, while Minecraft's enum has more colours and styles, such
     * as BOLD.
     */
    WHITE, AQUA, YELLOW, DARK_GREEN, GOLD, DARK_BLUE, DARK_RED, DARK_PURPLE
}
