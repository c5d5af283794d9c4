// Stand-in for Bukkit's potion effects.
package org.bukkit.potion;

public enum PotionEffectType {
    NIGHT_VISION, GLOWING
}
