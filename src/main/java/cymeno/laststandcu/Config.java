/*
 * Declares the client config entries and pushes their current values into static fields that the
 * renderer and client hooks read directly. The spec must be built after every entry is defined on
 * the shared builder. Calling load applies the values; it runs at client setup and on each config
 * reload.
 */
package cymeno.laststandcu;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Every entry below is added to this one builder in declaration order, and that order sets the
     * order of the keys in the config file.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue ENABLE_BACKGROUND = BUILDER
            .comment("Show black screen after totem use")
            .define("enable_background", true);
    public static final ModConfigSpec.BooleanValue ENABLE_SMOOTH_APPEAR = BUILDER
            .comment("May look weird")
            .define("enable_smooth_appear", false);
    public static final ModConfigSpec.BooleanValue ENABLE_DRONE_SOUND = BUILDER
            .comment("Play piano sound after totem use")
            .define("enable_drone_sound", true);
    public static final ModConfigSpec.BooleanValue ENABLE_HEARTBEAT_SOUND = BUILDER
            .comment("Play heartbeat sound after totem use")
            .define("enable_heartbeat_sound", true);
    public static final ModConfigSpec.BooleanValue ENABLE_OWN_TOTEM_PARTICLES = BUILDER
            .comment("Render your totem particles")
            .define("enable_own_totem_particles", false);
    public static final ModConfigSpec.IntValue BACKGROUND_OPACITY = BUILDER
            .comment("The more, the darker the background")
            .defineInRange("background_opacity", 50, 0, 100);
    /**
     * The spec allows any non-negative value, but load clamps this and both fading durations to
     * 100 seconds and writes the clamped value back to the config.
     */
    public static final ModConfigSpec.IntValue BEFORE_FADING_SECONDS = BUILDER
            .comment("(Seconds) Time after which animation will start fading out. Recommended > 5")
            .defineInRange("before_fading_seconds", 5, 0, Integer.MAX_VALUE);
    public static final ModConfigSpec.IntValue BACKGROUND_FADING_SECONDS = BUILDER
            .comment("(Seconds) Time it takes to make the background fully transparent")
            .defineInRange("background_fading_seconds", 6, 0, Integer.MAX_VALUE);
    public static final ModConfigSpec.IntValue TEXT_FADING_SECONDS = BUILDER
            .comment("(Seconds) Time it takes to make the text fully transparent")
            .defineInRange("text_fading_seconds", 6, 0, Integer.MAX_VALUE);

    /**
     * Must stay after all the definitions, since build captures only the entries defined so far.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    public static void load() {
        // Writing back through set means a stored 250 becomes 100 in the config itself, not just
        // in memory.
        BEFORE_FADING_SECONDS.set(Math.clamp(BEFORE_FADING_SECONDS.get(), 0, 100));
        BACKGROUND_FADING_SECONDS.set(Math.clamp(BACKGROUND_FADING_SECONDS.get(), 0, 100));
        TEXT_FADING_SECONDS.set(Math.clamp(TEXT_FADING_SECONDS.get(), 0, 100));

        TotemUseAnimation.enableBackground = ENABLE_BACKGROUND.get();
        TotemUseAnimation.enableSmoothAppear = ENABLE_SMOOTH_APPEAR.get();
        LastStandCUClient.enableDroneSound = ENABLE_DRONE_SOUND.get();
        LastStandCUClient.enableHeartbeatSound = ENABLE_HEARTBEAT_SOUND.get();
        LastStandCUClient.enableOwnTotemParticles = ENABLE_OWN_TOTEM_PARTICLES.get();
        // Turns the 0 to 100 percentage into a 0 to 1 multiplier, so 50 gives 0.5; the renderer
        // only turns this into a maximum alpha in init and start, so a change shows on the next
        // animation.
        TotemUseAnimation.backgroundAlphaMulti = BACKGROUND_OPACITY.get() / 100f;
        TotemUseAnimation.beforeFadingSeconds = BEFORE_FADING_SECONDS.get();
        TotemUseAnimation.backgroundFadingSeconds = BACKGROUND_FADING_SECONDS.get();
        TotemUseAnimation.textFadingSeconds = TEXT_FADING_SECONDS.get();

        // Re-checks the running animation so that shortened durations after a reload end it at
        // once if it is already past them.
        TotemUseAnimation.checkAnimationStatus();
    }
}
