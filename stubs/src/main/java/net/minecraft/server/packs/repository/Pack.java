// Stand-in for Minecraft's Pack.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

public record Pack(String id, Component title, PackSource source, boolean alwaysActive, Position position) {
    public enum Position { TOP, BOTTOM }
}
