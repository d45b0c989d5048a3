// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

public class Entity {
    private double x, y, z;
    /**
     * Stores the coordinates only; Minecraft's setPos also moves the entity's bounding box.
     */
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
}
