/*
 * Checks the plugin's first and later starts on a temporary folder. The first start writes nine
 * YAML files and reloads once to pick them up, leaving the defaults in the plugin's fields. A
 * later start over the same folder finds the files and skips the reload.
 */
package me.jalladex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    File folder;

    @Test
    void firstStartWritesTheNineFilesAndReloadsOnceIntoTheirDefaults() {
        HubServer hub = new HubServer(folder);
        String out = hub.output();
        // The reload notice must come before the loaded message, which shows the plugin ran again
        // after writing its files.
        int reloaded = out.indexOf("server has been reloaded to load config files");
        assertTrue(reloaded >= 0, out);
        assertTrue(out.indexOf("plugin loaded successfully, loaded config files") > reloaded, out);
        for (String name : new String[] {"mainconfig", "messagesconfig", "setspawn", "listofthepermissions", "banconfig",
                "scoreboardconfig", "joinitemconfig", "bungeejoinitem", "particleeffectsconfig"}) {
            assertTrue(hub.file(name + ".yml").isFile(), name);
        }
        assertEquals(1, hub.server.getPluginManager().getPlugins().size());
        assertEquals("&b[&aHub&b]&r ", hub.plugin().prefix);
        assertEquals(6, hub.plugin().dropspawnamount);
        assertEquals("&6spawn set", hub.plugin().spawnsetmsg);
        // After the first start the stored reload marker is 1; the second test shows that a later
        // start then does not reload.
        assertEquals(1, hub.config("mainconfig.yml").getInt("MainConfig.donttouch.reload"));

        hub.server.shutdown();
        assertTrue(hub.output().endsWith("plugin disabled successfully"), hub.output());
    }

    @Test
    void secondStartDoesNotReload() {
        // Shutting down disables the plugin before the same folder is started again.
        new HubServer(folder).server.shutdown();
        String out = new HubServer(folder).output();
        assertFalse(out.contains("server has been reloaded"), out);
        assertTrue(out.contains("plugin loaded successfully, loaded config files"), out);
    }
}
