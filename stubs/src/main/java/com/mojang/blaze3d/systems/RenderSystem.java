// Stand-in for Minecraft's RenderSystem: no screen, so no-ops.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {}
    public static void disableBlend() {}
}
