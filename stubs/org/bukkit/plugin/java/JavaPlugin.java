// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Server server;
    private File dataFolder, configFile;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; configFile = new File(dataFolder, "config.yml"); }
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    /**
     * Null until reloadConfig runs, whereas Bukkit's getConfig loads the file on first call.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!configFile.exists()) Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try {
            // A missing file throws here, while Bukkit loads an empty config backed by the jar's
            // defaults.
            config = new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(configFile.toPath()))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
