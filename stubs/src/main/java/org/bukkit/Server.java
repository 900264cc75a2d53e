// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Item;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public record Explosion(List<Item> drops, float yield) {
    }

    private record Sender(boolean op, List<String> got) implements CommandSender {
        /**
         * Ignores the permission name, so only op status decides; in Bukkit, a permission's
         * default or a grant can allow a non-op player.
         */
        public boolean hasPermission(String permission) { return op; }

        public void sendMessage(String message) {
            got.add(message);
            System.out.println((op ? "CONSOLE: " : "Player: ") + message);
        }
    }

    final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final World world;
    private JavaPlugin plugin;
    /** When set, another plug-in cancels each event first. */
    public boolean cancelled;

    public Server(long seed) {
        world = new World(seed);
        // Each new Server replaces the static one here, whereas Bukkit's setServer refuses a
        // second server.
        Bukkit.server = this;
    }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    public JavaPlugin load(String jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, getClass().getClassLoader());
        // Only main and commands are read from plugin.yml; Bukkit also requires name and version.
        Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    /** Runs a line as the console; with a leading "/", as a player who is not op. */
    public List<String> dispatch(String line) {
        Sender sender = new Sender(!line.startsWith("/"), new ArrayList<>());
        String[] words = line.replaceFirst("^/", "").split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            // The boolean that onCommand returns is dropped here; Bukkit would then send the
            // command's usage text, if plugin.yml gives one.
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        return sender.got();
    }

    public List<String> tab(String line) {
        String[] words = line.split(" ", -1);
        PluginCommand command = commands.get(words[0]);
        return command.getTabCompleter().onTabComplete(new Sender(true, new ArrayList<>()), command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public List<Item> breakBlock(Material type) {
        List<Item> items = new ArrayList<>();
        if (type.isItem()) items.add(new Item(new ItemStack(type, 1)));
        world.drops.clear();
        pluginManager.callEvent(new BlockDropItemEvent(new Block(world, Material.AIR), () -> type, items), cancelled);
        if (!cancelled) world.drops.addAll(items);
        return List.copyOf(world.drops);
    }

    public Explosion explode(String kind, float yield, Material... types) {
        List<Block> blocks = Arrays.stream(types).map(type -> new Block(world, type)).toList();
        world.drops.clear();
        EntityExplodeEvent byEntity = new EntityExplodeEvent(new Location(world), blocks, yield);
        BlockExplodeEvent byBlock = new BlockExplodeEvent(new Block(world, Material.AIR), blocks, yield);
        pluginManager.callEvent(kind.equals("entity") ? byEntity : byBlock, cancelled);
        yield = kind.equals("entity") ? byEntity.getYield() : byBlock.getYield();
        for (Block block : cancelled ? List.<Block>of() : blocks) {
            Material type = block.getType();
            if (type != Material.AIR && type.isItem() && Math.random() < yield) world.dropItem(block.getLocation(), new ItemStack(type, 1));
            block.setType(Material.AIR, false);
        }
        return new Explosion(List.copyOf(world.drops), yield);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args.length > 1 ? Long.parseLong(args[1]) : 0);
        server.load(args[0]);
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            String[] words = line.split(" ");
            try {
                switch (words[0]) {
                    case "tab" -> System.out.println(server.tab(line.substring(4)));
                    case "break" -> System.out.println(server.breakBlock(Material.valueOf(words[1])));
                    case "explode" -> System.out.println(server.explode(words[1], Float.parseFloat(words[2]),
                            Arrays.stream(words, 3, words.length).map(Material::valueOf).toArray(Material[]::new)));
                    default -> server.dispatch(line);
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }
}
