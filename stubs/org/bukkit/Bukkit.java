// Stand-in for Bukkit and the server; main() starts Fling for a player.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import me.fendeno.fling.Fling;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final List<Listener> LISTENERS = new ArrayList<>();

    public static Bukkit getPluginManager() { return new Bukkit(); }
    /**
     * Only stores the listener in a static list that play calls by hand, unlike Bukkit's
     * annotation-driven event dispatch.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { LISTENERS.add(listener); }

    public static Player play(String... args) {
        LISTENERS.clear();
        JavaPlugin plugin = new Fling();
        plugin.onEnable();
        Location.WORLD.put(new Location(0, 0, 3), Material.GOLD_BLOCK);
        Player player = new Player();
        player.location = new Location(0.5, 1, 0.5);
        plugin.onCommand(player, new Command(), "changeflingspeed", args);
        for (double z : new double[] {3.5, 3.7, 5.5, 3.5}) {
            player.location = new Location(0.5, 1, z);
            for (Listener listener : LISTENERS) listener.onPlayerMove(new PlayerMoveEvent(player));
        }
        plugin.onDisable();
        return player;
    }

    public static void main(String[] args) { play(args).received.forEach(System.out::println); }
}
