// Stand-in for Bukkit's BlockIterator: the player looks along +z, a little down.
package org.bukkit.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockIterator {
    private final List<Block> blocks = new ArrayList<>();

    public BlockIterator(Player player, int maxDistance) {
        Location feet = player.getLocation();
        for (double t = 0; t <= maxDistance; t += 0.05) {
            // The player's facing is ignored, while Bukkit's iterator follows the player's look
            // direction.
            Block block = new Location(feet.x(), feet.y() + 1.62 - 0.6 * t, feet.z() + 0.8 * t).getBlock();
            if (!blocks.contains(block)) blocks.add(block);
        }
    }

    public boolean hasNext() { return !blocks.isEmpty(); }
    public Block next() { return blocks.remove(0); }
}
