// Stand-in for Bukkit's Location, and the one world.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public record Location(double x, double y, double z) {
    public static final Map<Location, Material> WORLD = new HashMap<>();

    public Block getBlock() { return new Block(new Location(Math.floor(x), Math.floor(y), Math.floor(z))); }
    /**
     * Returns a copy, while Bukkit's subtract changes this Location.
     */
    public Location subtract(double x, double y, double z) { return new Location(this.x - x, this.y - y, this.z - z); }
}
