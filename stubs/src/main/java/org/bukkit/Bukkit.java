// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

    /**
     * Stays null unless code in this package assigns it, so both getters fail until then; real
     * Bukkit sets it once through setServer.
     */
    static Server server;

    public static Server getServer() { return server; }

    public static PluginManager getPluginManager() { return server.pluginManager; }
}
