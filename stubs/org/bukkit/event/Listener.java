// Stand-in for Bukkit's Listener.
package org.bukkit.event;

import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Bukkit's Listener declares no methods, but this one requires onPlayerMove.
 */
public interface Listener {
    void onPlayerMove(PlayerMoveEvent event);
}
