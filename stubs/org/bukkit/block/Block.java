// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public record Block(Location corner) {
    public Location getLocation() { return corner; }
    public Material getType() { return Location.WORLD.getOrDefault(corner, Material.AIR); }
}
