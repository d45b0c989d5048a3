// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

public abstract class PlayerEvent extends net.neoforged.bus.api.Event {
    /**
     * Carries no player here, unlike NeoForge, where this event exposes the respawning player.
     */
    public static class PlayerRespawnEvent extends PlayerEvent {}
}
