/*
 * Hooks GameRenderer.displayItemActivation so that, for a totem of undying, the mod's animation
 * and its optional drone and heartbeat sounds replace the vanilla floating-item display.
 */
package cymeno.laststandcu.Mixins;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cymeno.laststandcu.ClientSound;
import cymeno.laststandcu.LastStandCUClient;
import cymeno.laststandcu.TotemUseAnimation;

@Mixin(GameRenderer.class)
public class OnTotemRenderMixin {

    @Inject(method = "displayItemActivation", at = @At("HEAD"), cancellable = true)
    private void onTotemUse(ItemStack floatingItem, CallbackInfo ci) {
        // Any other activated item goes through to the vanilla display unchanged.
        if (!floatingItem.is(Items.TOTEM_OF_UNDYING)) return;

        TotemUseAnimation.start();
        // Runs before the new sounds start, so sounds from an earlier totem pop do not overlap
        // them.
        ClientSound.stopMyLastStandSoundsPlease();
        if (LastStandCUClient.enableDroneSound) {
            ClientSound.playSound(ClientSound.LAST_STAND_DRONE);
        }
        if (LastStandCUClient.enableHeartbeatSound) {
            ClientSound.playSound(ClientSound.LAST_STAND_HEARTBEAT);
        }


        // Cancelling at HEAD skips the vanilla floating totem overlay entirely.
        ci.cancel();
    }
}
