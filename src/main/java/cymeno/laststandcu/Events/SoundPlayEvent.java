/*
 * Mutes the vanilla totem use sound on the client when it plays at the local player's own
 * position, so totem sounds from other places can still be heard.
 */
package cymeno.laststandcu.Events;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;

import cymeno.laststandcu.LastStandCU;

@EventBusSubscriber(modid = LastStandCU.MODID, value = Dist.CLIENT)
public class SoundPlayEvent {
    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        SoundInstance sound = event.getSound();
        // Check for a null sound before reading its location.
        if (sound == null) return;


        if (sound.getLocation().equals(ResourceLocation.fromNamespaceAndPath("minecraft", "item.totem.use"))) {
            LocalPlayer player = Minecraft.getInstance().player;
            if (player == null) return;

            // Mute the vanilla totem sound only when it plays at the local player's position
            double distance = player.distanceToSqr(sound.getX(), sound.getY(), sound.getZ());
            // distanceToSqr returns the squared distance, so 0.5 allows about 0.71 blocks; for
            // example, a sound 0.6 blocks away gives 0.36 and is muted.
            if (distance < 0.5) {
                // Setting a null sound stops this play request.
                event.setSound(null);
            }
        }
    }
}
