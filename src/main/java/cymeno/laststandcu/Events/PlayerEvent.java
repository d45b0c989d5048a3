/*
 * Listens on the client for the player respawn event and calls TotemUseAnimation.stop(), pairing
 * with the start() call the renderer mixin makes when a totem activates.
 */
package cymeno.laststandcu.Events;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

import cymeno.laststandcu.LastStandCU;
import cymeno.laststandcu.TotemUseAnimation;

@EventBusSubscriber(modid = LastStandCU.MODID, value = Dist.CLIENT)
public class PlayerEvent {


    @SubscribeEvent
    public static void onPlayerRespawn(net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerRespawnEvent event) {
        TotemUseAnimation.stop();
    }
}
