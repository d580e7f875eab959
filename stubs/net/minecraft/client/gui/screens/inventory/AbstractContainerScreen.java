// Stand-in for Minecraft's AbstractContainerScreen (with its Screen and GuiComponent parts): renders background, then labels; draws nothing.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final Font f_96547_ = new Font();
    protected final Component f_96539_;
    /**
     * Width and height stay 0 here unless a caller sets them, while Minecraft sets both when the
     * screen is initialised.
     */
    public int f_96543_;
    public int f_96544_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        this.f_96539_ = title;
    }

    public int getXSize() {
        return f_97726_;
    }

    public int getYSize() {
        return f_97727_;
    }

    public Minecraft getMinecraft() {
        return Minecraft.m_91087_();
    }

    protected abstract void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY);

    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        m_7286_(poseStack, partialTicks, mouseX, mouseY);
        m_7027_(poseStack, mouseX, mouseY);
    }

    public void m_7333_(PoseStack poseStack) {
    }

    protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {
    }

    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
    }
}
