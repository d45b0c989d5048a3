/*
 * Draws the full-screen overlay after a totem is used: a black background plus a 14-frame image
 * sequence, both fading out over time. Time is counted in 50 ms units (20 per second) from the
 * moment start is called. Each frame, onGuiRender works out elapsed time, derives both alphas from
 * it and the config-driven fields, draws, and then calls checkAnimationStatus to end the animation
 * once both fades are done. When inactive, elapsedTime sits far past every fade so the same draw
 * path yields full transparency.
 */
package cymeno.laststandcu;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = LastStandCU.MODID, value = Dist.CLIENT)
public class TotemUseAnimation {
    public static boolean enableBackground = true;
    public static boolean enableSmoothAppear = false;
    public static float backgroundAlphaMulti = 0.5f;
    public static int beforeFadingSeconds = 5;
    public static int backgroundFadingSeconds = 6;
    public static int textFadingSeconds = 6;
    /**
     * Only while this is true does elapsedTime advance; otherwise it stays frozen at its last
     * value.
     */
    public static boolean animationActive = false;

    static int currentImage = 0,
            backgroundAlpha = 0,
            textAlpha = 0;
    static long starterTime = 0,
            elapsedTime = beforeFadingSeconds * 20 + backgroundFadingSeconds * 20 + 99999;
    static float backgroundAlphaChange = 0f,
            textAlphaChange = 0f;
    static int fadingFrames = 0;
    /**
     * Opacity 50 gives 255 * 0.5 = 127.5, truncated to 127.
     */
    static float maximumBackgroundAlpha = (int)(255 * backgroundAlphaMulti);

    public static int toHex(int a, int r, int g, int b) {
        // Packs ARGB channels into one int; toHex(127, 0, 0, 0) is 0x7F000000, half-transparent
        // black. Each channel is expected to be 0 to 255.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public static void init() {
        maximumBackgroundAlpha = (int)(255 * backgroundAlphaMulti);
    }

    @SubscribeEvent
    public static void onGuiRender(RenderGuiEvent.Pre event) {
        GuiGraphics graphics = event.getGuiGraphics();

        if (animationActive)
            elapsedTime = Util.getMillis() / 50 - starterTime;
        // Counts only the units after the hold period; with 5 seconds held, elapsed 160 gives 60
        // fading units.
        fadingFrames = (int) Math.max(0, elapsedTime - (beforeFadingSeconds * 20));

        if (enableBackground)
            backgroundAlphaChange = Math.clamp(maximumBackgroundAlpha * ((float)fadingFrames / (backgroundFadingSeconds * 20)), 0, maximumBackgroundAlpha);
        else backgroundAlphaChange = maximumBackgroundAlpha;

        textAlphaChange = Math.clamp(255 * ((float)fadingFrames / (textFadingSeconds * 20)), 0, 255);

        // Smooth appear reverses the sense for the first 5 units (250 ms): the change falls from
        // the maximum to 0, so the alpha rises from 0 to full.
        if (elapsedTime <= 5 && enableSmoothAppear) {
            if (enableBackground) backgroundAlphaChange = maximumBackgroundAlpha - ((float) elapsedTime / 5 * maximumBackgroundAlpha);
            textAlphaChange = 255 - ((float) elapsedTime / 5 * 255);
        }

        backgroundAlpha = (int)(maximumBackgroundAlpha - backgroundAlphaChange);

        textAlpha = (int)(255 - textAlphaChange);

        graphics.fill(0,
                0,
                graphics.guiWidth(),
                graphics.guiHeight(),
                toHex(backgroundAlpha, 0, 0, 0));

        // A new image every 7 units (350 ms), clamped to 0 to 13 below, so the last image is
        // reached at elapsed 91 and held.
        currentImage = (int) elapsedTime / 7;

        // Images are drawn only until the text fade ends; past that the text alpha is already 0.
        if (elapsedTime <= beforeFadingSeconds * 20 + textFadingSeconds * 20) {
            ResourceLocation imageID = ResourceLocation.fromNamespaceAndPath(LastStandCU.MODID, "textures/gui/totem_animation/last_stand_" + Math.clamp(currentImage, 0, 13) + ".png");

            RenderSystem.enableBlend();
            // The alpha tint needs blending enabled, and both the tint and blend are reset after
            // the blit so later GUI drawing is not faded.
            graphics.setColor(1f, 1f, 1f, textAlpha/255f);
            graphics.blit(
                imageID,
                0,
                0,
                0,
                0,
                graphics.guiWidth(),
                graphics.guiHeight(),
                graphics.guiWidth(),
                graphics.guiHeight()

            );
            graphics.setColor(1f, 1f, 1f, 1f);
            RenderSystem.disableBlend();
        }

        checkAnimationStatus();
    }

    public static void start() {
        starterTime = Util.getMillis() / 50;
        maximumBackgroundAlpha = (int)(255 * backgroundAlphaMulti);
        animationActive = true;
        elapsedTime = 0;
        // These are recomputed from elapsedTime on the next render, so they only matter until
        // then.
        backgroundAlphaChange = 255;
        textAlphaChange = 255;
    }

    public static void stop() {
        animationActive = false;
        elapsedTime = beforeFadingSeconds * 20 + backgroundFadingSeconds * 20 + 99999;
    }

    public static void checkAnimationStatus() {
        // Ends the animation only when it is past both the background and the text fade ends,
        // whichever is longer.
        if ((animationActive) && (elapsedTime > (beforeFadingSeconds * 20L) + (backgroundFadingSeconds * 20L)) && elapsedTime > (beforeFadingSeconds * 20L) + (textFadingSeconds * 20L))
            animationActive = false;
    }
}
