/*
 * Mixin into the particle engine that runs at the start of createTrackingEmitter and cancels the
 * whole call, so no emitter is created, when the particle is the totem one, the entity is the
 * local player and the client flag for own totem particles is off.
 */
package cymeno.laststandcu.Mixins;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cymeno.laststandcu.LastStandCUClient;

@Mixin(ParticleEngine.class)
public class OnTotemParticlesMixin {

    // Hides the local player's own totem particles unless the config enables them.
    @Inject(method = "createTrackingEmitter(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/core/particles/ParticleOptions;I)V", at = @At("HEAD"), cancellable = true)
    private void onTotemParticles(Entity entity, ParticleOptions particleData, int lifetime, CallbackInfo ci) {
        // All three checks compare by reference: the totem particle is one shared constant and the
        // player is the client's single instance. The static flag is read on every call, so a
        // change to it applies to the next emitter.
        if (particleData == ParticleTypes.TOTEM_OF_UNDYING && entity == Minecraft.getInstance().player && !LastStandCUClient.enableOwnTotemParticles) {
            ci.cancel();
        }
    }
}
