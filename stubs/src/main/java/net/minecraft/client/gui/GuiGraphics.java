// Stand-in for Minecraft's GuiGraphics: a fixed-size screen that writes each draw call down as a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();
    private float alpha = 1f;
    public int guiWidth() { return 320; }
    public int guiHeight() { return 180; }
    public void fill(int minX, int minY, int maxX, int maxY, int color) { calls.add(String.format("fill %08x", color)); }
    public void setColor(float red, float green, float blue, float alpha) { this.alpha = alpha; }
    /**
     * Draws nothing, unlike the game: it writes down the texture and alpha, adding MISSING when
     * the asset is absent from the class path.
     */
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = ClassLoader.getSystemResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
        calls.add(String.format("blit %s alpha %.2f%s", texture, alpha, found ? "" : " MISSING"));
    }
}
