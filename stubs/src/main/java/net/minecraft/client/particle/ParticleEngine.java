// Stand-in for Minecraft's ParticleEngine: keeps what it emits.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public class ParticleEngine {
    public final List<Entity> trackingEmitters = new ArrayList<>();
    /**
     * Only records the entity and spawns no particles, unlike the game.
     */
    public void createTrackingEmitter(Entity entity, ParticleOptions particleData, int lifetime) { trackingEmitters.add(entity); }
}
