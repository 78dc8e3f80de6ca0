/*
 * Runs the stub server end to end. Each test writes an optional config.yml into a fresh temporary
 * plugin data folder and feeds player lines through standard input. It then checks the printed
 * transcript against a regex or a suffix. The helper swaps System.in and System.out around
 * Server.main and restores System.out, so the returned string holds only that run's output.
 */
package me.seldevel.AdvancedCustomTNT;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Runs the start with the config.yml given, if any, and returns what it printed.
    private String run(String config, String lines) throws Exception {
        File root = folder.newFolder(), dataFolder = new File(root, "plugins/AdvancedCustomTNT");
        // The temporary folder is new, so mkdirs returns true and only an empty config string
        // skips writing the file.
        if (dataFolder.mkdirs() && !config.isEmpty()) Files.write(new File(dataFolder, "config.yml").toPath(), config.getBytes());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true));
        Server.main(new String[] {root.getPath()});
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void commandShowsHelpAndReloadsWithPermission() throws Exception {
        // (?s) lets .* span line breaks, and the closing /acTNT reload line is expected after the
        // unknown subcommand foo.
        assertTrue(run("", "/acTNT\n/acTNT reload\nperm advancedCustomTNT.reload\n/acTNT reload\n/acTNT foo\n")
                .matches("(?s).*Use the command.*do not have.*Reloaded config!.*\n/acTNT reload\n"));
    }

    @Test
    public void placingNeedsPermissionWhenRequiredAndInstaPrimes() throws Exception {
        assertTrue(run("Permission Required: true\n", "place TNT\nperm advancedCustomTNT.place\nplace TNT\n")
                .endsWith("permission to place TNT!\nplace cancelled\nplaced TNT\n"));
        // With insta prime on, placed TNT is expected to turn to AIR and spawn primed TNT with the
        // configured fuse of 30 and a 0.0 explosion, while STONE is left as placed.
        assertTrue(run("Insta prime: true\nPriming time: 30\n", "place TNT\nplace STONE\n")
                .endsWith("placed AIR\nfuse 30\nexplosion power 0.0\nplaced STONE\n"));
    }

    @Test
    public void litTntGetsFuseAndConfiguredExplosion() throws Exception {
        assertTrue(run("Priming time: 40\nExplosion Size: 7\nTNT fire: true\n", "place TNT\nignite\n")
                .endsWith("placed TNT\nfuse 40\nexplosion power 7.0 with fire\n"));
    }
}
