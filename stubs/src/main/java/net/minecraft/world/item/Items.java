// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item TOTEM_OF_UNDYING = new Item(), APPLE = new Item();
}
