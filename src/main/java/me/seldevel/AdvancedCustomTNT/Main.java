/*
 * Bukkit plugin that customises TNT using values from the plugin's config file. On enable, it
 * makes sure a config exists on disk, loads it, prints a banner and registers itself as the
 * listener for its own event handlers. The block-place handler checks the placement permission and
 * can turn placed TNT straight into primed TNT. The spawn handler sets the fuse of other primed
 * TNT, and the explode handler swaps the normal TNT blast for one sized by the config. Every
 * handler calls getConfig() at event time, so a reload through the command takes effect on the
 * next event.
 */
package me.seldevel.AdvancedCustomTNT;

import me.seldevel.AdvancedCustomTNT.Files.DataManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    private DataManager config;
    public DataManager data;

    /**
     * Built once when the plugin object is created, and put in front of the in-game message for a
     * denied placement.
     */
    String prefix = ChatColor.translateAlternateColorCodes('&', "&f&l[&4ACTNT&f&l] ");

    @Override
    public void onEnable() {
        // saveDefaultConfig writes the bundled config.yml only when no file exists yet, so an
        // existing file is left alone before reloadConfig reads it from disk.
        this.saveDefaultConfig();
        this.reloadConfig();
        System.out.println(ChatColor.translateAlternateColorCodes('&',
                " \n&4&l-----------------------------------------------------------------------------------------\n" +
                "&4&l-----------------------------------------------------------------------------------------\n" +
                "&f&l   _      _                         _  ___        _           _____ _  _ _____ \n" +
                "&f&l  /_\\  __| |_ ____ _ _ _  __ ___ __| |/ __|  _ __| |_ ___ _ _|_   _| \\| |_   _|\n" +
                "&f&l / _ \\/ _` \\ V / _` | ' \\/ _/ -_) _` | (_| || (_-<  _/ _ \\ '  \\| | | .` | | |  \n" +
                "&f&l/_/ \\_\\__,_|\\_/\\__,_|_||_\\__\\___\\__,_|\\___\\_,_/__/\\__\\___/_|_|_|_| |_|\\_| |_|  \n" +
                "                                                                               \n" +
                "&f&lPlugin enabled!" +
                "\n&4&l-----------------------------------------------------------------------------------------" +
                "\n&4&l-----------------------------------------------------------------------------------------\n "
        ));
        // Without this registration none of the @EventHandler methods below would ever be called.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        //only players can use the command
        if (sender instanceof Player) {
            Player player = (Player)sender;

            //confirm the name of the command
            if (command.getName().equalsIgnoreCase("advancedCustomTNT")) {

                //length = 0
                if (args.length == 0) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',
                            "&f&l<----------<=&4&lAdvancedCustomTNT&f&l=>---------->\n \n&4Use the command " +
                                    "/acTNT reload to reload the config" +
                                    "\n \n&f&l-------------------------------------------"
                    ));
                    return true;
                }

                //length <> 0 : /acTNT reload
                else if (args.length != 0) {
                    // Reload is the only subcommand, so any other first argument returns false and
                    // the usage text is shown.
                    if (args[0].equalsIgnoreCase("reload")) {
                        if (player.hasPermission("advancedCustomTNT.reload")) {
                            // No cached values need updating, because each handler reads
                            // getConfig() again when its event fires.
                            this.reloadConfig();
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                    "&f&l<----------<=&4&lAdvancedCustomTNT&f&l=>---------->\n \n&4Reloaded config!" +
                                                "\n \n&f&l-------------------------------------------"
                            ));
                        }
                        else {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                    "&f&l<----------<=&4&lAdvancedCustomTNT&f&l=>---------->\n \n&4You do not have " +
                                            "the permission to use this command!" +
                                            "\n \n&f&l-------------------------------------------"
                            ));
                        }
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {

        ItemStack itemInHand = event.getItemInHand();
        String itemInHandName = itemInHand.getItemMeta().getDisplayName();
        Block block = event.getBlockPlaced();
        FileConfiguration config = getConfig();
        Player player = event.getPlayer();

        // Only TNT placements are handled, and every other block is placed as normal.
        if (block.getType() == Material.TNT) {
            if (config.getBoolean("Permission Required") == true) {
                if (!player.hasPermission("advancedCustomTNT.place")) {
                    player.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',
                            "&4&lYou don't have permission to place TNT!"));
                    // Cancelling the event stops the placement, so the TNT block is not put in the
                    // world.
                    event.setCancelled(true);
                    return;
                }
            }

            if (config.getBoolean("Insta prime") == true) {

                if (this.getDataFolder().exists()) {
                    block.setType(Material.AIR);
                }

                // The primed entity spawns at the placed block's location, and its spawn event
                // reaches onPrime, which skips it because Insta prime is on here.
                Location location = event.getBlock().getLocation();
                World world = event.getBlock().getWorld();
                TNTPrimed tnt = (TNTPrimed) world.spawnEntity(location, EntityType.PRIMED_TNT);
                // The fuse is counted in server ticks at 20 per second, so a Priming time of 80
                // gives a 4 second fuse.
                tnt.setFuseTicks(config.getInt("Priming time"));
            }
        }
       
    }

    @EventHandler
    public void onPrime(EntitySpawnEvent event) {
        FileConfiguration config = this.getConfig();

        if (event.getEntity() instanceof TNTPrimed) {
            // When Insta prime is on, onPlace sets the fuse itself, so this only acts with it off.
            // Then every primed TNT that spawns gets the configured fuse, whatever lit it.
            if (config.getBoolean("Insta prime") == false) {
                ((TNTPrimed)event.getEntity()).setFuseTicks(config.getInt("Priming time"));
            }
        }
    }

    @EventHandler
    public void onExplode(EntityExplodeEvent event) {
        FileConfiguration config = this.getConfig();

        if (event.getEntity().getType() == EntityType.PRIMED_TNT) {
            Location location = event.getEntity().getLocation();
            World world = event.getEntity().getWorld();

            // The vanilla explosion is cancelled so its default power and block damage do not
            // apply, and a new explosion is created in its place.
            event.setCancelled(true);
            // The int Explosion Size is widened to the float power, so 6 becomes 6.0. TNT fire
            // decides whether the blast sets fire to blocks.
            world.createExplosion(location, config.getInt("Explosion Size"), config.getBoolean("TNT fire"));

        }
    }
}
