// Stand-in for Minecraft's Font: draws nothing; a character is 6 wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        return m_92895_(text.getString());
    }
}
