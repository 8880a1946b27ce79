/*
 * Lets a player pick a gold block by looking at it and set how hard and in which horizontal
 * direction it launches anyone who steps on it. The command stores the strength and angle in a map
 * keyed by the block's location. The move handler looks up the block under the player and, if it
 * has settings, sets the player's velocity. Player metadata records the block that last launched
 * them, so standing on it does not relaunch them every move event.
 */
package me.fendeno.fling;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.BlockIterator;
import org.bukkit.util.Vector;

public final class Fling extends JavaPlugin implements Listener {

    /**
     * The angle is in degrees on the horizontal plane, taken through cos for X and sin for Z: 0
     * points toward +X and 90 toward +Z.
     */
    private record FlingData(double strength, double angleDegrees) {}
    /**
     * Both the lookup and the command store keys made by Block.getLocation, so the same block
     * gives equal keys.
     */
    private final Map<Location, FlingData> flingSettings = new HashMap<>();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        getLogger().info("Fling plugin enabled.");
    }

    @Override
    public void onDisable() {
        getLogger().info("Fling plugin disabled.");
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();

        // Taking the block's location before subtracting drops the fractional coordinates, so this
        // is the block one below the player's feet block.
        Location locBelow = player.getLocation().getBlock().getLocation().subtract(0, 1, 0);

        // Skip flinging again while the player is still on the block that last flung them
        boolean alreadyFlung = false;
        if (player.hasMetadata("last_fling_block")) {
            // The block is compared by its location string, because that is what gets stored in
            // the metadata.
            String lastBlock = player.getMetadata("last_fling_block").get(0).asString();
            alreadyFlung = lastBlock.equals(locBelow.toString());
        }

        Block blockBelow = locBelow.getBlock();
        if (!alreadyFlung && blockBelow.getType() == Material.GOLD_BLOCK && flingSettings.containsKey(locBelow)) {
            FlingData data = flingSettings.get(locBelow);

            double radians = Math.toRadians(data.angleDegrees);
            // For example, with angle 90 and strength 2 the direction is (0, 0, 1), scaled to (0,
            // 0, 2), with Y set to 0.3.
            Vector dir = new Vector(Math.cos(radians), 0, Math.sin(radians)).normalize();

            dir.multiply(data.strength);
            dir.setY(data.strength * 0.15);

            player.setVelocity(dir);
            player.playSound(player.getLocation(), Sound.ENTITY_ARROW_SHOOT, SoundCategory.PLAYERS, 1.0f, 1.0f);
            player.setMetadata("last_fling_block", new FixedMetadataValue(this, locBelow.toString()));
        }

        // The marker is cleared whenever the block below is not gold, including while the player
        // is in the air.
        if (blockBelow.getType() != Material.GOLD_BLOCK && player.hasMetadata("last_fling_block")) {
            player.removeMetadata("last_fling_block", this);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The typed label is matched case-insensitively, and returning false leaves unknown labels
        // to Bukkit.
        if (label.equalsIgnoreCase("changeflingspeed")) {
            if (sender instanceof Player player) {
                if (args.length != 2) {
                    player.sendMessage("Usage: /changeflingspeed <strength> <direction in degrees>");
                    return true;
                }

                double strength, angle;
                try {
                    strength = Double.parseDouble(args[0]);
                    angle = Double.parseDouble(args[1]);
                } catch (NumberFormatException e) {
                    player.sendMessage("Invalid number(s).");
                    return true;
                }

                // The iterator walks up to 5 blocks along the player's line of sight, and the
                // first gold block it meets gets the settings.
                BlockIterator iterator = new BlockIterator(player, 5);
                while (iterator.hasNext()) {
                    Block target = iterator.next();
                    if (target.getType() == Material.GOLD_BLOCK) {
                        // If the block already has settings, they are replaced.
                        flingSettings.put(target.getLocation(), new FlingData(strength, angle));
                        player.sendMessage("Set fling strength " + strength + " and angle " + angle + "°");
                        return true;
                    }
                }

                player.sendMessage("No gold block in sight.");
                return true;
            } else {
                sender.sendMessage("Only players can use this command.");
                return true;
            }
        }

        return false;
    }
}
