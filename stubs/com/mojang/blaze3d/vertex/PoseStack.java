// Stand-in for Mojang's PoseStack: no rendering here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
