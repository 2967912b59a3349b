// Stand-in for the Bukkit API and the server: worlds, console lines, events, ticks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final List<World> worlds = Arrays.asList(new World("world", World.Environment.NORMAL),
            new World("world_nether", World.Environment.NETHER), new World("world_the_end", World.Environment.THE_END));
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<String, Player>();
    private final CommandSender console = new CommandSender("CONSOLE", true);
    private final Map<String, Object> commands;
    private final JavaPlugin plugin;

    public Server(File folder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            server.console(line);
        }
        server.plugin.onDisable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equals(name)) return world;
        }
        return null;
    }

    public void console(String line) {
        String[] words = line.split(" ");
        if (words[0].equals("op")) {
            player(words[1]).op = true;
        } else if (words[0].equals("as")) {
            command(player(words[1]), line.split(" ", 3)[2]);
        } else if (words[0].equals("click")) {
            click(player(words[1]), Integer.parseInt(words[2]));
        } else if (words[0].equals("weather")) {
            setStorm(getWorld(words[1]), words[2].equals("rain"));
        } else {
            command(console, line);
        }
        for (World world : worlds) {
            // The weather duration counts down once per console line here, whereas Bukkit counts
            // it down once per game tick; the flip still goes through setStorm, so listeners can
            // cancel it.
            if (world.weatherDuration > 0 && --world.weatherDuration == 0) setStorm(world, !world.storm);
        }
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, worlds.get(0)));
    }

    private void command(CommandSender sender, String line) {
        String[] words = line.split(" ");
        if (commands.containsKey(words[0])) {
            // The result of onCommand is ignored here, unlike Bukkit, which sends the command's
            // usage text from plugin.yml when onCommand returns false.
            plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            sender.sendMessage("Unknown command: " + words[0]);
        }
    }

    private void click(Player player, int slot) {
        Inventory inventory = player.open;
        if (inventory == null) return;
        InventoryClickEvent event = new InventoryClickEvent(inventory, inventory.getItem(slot), player);
        pluginManager.callEvent(event);
        if (!event.isCancelled() && event.getCurrentItem() != null) {
            inventory.setItem(slot, null);
            System.out.println(player.name + " takes " + event.getCurrentItem());
        }
    }

    private void setStorm(World world, boolean storm) {
        WeatherChangeEvent event = new WeatherChangeEvent(world, storm);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) world.storm = storm;
        System.out.println(world.getName() + " weather: " + (world.storm ? "rain" : "clear"));
    }
}
