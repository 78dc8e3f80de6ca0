// Stand-in for the Bukkit API and Minecraft server: starts plugin.yml's plugin, plays a player's lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        World world = new World();
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Object>> commands = (Map) yml.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name")));
        plugin.onEnable();
        Player player = new Player();
        Block block = null;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            String label = words[0].replaceFirst("/", "");
            // A slash line that names no plugin.yml command gets no reply here, unlike Bukkit,
            // which tells the player the command is unknown.
            for (String name : commands.keySet())
                if (words[0].startsWith("/") && (name.equalsIgnoreCase(label) || ((List<String>) commands.get(name).get("aliases")).contains(label))
                        && !plugin.onCommand(player, new Command(name), label, Arrays.copyOfRange(words, 1, words.length)))
                    player.sendMessage((String) commands.get(name).get("usage"));
            if (words[0].equals("perm")) player.permissions.add(words[1]);
            if (words[0].equals("place")) {
                block = new Block(Material.valueOf(words[1]), new Location(world));
                BlockPlaceEvent event = new BlockPlaceEvent(player, block);
                server.pluginManager.callEvent(event);
                System.out.println(event.isCancelled() ? "place cancelled" : "placed " + block.getType());
            }
            if (words[0].equals("ignite")) server.pluginManager.callEvent(new EntitySpawnEvent(world.spawnEntity(block.getLocation(), EntityType.PRIMED_TNT)));
            // Every primed TNT is reported and exploded before the next input line, whatever its
            // fuse, unlike a running server, which counts the fuse down tick by tick first.
            for (TNTPrimed tnt : world.entities) {
                System.out.println("fuse " + tnt.getFuseTicks());
                EntityExplodeEvent event = new EntityExplodeEvent(tnt);
                server.pluginManager.callEvent(event);
                if (!event.isCancelled()) world.createExplosion(tnt.getLocation(), 4, false);
            }
            world.entities.clear();
        }
    }
}
