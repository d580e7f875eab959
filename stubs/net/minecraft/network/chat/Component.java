// Stand-in for Minecraft's chat Component: a text.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
