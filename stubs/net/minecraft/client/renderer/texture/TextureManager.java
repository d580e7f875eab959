// Stand-in for Minecraft's TextureManager: reads a texture from the classpath, failing where it is missing.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    public void m_174784_(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null || ImageIO.read(in) == null) throw new IllegalStateException("Missing texture " + path);
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable texture " + path, e);
        }
    }
}
