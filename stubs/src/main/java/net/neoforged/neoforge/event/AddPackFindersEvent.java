// Stand-in for NeoForge's AddPackFindersEvent: lists a pack whose pack.mcmeta is there.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;

public class AddPackFindersEvent extends net.neoforged.bus.api.Event {
    public final List<Pack> packs = new ArrayList<>();
    private final PackType packType;
    public AddPackFindersEvent(PackType packType) { this.packType = packType; }
    public PackType getPackType() { return packType; }
    /**
     * Ignores packType, unlike NeoForge, and lists the pack only when its pack.mcmeta is on the
     * class path.
     */
    public void addPackFinders(ResourceLocation packLocation, PackType packType, Component packNameDisplay, PackSource packSource, boolean alwaysActive, Pack.Position packPosition) {
        if (ClassLoader.getSystemResource("resourcepacks/" + packLocation.getPath() + "/pack.mcmeta") != null)
            packs.add(new Pack(packLocation.toString(), packNameDisplay, packSource, alwaysActive, packPosition));
    }
}
