// Stand-in for Bukkit's Player: keeps all it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    public final List<Object> received = new ArrayList<>();
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
    public Location location;

    public Location getLocation() { return location; }
    public void sendMessage(String message) { received.add(message); }
    public void setVelocity(Vector velocity) { received.add(velocity); }
    public void playSound(Location location, Sound sound, SoundCategory category, float volume, float pitch) { received.add(sound); }
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
    /**
     * Throws NullPointerException for an unset key, where Bukkit gives an empty list.
     */
    public List<FixedMetadataValue> getMetadata(String key) { return List.of(metadata.get(key)); }
    public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, value); }
    /**
     * Ignores the plugin, while Bukkit removes only that plugin's value.
     */
    public void removeMetadata(String key, JavaPlugin plugin) { metadata.remove(key); }
}
