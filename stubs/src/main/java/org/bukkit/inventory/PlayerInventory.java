// Stand-in for Bukkit's player inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public record PlayerInventory(ItemStack getItemInMainHand, ItemStack getItemInOffHand) {
    public record ItemStack(Material getType) {
    }
}
