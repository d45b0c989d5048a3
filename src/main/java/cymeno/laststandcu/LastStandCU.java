/*
 * Mod entry point used on both sides: it registers the client config spec, logs one randomly
 * chosen line at common setup and adds a built-in client resource pack. Passing the instance to
 * the mod bus is what lets the pack finder method below receive its event.
 */
package cymeno.laststandcu;

import com.mojang.logging.LogUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import org.slf4j.Logger;

@Mod(LastStandCU.MODID)
public class LastStandCU {
    public static final String MODID = "last_stand_cu";
    public static final Logger LOGGER = LogUtils.getLogger();

    public LastStandCU(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        // Registering the instance hooks up its @SubscribeEvent methods, here the pack finder.
        modEventBus.register(this);

        modContainer.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Math.random is in [0, 1), so scaling by 3 and rounding up gives 1, 2 or 3 for all but an
        // exact zero.
        int rand = (int) Math.ceil(Math.random() * 3);
        switch (rand) {
            case 1: LOGGER.info("Another casualty");
            break;
            case 2: LOGGER.info("Let's fall into the cave!");
            break;
            case 3: LOGGER.info("Expie");
            break;
            case 4: LOGGER.info("You can't see this");
            break;
        }
    }

    /**
     * Runs for each pack type, so the check keeps the pack out of server data packs.
     */
    @SubscribeEvent
    public void registerBuiltinResourcePack(AddPackFindersEvent event) {
        // Adds a built-in pack from the mod's last_stand_totem resources; false lets the player
        // turn it off, and TOP places it above other packs so its assets take priority.
        if (event.getPackType() == PackType.CLIENT_RESOURCES)
            event.addPackFinders(
                    ResourceLocation.fromNamespaceAndPath(MODID, "last_stand_totem"),
                    PackType.CLIENT_RESOURCES,
                    Component.literal("Last Stand Totem"),
                    PackSource.BUILT_IN,
                    false,
                    Pack.Position.TOP
            );
    }
}
