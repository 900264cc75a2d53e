/*
 * Holds the plugin-wide randomizer state, an on/off flag and a seed offset. The command writes
 * this state and the listeners read it on each event. On enable, both listeners and the
 * blockrandomizer command's executor are wired to this one instance, so they share that state.
 */
package com.zero.blockRandomizerPlugin;

import com.zero.blockRandomizerPlugin.command.RandomizerCommand;
import com.zero.blockRandomizerPlugin.command.RandomizerTab;
import com.zero.blockRandomizerPlugin.listener.BlockDropListener;
import com.zero.blockRandomizerPlugin.listener.ExplosionListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockRandomizerPlugin extends JavaPlugin {

    /**
     * Starts off, so drops stay vanilla until the start subcommand runs.
     */
    private boolean randomizerEnabled = false;

    public boolean isRandomizerEnabled() {
        return randomizerEnabled;
    }

    /**
     * Zero until regenerateOffset is first called, so world seed XOR offset is just the world seed
     * at first.
     */
    private long randomizerOffset = 0;

    public long getRandomizerOffset() {
        return randomizerOffset;
    }

    public void regenerateOffset() {
        randomizerOffset = System.currentTimeMillis();
    }

    public void setRandomizerEnabled(boolean enabled) {
        this.randomizerEnabled = enabled;
    }

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new BlockDropListener(this), this);
        Bukkit.getPluginManager().registerEvents(new ExplosionListener(this), this);
        this.getCommand("blockrandomizer").setExecutor(new RandomizerCommand(this));
        this.getCommand("blockrandomizer").setTabCompleter(new RandomizerTab());
        getLogger().info("BlockRandomizer enabled");
    }

    @Override
    public void onDisable() {
        getLogger().info("BlockRandomizer disabled");
    }
}
