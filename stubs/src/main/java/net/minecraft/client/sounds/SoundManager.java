// Stand-in for Minecraft's SoundManager: posts PlaySoundEvent, keeps what plays.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.neoforged.neoforge.common.NeoForge;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();
    /**
     * No audio is played; sounds that the event leaves non-null are only added to the list.
     */
    public void play(SoundInstance sound) { SoundInstance s = NeoForge.EVENT_BUS.post(new PlaySoundEvent(sound)).getSound(); if (s != null) playing.add(s); }
    public void stop(SoundInstance sound) { playing.remove(sound); }
    public boolean isActive(SoundInstance sound) { return playing.contains(sound); }
}
