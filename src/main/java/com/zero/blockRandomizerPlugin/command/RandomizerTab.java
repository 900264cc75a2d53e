/*
 * Builds a fresh list of the subcommands start, stop and new that begin with the typed text; once
 * a second argument is being typed, each one is rejected and the result is empty.
 */
package com.zero.blockRandomizerPlugin.command;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class RandomizerTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // Only the first argument completes; matching ignores case, as in RandomizerCommand.
        return List.of("start", "stop", "new").stream()
                .filter(option -> args.length == 1 && option.startsWith(args[0].toLowerCase()))
                .collect(Collectors.toList());
    }
}
