// Stand-in for Mojang's RenderSystem: no rendering here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void m_69424_(float red, float green, float blue, float alpha) {
    }
}
