// Stand-in for Bukkit's location.
package org.bukkit;

public record Location(double getY, Block getBlock) {
    public record Block(int getLightLevel) {
    }
}
