/*
 * Draws the seed-bag screen for an IASeedBagContainer: a background texture centred in the window
 * and two dark-grey labels. The tier passed in selects which seed bag item provides the title
 * label.
 */
package com.github.fenrerio.industrialagriculture.container;

import com.github.fenrerio.industrialagriculture.init.ItemInit;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class IAContainerScreenSeedBag extends AbstractContainerScreen<IASeedBagContainer> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("industrialagriculture", "textures/guis/seed_bag_gui.png");
    private final int tier;

    public IAContainerScreenSeedBag(int tier, IASeedBagContainer container, Inventory playerInv, Component title) {
        super(container, playerInv, title);
        this.tier = tier;
    }

    @Override
    protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
        final float PLAYER_LABEL_XPOS = 8;
        final float PLAYER_LABEL_DISTANCE_FROM_BOTTOM = 94;
        final float BAG_LABEL_YPOS = 6;

        // The string returned by m_5524_ on the seed bag item for this tier is used as a
        // translation key for the title.
        TranslatableComponent bagLabel = new TranslatableComponent(ItemInit.getSeedBag(tier).m_5524_());
        // Centres the title: half the GUI width minus half the value m_92895_ gives for the text,
        // e.g. 176 / 2 - 60 / 2 = 58.
        final float BAG_LABEL_XPOS = getXSize() / 2.0F - f_96547_.m_92895_(bagLabel.getString()) / 2.0F;
        f_96547_.m_92889_(matrixStack, bagLabel, BAG_LABEL_XPOS, BAG_LABEL_YPOS, Color.darkGray.getRGB());

        // Measured up from the bottom of the GUI, e.g. a height of 166 puts the label at y = 72.
        final float PLAYER_LABEL_YPOS = getYSize() - PLAYER_LABEL_DISTANCE_FROM_BOTTOM;
        f_96547_.m_92889_(matrixStack, f_96539_, PLAYER_LABEL_XPOS, PLAYER_LABEL_YPOS, Color.darkGray.getRGB());
    }

    @Override
    protected void m_7286_(@Nonnull PoseStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_69424_(1, 1, 1, 1);
        getMinecraft().m_91097_().m_174784_(TEXTURE);
        // Integer halving of the leftover space centres the texture, e.g. (400 - 176) / 2 = 112.
        int edgeSpacingX = (this.f_96543_ - getXSize()) / 2;
        int edgeSpacingY = (this.f_96544_ - getYSize()) / 2;
        m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, getXSize(), getYSize());
    }

    @Override
    public void m_6305_(@Nonnull PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The calls run in this order: m_7333_ before the superclass pass and m_7025_ after it.
        m_7333_(matrixStack);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        m_7025_(matrixStack, mouseX, mouseY);
    }

}
