// Stand-in for NeoForge's ModConfigEvent.
package net.neoforged.fml.event.config;

public abstract class ModConfigEvent extends net.neoforged.bus.api.Event {
    public static class Reloading extends ModConfigEvent {}
}
