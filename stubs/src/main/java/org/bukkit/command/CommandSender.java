// Bukkit API stand-in.
package org.bukkit.command;

/**
 * Only two methods; real Bukkit's CommandSender also has getName and the Permissible methods.
 */
public interface CommandSender {
    boolean hasPermission(String permission);

    void sendMessage(String message);
}
