// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    public void onEnable() {}

    public void onDisable() {}

    public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }

    /**
     * Bukkit gives a PluginLogger that prefixes the plugin name.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
}
