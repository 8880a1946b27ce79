// Stand-in for Bukkit's sounds.
package org.bukkit;

public enum Sound { ENTITY_ARROW_SHOOT }
