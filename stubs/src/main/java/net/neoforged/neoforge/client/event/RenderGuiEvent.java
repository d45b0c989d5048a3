// Stand-in for NeoForge's RenderGuiEvent, fired each frame.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public abstract class RenderGuiEvent extends net.neoforged.bus.api.Event {
    private final GuiGraphics guiGraphics;
    RenderGuiEvent(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }
    /**
     * Unlike NeoForge's event, no partial tick is carried.
     */
    public static class Pre extends RenderGuiEvent { public Pre(GuiGraphics guiGraphics) { super(guiGraphics); } }
}
