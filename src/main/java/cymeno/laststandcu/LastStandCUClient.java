package cymeno.laststandcu;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = LastStandCU.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = LastStandCU.MODID, value = Dist.CLIENT)
public class LastStandCUClient {

    /**
     * Defaults only until Config.load overwrites them during client setup.
     */
    public static boolean enableDroneSound = true;
    public static boolean enableHeartbeatSound = true;
    public static boolean enableOwnTotemParticles = false;

    public LastStandCUClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Config.load runs first so TotemUseAnimation.init computes its maximum alpha from the
        // loaded opacity.
        Config.load();
        ClientSound.init();
        TotemUseAnimation.init();
    }

    @SubscribeEvent
    public static void onConfig(ModConfigEvent.Reloading event) {
        Config.load();
    }
}
