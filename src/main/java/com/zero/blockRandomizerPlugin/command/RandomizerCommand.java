/*
 * Handles /blockrandomizer after a permission check and an exact one-argument check. start and
 * stop flip the plugin's enabled flag. new replaces the seed offset, which changes the item every
 * block type maps to.
 */
package com.zero.blockRandomizerPlugin.command;

import com.zero.blockRandomizerPlugin.BlockRandomizerPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RandomizerCommand implements CommandExecutor {

    private final BlockRandomizerPlugin plugin;

    public RandomizerCommand(BlockRandomizerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("blockrandomizer.admin")) {
            sender.sendMessage("§cNo Permisson.");
            return true;
        }

        // No argument, or two or more, gets the usage message before any subcommand is matched.
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /blockrandomizer <start|stop|new>");
            return true;
        }

        // Lower-casing makes subcommands case-insensitive, so START or Start matches start.
        switch (args[0].toLowerCase()) {
            case "start":
                plugin.setRandomizerEnabled(true);
                sender.sendMessage("§aBlockRandomizer activated.");
                break;
            case "stop":
                plugin.setRandomizerEnabled(false);
                sender.sendMessage("§cBlockRandomizer deactivated.");
                break;
            case "new":
                plugin.regenerateOffset();
                sender.sendMessage("§bBlockRandomizer: New Block-Dops generated.");
                break;
            default:
                sender.sendMessage("§cUsage: /blockrandomizer <start|stop|new>");
                break;
        }

        // Returning true even for bad input stops Bukkit from also printing the plugin.yml usage
        // text.
        return true;
    }
}
