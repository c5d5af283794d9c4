// Stand-in for Bukkit's player.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;

public record Player(String getName, UUID getUniqueId, GameMode getGameMode, Location getLocation,
        PlayerInventory getInventory, Set<PotionEffectType> effects) {
    /**
     * This checks only effects fixed at construction; unlike in Bukkit, they never change or
     * expire here.
     */
    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.contains(type);
    }

    /** A survival player at Y 10 with empty hands; one name, one id. */
    public static Player survivor(String name, int lightLevel, PotionEffectType... effects) {
        PlayerInventory.ItemStack hand = new PlayerInventory.ItemStack(Material.AIR);
        return new Player(name, UUID.nameUUIDFromBytes(name.getBytes()), GameMode.SURVIVAL,
                new Location(10, new Location.Block(lightLevel)), new PlayerInventory(hand, hand), Set.of(effects));
    }
}
