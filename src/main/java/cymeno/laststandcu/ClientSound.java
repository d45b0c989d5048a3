/*
 * Plays and stops the mod's two looping-style cues, a drone and a heartbeat, on the client and
 * remembers the most recent instance of each so it can later be stopped. Both methods need a
 * loaded player and sound manager, and only log a warning otherwise.
 */
package cymeno.laststandcu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ClientSound {
    public static final SoundEvent LAST_STAND_DRONE = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(LastStandCU.MODID, "laststanddrone"));
    public static final SoundEvent LAST_STAND_HEARTBEAT = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(LastStandCU.MODID, "laststandheartbeat"));
    /**
     * Holds only the last drone instance started, so a second call to play replaces it and
     * stopping affects only that newest one.
     */
    public static SimpleSoundInstance droneSoundInstance;
    public static SimpleSoundInstance heartbeatSoundInstance;
    public static void init() {}

    public static void playSound(SoundEvent event) {
        Minecraft client = Minecraft.getInstance();

        if (client.getSoundManager() != null && client.player != null) {
            // forUI makes a non-positional sound at full volume and normal pitch, so it is heard
            // the same wherever the player stands.
            SimpleSoundInstance sound = SimpleSoundInstance.forUI(event, 1.0f, 1.0f);
            if (event.equals(LAST_STAND_DRONE)) droneSoundInstance = sound;
            else if (event.equals(LAST_STAND_HEARTBEAT)) heartbeatSoundInstance = sound;
            client.getSoundManager().play(sound);
        }
        else LastStandCU.LOGGER.warn("Sound manager or player is null");
    }

    /**
     * Stops whichever tracked instances exist; the references are not cleared, so calling this
     * again just re-requests stopping the same instances.
     */
    public static void stopMyLastStandSoundsPlease() {
        Minecraft client = Minecraft.getInstance();

        if (client.getSoundManager() != null && client.player != null) {
            if (droneSoundInstance != null) client.getSoundManager().stop(droneSoundInstance);
            if (heartbeatSoundInstance != null) client.getSoundManager().stop(heartbeatSoundInstance);
        }
        else LastStandCU.LOGGER.warn("Sound manager or player is null");
    }
}
