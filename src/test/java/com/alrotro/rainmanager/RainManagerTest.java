/*
 * Runs the RainManager plug-in through the stub Server, which loads plugin.yml, creates the
 * plug-in and enables it inside a fresh temporary folder for each test. Console lines go in
 * through run, which captures all printed output, and config reads back the saved settings as raw
 * file text. A world's stored value is true while its rain is blocked, so turning rain on writes
 * false.
 */
package com.alrotro.rainmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RainManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    @Before
    public void start() throws Exception {
        server = new Server(folder.getRoot());
    }

    /**
     * The stub Server and CommandSender report everything by printing, so System.out is swapped
     * for a buffer while the lines run, and the output of all lines comes back as one string.
     */
    private String run(String... lines) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        for (String line : lines) server.console(line);
        System.setOut(stdout);
        return out.toString();
    }

    /**
     * This compares exact file text, so the YAML layout matters, for example "{world: true}"
     * followed by a newline.
     */
    private String config() throws Exception {
        return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/RainManager/config.yml").toPath()));
    }

    @Test
    public void enableBlocksRainInNormalWorldsAndKeepsSavedSettings() throws Exception {
        // Enabling alone writes a blocked entry for the normal world, and the nether and end
        // worlds get no entry.
        assertEquals("{world: true}\n", config());
        run("rainmanager world on");
        server = new Server(folder.getRoot());
        assertEquals("{world: false}\n", config());
    }

    @Test
    public void consoleTurnsRainOffAndOn() throws Exception {
        assertTrue(run("rainmanager world on", "weather world rain").endsWith("enabled\u00a76 on this world!\nworld weather: rain\n"));
        assertEquals("{world: false}\n", config());
        // No weather line was sent, so the trailing "world weather: clear" can only come from the
        // weather-duration countdown in Server.console running out during this same line.
        assertTrue(run("rainmanager world off").endsWith("disabled\u00a76 on this world!\nworld weather: clear\n"));
        assertEquals("{world: true}\n", config());
        for (String line : new String[] {"rainmanager world maybe", "rainmanager"}) {
            assertTrue(run(line).contains("rainmanager [world] <on/off>"));
        }
        assertTrue(run("rainmanager nowhere off").contains("World '\u00a7fnowhere\u00a7c' cannot be found!"));
    }

    @Test
    public void menuOpensForOperatorsOnWorldsThatExistAndAreNormal() {
        // alex is not an operator yet, and the stub's hasPermission answers with the op flag.
        assertTrue(run("as alex rainmanager").contains("You don't have permissions for this command!"));
        String menu = "alex opens 'Rain Control >> world'\n  slot 3: WATER_BUCKET '\u00a7aEnable rain on world'\n"
                + "  slot 4: BUCKET '\u00a7cDisable rain on world'\n";
        // With no world argument the menu is for the player's own world, and stub players always
        // start in the first world, named world.
        assertEquals(menu, run("op alex", "as alex rainmanager"));
        assertEquals(menu, run("as alex rainmanager world"));
        assertTrue(run("as alex rainmanager world_nether").endsWith("You only can change weather in a normal world!\n"));
        assertTrue(run("as alex rainmanager nowhere").contains("cannot be found!"));
    }

    @Test
    public void iconsSaveTheSettingCancelTheClickAndCloseTheMenu() throws Exception {
        String out = run("op alex", "as alex rainmanager", "click alex 3", "weather world rain");
        assertTrue(out.endsWith("enabled\u00a76 on this world!\nalex closes 'Rain Control >> world'\nworld weather: rain\n"));
        assertEquals("{world: false}\n", config());
        out = run("as alex rainmanager", "click alex 4");
        assertTrue(out.endsWith("disabled\u00a76 on this world!\nalex closes 'Rain Control >> world'\nworld weather: clear\n"));
        assertEquals("{world: true}\n", config());
        // The stub prints "takes" only for an uncancelled click on a filled slot, so its absence
        // shows that the click was cancelled.
        assertFalse(out.contains("takes"));
    }

    @Test
    public void rainIsCancelledOnlyWhereItIsBlocked() {
        assertEquals("world weather: clear\n", run("weather world rain"));
        run("rainmanager world on");
        assertEquals("world weather: rain\n", run("weather world rain"));
        assertEquals("world_nether weather: rain\n", run("weather world_nether rain"));
    }
}
