/*
 * Drives Fling through the stub server's play method and compares everything the player received,
 * in order.
 */
package me.fendeno.fling;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.Test;

public class FlingTest {
    @Test
    public void setsTheGoldBlockInSightAndFlingsEachStepOntoIt() {
        assertEquals("[Set fling strength 2.0 and angle 0.0°, 2.0,0.3,0.0, ENTITY_ARROW_SHOOT, 2.0,0.3,0.0, ENTITY_ARROW_SHOOT]",
                Bukkit.play("2", "0").received.toString());
        // A non-numeric angle yields only the error message, with no velocity or sound.
        assertEquals("[Invalid number(s).]", Bukkit.play("2", "east").received.toString());
    }
}
