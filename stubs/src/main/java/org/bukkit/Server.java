// Stand-in for a Minecraft server: one world, "world", a tick clock and a console.
package org.bukkit;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final List<Player> players = new ArrayList<>();
    public final List<String> commands = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long ticks;

    /**
     * This always gives one new world, "world", holding every player, unlike Bukkit's list of
     * loaded worlds.
     */
    public List<World> getWorlds() {
        return List.of(new World("world", players));
    }

    public Server getScheduler() {
        return this;
    }

    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        long first = ticks + delay;
        tasks.add(() -> {
            if (ticks >= first && (ticks - first) % period == 0) task.run();
        });
    }

    public void tick(long count) {
        for (long end = ticks + count; ticks < end;) {
            ticks++;
            tasks.forEach(Runnable::run);
        }
    }

    /**
     * This only prints and records the line, unlike Bukkit, which runs the command and returns
     * whether it succeeded.
     */
    public void dispatchCommand(ConsoleCommandSender sender, String commandLine) {
        System.out.println("> " + commandLine);
        commands.add(commandLine);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        Server server = new Server();
        plugin.init(server, Path.of("plugins", yml.get("name")));
        plugin.onEnable();
        server.players.add(Player.survivor("Steve", 0));
        server.tick(1000);
        plugin.onDisable();
    }
}
