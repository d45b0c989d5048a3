// Stand-in for NeoForge's PlaySoundEvent: a sound that listeners may mute (null).
package net.neoforged.neoforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;

public class PlaySoundEvent extends net.neoforged.bus.api.Event {
    private SoundInstance sound;
    public PlaySoundEvent(SoundInstance sound) { this.sound = sound; }
    public SoundInstance getSound() { return sound; }
    public void setSound(SoundInstance sound) { this.sound = sound; }
}
