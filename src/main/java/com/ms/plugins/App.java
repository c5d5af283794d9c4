/*
 * Periodically checks survival players in the configured worlds and counts how often each is found
 * in deep darkness with neither night vision nor a held torch. A per-player counter map is shared
 * by the repeating task and onDisable. The task is scheduled synchronously, so the map is only
 * touched on the main server thread. Reaching five strikes runs a configurable console command
 * with the player and world filled in.
 */
package com.ms.plugins;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

public class App extends JavaPlugin {
    /**
     * Entries exist only while a player's count is between 1 and 4; reporting or decaying to zero
     * removes them.
     */
    private final Map<UUID, Integer> warnings = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        FileConfiguration cfg = getConfig();

        // World names are read once at enable; a missing list gives an empty set, so no world is
        // checked.
        Set<String> activeWorlds = new HashSet<>(cfg.getStringList("worlds"));
        String reportCommand = cfg.getString("report-command", "report %player% utilizzo della fullbright in %world%");

        Server server = getServer();
        ConsoleCommandSender consoleSender = Bukkit.getConsoleSender();
        
        // Every 200 ticks, add a strike to survival players in darkness without a light aid;
        // report them after 5 strikes, otherwise decay strikes while they are lit.
        server.getScheduler().scheduleSyncRepeatingTask(this, () -> {
            for (World world : server.getWorlds()) {
                if (!activeWorlds.contains(world.getName())) continue;

                for (Player player : world.getPlayers()) {
                    if (player.getGameMode() != GameMode.SURVIVAL) continue;

                    Location location = player.getLocation();
                    PlayerInventory inventory = player.getInventory();
                    UUID playerId = player.getUniqueId();

                    // Both limits must hold: light level 0 or 1 and Y below 40, so Y 39.5 at light
                    // 1 counts as dark.
                    boolean isDark = location.getBlock().getLightLevel() < 2 && location.getY() < 40;
                    boolean hasVision = player.hasPotionEffect(PotionEffectType.NIGHT_VISION);
                    boolean holdingTorch = inventory.getItemInMainHand().getType() == Material.TORCH
                            || inventory.getItemInOffHand().getType() == Material.TORCH;

                    if (isDark && !hasVision && !holdingTorch) {
                        // Trace: dark scans store 1, 2, 3, 4; the fifth yields 5, which reports
                        // and removes the entry, so counting restarts at 1.
                        int count = warnings.getOrDefault(playerId, 0) + 1;

                        if (count >= 5) {
                            String cmd = reportCommand
                                    .replace("%player%", player.getName())
                                    .replace("%world%", world.getName());
                            server.dispatchCommand(consoleSender, cmd);
                            warnings.remove(playerId);
                        } else {
                            warnings.put(playerId, count);
                        }
                    } else {
                        if (warnings.containsKey(playerId)) {
                            // Each lit scan subtracts one; a count of 1 becomes 0 and is removed
                            // rather than stored.
                            int count = warnings.get(playerId) - 1;
                            if (count <= 0) {
                                warnings.remove(playerId);
                            } else {
                                warnings.put(playerId, count);
                            }
                        }
                    }
                }
            }
        }, 200L, 200L);
    }

    @Override
    public void onDisable() {
        // Clearing on disable means strikes never carry over when the plugin is enabled again.
        warnings.clear();
    }
}
