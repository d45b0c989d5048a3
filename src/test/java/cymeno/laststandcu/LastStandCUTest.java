/*
 * Drives the mod through the stubbed client on one shared event bus and checks its effects: the
 * client config and resource pack it registers, config values copied on setup and reload, the
 * totem overlay replaced by the animation and its sounds, frames drawn as the clock advances, the
 * vanilla totem sound muted and own particles filtered. The mod is loaded once for the whole
 * class. Before each test, reset puts the config, clock, player and recorded output back.
 */
package cymeno.laststandcu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerRespawnEvent;

class LastStandCUTest {
    static final IEventBus BUS = NeoForge.EVENT_BUS;
    /**
     * Loaded once during static initialisation, so every test shares this container and the
     * handlers registered on the same bus.
     */
    static final ModContainer CONTAINER = Main.load(BUS);
    static final Minecraft MINECRAFT = Minecraft.getInstance();
    static final SoundManager SOUNDS = MINECRAFT.getSoundManager();
    static final String IMAGE = "blit last_stand_cu:textures/gui/totem_animation/last_stand_";
    /**
     * Test clock in milliseconds; the time source set in reset reads it on each call, so tests
     * move time forward by adding to it.
     */
    static long millis;

    @BeforeEach
    void reset() {
        Config.ENABLE_BACKGROUND.set(true);
        Config.ENABLE_DRONE_SOUND.set(true);
        Config.ENABLE_OWN_TOTEM_PARTICLES.set(false);
        Config.TEXT_FADING_SECONDS.set(6);
        // Posting client setup copies the config values just set into the mod's static fields, as
        // the setup test checks for the background flag.
        BUS.post(new FMLClientSetupEvent());
        TotemUseAnimation.stop();
        // Util.getMillis divides by one million, so it returns millis itself; the lambda reads the
        // field lazily, so assigning millis on the next line still takes effect.
        Util.timeSource = () -> millis * 1_000_000L;
        millis = 1_000_000;
        MINECRAFT.player = new LocalPlayer();
        MINECRAFT.player.setPos(10, 64, -3);
        SOUNDS.playing.clear();
        MINECRAFT.particleEngine.trackingEmitters.clear();
        MINECRAFT.gameRenderer.itemActivationItem = null;
    }

    static void totemPop() { MINECRAFT.gameRenderer.displayItemActivation(new ItemStack(Items.TOTEM_OF_UNDYING)); }

    static List<String> playing() { return SOUNDS.playing.stream().map(sound -> sound.getLocation().getPath()).toList(); }

    static void reload() { BUS.post(new ModConfigEvent.Reloading()); }

    @Test
    void loadingRegistersClientConfig() {
        assertSame(Config.SPEC, CONTAINER.configs.get(ModConfig.Type.CLIENT));
    }

    @Test
    void packIsOfferedForClientResourcesOnly() {
        // The expected text is Pack's record toString, so a change to the id, title, source,
        // active flag or position makes this fail.
        assertEquals("[Pack[id=last_stand_cu:last_stand_totem, title=Component[getString=Last Stand Totem], source=BUILT_IN, alwaysActive=false, position=TOP]]",
                BUS.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES)).packs.toString());
        assertEquals(List.of(), BUS.post(new AddPackFindersEvent(PackType.SERVER_DATA)).packs);
    }

    @Test
    void clientSetupAndReloadCopyAndClampValues() {
        Config.ENABLE_BACKGROUND.set(false);
        BUS.post(new FMLClientSetupEvent());
        assertFalse(TotemUseAnimation.enableBackground);
        Config.ENABLE_DRONE_SOUND.set(false);
        Config.TEXT_FADING_SECONDS.set(500);
        reload();
        assertFalse(LastStandCUClient.enableDroneSound);
        // The stub spec ignores its range, so 500 becomes 100 only through the mod's reload
        // handling.
        assertEquals(100, Config.TEXT_FADING_SECONDS.get());
    }

    @Test
    void configScreenFactoryOpensConfigurationScreenOnThisMod() {
        var screen = CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, null);
        assertSame(CONTAINER, assertInstanceOf(ConfigurationScreen.class, screen).mod);
    }

    @Test
    void totemPopStartsAnimationAndSoundsInsteadOfOverlay() {
        totemPop();
        assertTrue(TotemUseAnimation.animationActive);
        assertEquals(List.of("laststanddrone", "laststandheartbeat"), playing());
        // A null item means the vanilla activation overlay was kept from showing the totem; other
        // items, such as the apple below, still reach it.
        assertNull(MINECRAFT.gameRenderer.itemActivationItem);

        reset();
        ItemStack apple = new ItemStack(Items.APPLE);
        MINECRAFT.gameRenderer.displayItemActivation(apple);
        assertSame(apple, MINECRAFT.gameRenderer.itemActivationItem);
        assertFalse(TotemUseAnimation.animationActive);
        assertEquals(List.of(), playing());
    }

    @Test
    void soundSwitchedOffIsNotPlayed() {
        Config.ENABLE_DRONE_SOUND.set(false);
        reload();
        totemPop();
        assertEquals(List.of("laststandheartbeat"), playing());
    }

    @Test
    void secondPopStopsFirstPopsSounds() {
        totemPop();
        // ClientSound's static fields hold the latest drone and heartbeat instances, so they are
        // captured before the second pop replaces them.
        SoundInstance firstDrone = ClientSound.droneSoundInstance, firstHeartbeat = ClientSound.heartbeatSoundInstance;
        totemPop();
        assertFalse(SOUNDS.isActive(firstDrone) || SOUNDS.isActive(firstHeartbeat));
        assertEquals(List.of("laststanddrone", "laststandheartbeat"), playing());
    }

    @Test
    void framesShowImagesFadingOutThenStop() {
        totemPop();
        // At the pop: the black background has alpha byte 7f and the first image is fully opaque.
        assertEquals(List.of("fill 7f000000", IMAGE + "0.png alpha 1.00"), Main.frame());
        millis += 8_000;
        // At 8 s: the background alpha is 3f and image 13 is at half opacity.
        assertEquals(List.of("fill 3f000000", IMAGE + "13.png alpha 0.50"), Main.frame());
        millis += 4_000;
        // At 12 s only a transparent fill remains and the animation has ended.
        assertEquals(List.of("fill 00000000"), Main.frame());
        assertFalse(TotemUseAnimation.animationActive);
    }

    @Test
    void backgroundSwitchedOffGivesTransparentFill() {
        Config.ENABLE_BACKGROUND.set(false);
        reload();
        totemPop();
        assertEquals(List.of("fill 00000000", IMAGE + "0.png alpha 1.00"), Main.frame());
    }

    @Test
    void vanillaTotemSoundIsMutedAtThePlayerOnly() {
        SoundEvent totemUse = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "item.totem.use"));
        // The first sound sits on the player, the second 10 blocks away along x, and the third is
        // the mod's drone at the player.
        List<SoundInstance> sounds = List.of(new SimpleSoundInstance(totemUse, 10, 64, -3), new SimpleSoundInstance(totemUse, 20, 64, -3),
                new SimpleSoundInstance(ClientSound.LAST_STAND_DRONE, 10, 64, -3));
        sounds.forEach(SOUNDS::play);
        // Only the vanilla sound at the player's spot is dropped, so entries 1 and 2 remain in
        // their order.
        assertEquals(sounds.subList(1, 3), SOUNDS.playing);
    }

    @Test
    void respawnStopsTheAnimation() {
        totemPop();
        BUS.post(new PlayerRespawnEvent());
        assertFalse(TotemUseAnimation.animationActive);
        assertEquals(List.of("fill 00000000"), Main.frame());
    }

    @Test
    void ownTotemParticlesOnlyWhenEnabled() {
        ParticleEngine particles = MINECRAFT.particleEngine;
        Entity other = new Entity();
        // This call is cancelled while the flag is off; the call for the other entity goes
        // through.
        particles.createTrackingEmitter(MINECRAFT.player, ParticleTypes.TOTEM_OF_UNDYING, 30);
        particles.createTrackingEmitter(other, ParticleTypes.TOTEM_OF_UNDYING, 30);
        Config.ENABLE_OWN_TOTEM_PARTICLES.set(true);
        reload();
        particles.createTrackingEmitter(MINECRAFT.player, ParticleTypes.TOTEM_OF_UNDYING, 30);
        // Expected order: the other entity's emitter, then the player's emitter from after the
        // reload.
        assertEquals(List.of(other, MINECRAFT.player), particles.trackingEmitters);
    }
}
