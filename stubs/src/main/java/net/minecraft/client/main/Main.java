// Stand-in for the Minecraft client's start: loads the mod, pops a totem, renders frames.
package net.minecraft.client.main;

import java.util.List;

import cymeno.laststandcu.Config;
import cymeno.laststandcu.Events.PlayerEvent;
import cymeno.laststandcu.Events.SoundPlayEvent;
import cymeno.laststandcu.LastStandCU;
import cymeno.laststandcu.LastStandCUClient;
import cymeno.laststandcu.TotemUseAnimation;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerRespawnEvent;

public class Main {
    private static long nanos;

    // As the loader does: constructs the @Mod classes, registers the @EventBusSubscriber classes.
    public static ModContainer load(IEventBus bus) {
        ModContainer container = new ModContainer();
        new LastStandCU(bus, container);
        new LastStandCUClient(container);
        for (Class<?> subscriber : new Class<?>[] {LastStandCUClient.class, TotemUseAnimation.class, SoundPlayEvent.class, PlayerEvent.class})
            bus.register(subscriber);
        return container;
    }

    /**
     * The args are ignored here, unlike the game's Main, which parses launch options and starts
     * the client. This one plays a scripted totem pop and prints each frame.
     */
    public static void main(String[] args) {
        IEventBus bus = NeoForge.EVENT_BUS;
        ModContainer container = load(bus);
        bus.post(new FMLCommonSetupEvent());
        System.out.println("packs: " + bus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES)).packs);
        bus.post(new FMLClientSetupEvent());
        System.out.println("config screen: " + container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null).getClass().getName());

        Minecraft minecraft = Minecraft.getInstance();
        minecraft.player = new LocalPlayer();
        Util.timeSource = () -> nanos;
        totemPop(minecraft);
        while (TotemUseAnimation.animationActive) {
            printFrame();
            nanos += 350_000_000L;
        }
        Config.ENABLE_OWN_TOTEM_PARTICLES.set(true);
        bus.post(new ModConfigEvent.Reloading());
        System.out.println("config: own totem particles on");
        totemPop(minecraft);
        printFrame();
        bus.post(new PlayerRespawnEvent());
        System.out.println("respawn");
        printFrame();
    }

    private static void totemPop(Minecraft minecraft) {
        minecraft.particleEngine.trackingEmitters.clear();
        minecraft.particleEngine.createTrackingEmitter(minecraft.player, ParticleTypes.TOTEM_OF_UNDYING, 30);
        SoundEvent totemUse = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "item.totem.use"));
        minecraft.getSoundManager().play(new SimpleSoundInstance(totemUse, 0, 0, 0));
        minecraft.gameRenderer.displayItemActivation(new ItemStack(Items.TOTEM_OF_UNDYING));
        System.out.println("totem pop: particles emitted " + minecraft.particleEngine.trackingEmitters.size() + ", sounds playing " + minecraft.getSoundManager().playing
                + ", overlay item " + (minecraft.gameRenderer.itemActivationItem == null ? "none" : "shown"));
    }

    /**
     * This method has no counterpart in the game's Main: it posts one RenderGuiEvent.Pre on a
     * fresh GuiGraphics and returns the draw calls written down.
     */
    public static List<String> frame() {
        GuiGraphics graphics = new GuiGraphics();
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
        return graphics.calls;
    }

    private static void printFrame() { System.out.printf("%5d ms: %s%n", nanos / 1_000_000L, frame()); }
}
