// Bukkit API stand-in.
package org.bukkit;

public class Location {

    private final World world;
    private double x, y, z;

    /**
     * Unlike Bukkit's Location, takes only a world and starts at the origin.
     */
    public Location(World world) { this.world = world; }

    public World getWorld() { return world; }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }
}
