// Stand-in for Bukkit's static access point.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Bukkit {
    public static ConsoleCommandSender getConsoleSender() {
        return new ConsoleCommandSender();
    }
}
