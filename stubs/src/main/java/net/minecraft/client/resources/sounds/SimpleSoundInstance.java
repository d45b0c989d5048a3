// Stand-in for Minecraft's SimpleSoundInstance: a sound at a position.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance implements SoundInstance {
    private final SoundEvent event;
    private final double x, y, z;
    public SimpleSoundInstance(SoundEvent event, double x, double y, double z) { this.event = event; this.x = x; this.y = y; this.z = z; }
    /**
     * forUI drops pitch and volume here, which the game's version keeps.
     */
    public static SimpleSoundInstance forUI(SoundEvent event, float pitch, float volume) { return new SimpleSoundInstance(event, 0, 0, 0); }
    public ResourceLocation getLocation() { return event.getLocation(); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    @Override public String toString() { return getLocation().toString(); }
}
