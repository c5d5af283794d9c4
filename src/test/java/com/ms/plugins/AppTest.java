/*
 * Runs App against the stub Server's tick clock and checks the command lines it dispatches to the
 * console.
 */
package com.ms.plugins;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class AppTest {
    private final Server server = new Server();
    private final App app = new App();

    @Test
    public void forgetsOnDisableFadesWhenLitReportsAtFifthStrike() throws Exception {
        Path folder = Files.createTempDirectory("app");
        Files.writeString(folder.resolve("config.yml"), "worlds: [world]\nreport-command: warn %player% in %world%");
        // init must come before onEnable, since it sets the server and the config.yml path.
        app.init(server, folder);
        app.onEnable();
        server.players.add(Player.survivor("Alex", 0));
        server.tick(800);
        app.onDisable();
        server.tick(800);
        // Player is a record, so changing the light level means replacing the entry; the same name
        // keeps the same id.
        server.players.set(0, Player.survivor("Alex", 15));
        server.tick(200);
        server.players.set(0, Player.survivor("Alex", 1));
        server.tick(200);
        // No command is dispatched through tick 2000; the report arrives within ticks 2001 to
        // 2200.
        assertEquals(List.of(), server.commands);
        server.tick(200);
        assertEquals(List.of("warn Alex in world"), server.commands);
    }

    @Test
    public void usesTheCopiedDefaultConfig() throws Exception {
        // The App folder doesn't exist yet, so no config.yml is there to read.
        app.init(server, Files.createTempDirectory("app").resolve("App"));
        app.onEnable();
        server.players.add(Player.survivor("Steve", 0, org.bukkit.potion.PotionEffectType.GLOWING));
        server.tick(1800);
        assertEquals(List.of("report Steve utilizzo della fullbright in world"), server.commands);
    }
}
