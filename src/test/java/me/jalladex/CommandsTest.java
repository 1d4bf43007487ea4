/*
 * Drives the plugin's commands through typed console actions and checks both what players are
 * shown and what lands in the YAML files under the plugin's data folder. Each test gets a fresh
 * temporary folder and server from start, so files, ops and cooldowns never carry over between
 * tests. Output is compared by substring with colour codes removed, so each assertion names a
 * fragment rather than a whole line.
 */
package me.jalladex;

import static me.jalladex.HubServer.assertHas;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The ten commands, typed at the console by Alice, who is op, unless a test says otherwise. */
class CommandsTest {
    @TempDir
    File folder;
    HubServer hub;

    /**
     * Alice is made op before she joins, so she passes every permission check from her first
     * command.
     */
    @BeforeEach
    void start() {
        hub = new HubServer(folder);
        hub.run("op Alice", "join Alice");
    }

    @Test
    void setspawnStoresThePointAndChecksArgumentsAndPermission() {
        // The move sets Alice's position and /ss stores it; the coordinates are then read back
        // from setspawn.yml to prove they were saved.
        assertHas(hub.run("move Alice 10 70 -5", "Alice /ss"), "[Alice] [Hub] spawn set");
        YamlConfiguration spawn = hub.config("setspawn.yml");
        assertEquals(10, spawn.getDouble("SetSpawn.Config.x"));
        assertEquals(70, spawn.getDouble("SetSpawn.Config.y"));
        assertEquals(-5, spawn.getDouble("SetSpawn.Config.z"));

        // Any argument makes the command fall back to its usage line, and Bob, joined with neither
        // op nor nodes, is refused.
        assertHas(hub.run("Alice /setspawn here"), "[Alice] [Hub] proper use '/setspawn' or '/ss'");
        assertHas(hub.run("join Bob", "Bob /ss"), "[Bob] [Hub] no permission");
    }

    @Test
    void spawnTeleportsToTheStoredPointRaisedByTheDrop() {
        assertHas(hub.run("Alice /s"), "[Alice] [Hub] spawn has not been set yet!");
        // The stored y of 70 becomes 76 on teleport because the point is raised by the drop
        // amount, which defaults to 6.
        String out = hub.run("move Alice 10 70 -5", "Alice /ss", "move Alice 0 64 0", "Alice /spawn");
        assertHas(out, "[Alice] [Hub] teleported to spawn", "Alice teleported to 10.0 76.0 -5.0");
    }

    @Test
    void timeTogglesTheStoredDayAndTheWorldTime() {
        // /day and /time are one toggle. Starting from the stored day, the first run switches to
        // night (world time 100000000) and writes false. The second run goes back to 0 and writes
        // true.
        assertHas(hub.run("Alice /day"), "[Alice] [Hub] time set to night", "world time 100000000");
        assertFalse(hub.config("mainconfig.yml").getBoolean("MainConfig.Day"));
        assertHas(hub.run("Alice /time"), "[Alice] [Hub] time set to day", "world time 0");
        assertTrue(hub.config("mainconfig.yml").getBoolean("MainConfig.Day"));
    }

    @Test
    void clearTogglesStormAndThunder() {
        // /w and /clear share one toggle; weather starts clear, so the first call turns storm and
        // thunder on and stores false.
        assertHas(hub.run("Alice /w"), "[Alice] [Hub] thunder and rain enabled", "world storm true", "world thundering true");
        assertFalse(hub.config("mainconfig.yml").getBoolean("MainConfig.WeatherClear"));
        assertHas(hub.run("Alice /clear"), "[Alice] [Hub] thunder and rain disabled", "world storm false", "world thundering false");
        assertTrue(hub.config("mainconfig.yml").getBoolean("MainConfig.WeatherClear"));
    }

    @Test
    void gamemodeSetsEachModeAndShowsUsageForAnotherWord() {
        // Each of c, s, a and spec selects its mode, and both the chat message and the actual mode
        // change are checked.
        assertHas(hub.run("Alice /gm c", "Alice /gm s", "Alice /gm a", "Alice /gamemode spec"),
                "[Alice] [Hub] gamemode changed to creative", "Alice gamemode CREATIVE",
                "[Alice] [Hub] gamemode changed to survival", "Alice gamemode SURVIVAL",
                "[Alice] [Hub] gamemode changed to adventure", "Alice gamemode ADVENTURE",
                "[Alice] [Hub] gamemode changed to spectator", "Alice gamemode SPECTATOR");
        // An unknown word prints usage only, and no mode change may follow.
        String out = hub.run("Alice /gm x");
        assertHas(out, "[Alice] [Hub] proper use '/gm c, a, s, spec'");
        assertFalse(out.contains("gamemode changed"), out);
    }

    @Test
    void hubhelpShowsThreePagesWithVersionAndAuthors() {
        // Pages accept either digits or words; 4 is out of range and gives the usage line.
        assertHas(hub.run("Alice /hubhelp 1"), "Page1/3", "/ss - sets the spawn point", "Version : 1.0", "Author : [Jalladex]");
        assertHas(hub.run("Alice /hubhelp two"), "Page2/3", "/m - private message a player");
        assertHas(hub.run("Alice /hubhelp three"), "Page3/3", "/b - ban a player");
        assertHas(hub.run("Alice /hubhelp 4"), "[Alice] [Hub] proper use '/hubhelp 1/2/3'");
    }

    @Test
    void teleportMovesToATargetAndPullsOneHere() {
        // Bob holds the node that makes him notified when someone arrives and Carol does not, so
        // the later check finds nothing sent to her.
        hub.run("join Bob", "perm Bob HubPlugin.teleportmsg", "move Bob 5 65 5", "join Carol", "move Carol 7 66 7");
        // "Bo" resolves to Bob because the player lookup falls back to a case-insensitive name
        // prefix when no exact name matches.
        assertHas(hub.run("Alice /tp Bo"), "Alice teleported to 5.0 65.0 5.0", "[Alice] [Hub] teleported to Bob",
                "[Bob] [Hub] Alice teleported to you");
        String out = hub.run("Alice /tp Carol");
        assertHas(out, "Alice teleported to 7.0 66.0 7.0");
        assertFalse(out.contains("[Carol]"), out);
        // "here" reverses the direction: Bob is pulled to Alice at 1 2 3, and each side gets its
        // own message.
        assertHas(hub.run("move Alice 1 2 3", "Alice /tp here Bob"), "Bob teleported to 1.0 2.0 3.0",
                "[Alice] [Hub] Bob teleported to you", "[Bob] [Hub] Alice teleported you to them");
        assertHas(hub.run("Alice /tp Zed"), "[Alice] [Hub] player Zed not found");
    }

    @Test
    void messageReachesTheReceiverButNotOneselfOrNobody() {
        // The message body is every word after the name, rejoined with single spaces.
        assertHas(hub.run("join Bob", "Alice /m Bob hi there"), "[Alice] [Hub] me -> Bob ] hi there",
                "[Bob] [Hub] Alice -> me ] hi there");
        assertHas(hub.run("Alice /m Alice hi"), "[Alice] [Hub] .... you cannot message yourself..");
        assertHas(hub.run("Alice /message Zed hi"), "[Alice] [Hub] player Zed not found");
    }

    @Test
    void banKicksRecordsAndBroadcasts() {
        // The reason is all words after the name. The kick carries it, and every online player,
        // the banner included, sees the broadcast.
        String out = hub.run("join Bob", "join Carol", "Alice /b Bob griefing a lot");
        assertHas(out, "Bob kicked: [Hub] Alice has banned you for griefing a lot",
                "[Alice] [Hub] Bob Has just been banned from the server!!",
                "[Carol] [Hub] Bob Has just been banned from the server!!");
        YamlConfiguration bans = hub.config("banconfig.yml");
        // Ban records are keyed by UUID, so the path is built from Bob's id.
        String record = "BanConfig.BannedPlayers.users." + hub.uuid("Bob") + ".Options.";
        assertTrue(bans.getBoolean(record + "SetBanned"));
        assertEquals("griefing a lot", bans.getString(record + "ReasonIs"));
        assertEquals("Alice", bans.getString(record + "WhoBannedPlayer"));
    }

    @Test
    void banIpAlsoRecordsTheHostAndBroadcastsTheIpMessage() {
        String out = hub.run("join Carol 127.0.0.3", "Alice /ban ip Carol alt account");
        assertHas(out, "Carol kicked: [Hub] Alice has banned your ip from the server for alt account",
                "[Alice] [Hub] Carol Has just been ip banned from the server!!");
        YamlConfiguration bans = hub.config("banconfig.yml");
        assertTrue(bans.getBoolean("BanConfig.BannedPlayers.users." + hub.uuid("Carol") + ".Options.SetBanned"));
        assertTrue(bans.getBoolean("BanConfig.BannedPlayersIP.users.127.0.0.3.Options.SetBanned"));
        assertEquals("&4[&6IP BAN&4]", bans.getString("BanConfig.BannedPlayersIP.users.127.0.0.3.Options.BanType"));
    }

    @Test
    void banWithoutAReasonShowsAUsageLine() {
        // A name without a reason is refused before any kick. An unknown name gives a different,
        // shorter usage line.
        String out = hub.run("join Bob", "Alice /b Bob");
        assertHas(out, "[Alice] [Hub] proper use '/ban <playername> <reason>'");
        assertFalse(out.contains("kicked"), out);
        assertHas(hub.run("Alice /b Zed"), "[Alice] /b <player> <reason> or /b ip <player> <reason>");
    }

    @Test
    void broadcastReachesEveryone() {
        assertHas(hub.run("join Bob", "Alice /bc hello all"), "[Alice] [Hub] hello all", "[Bob] [Hub] hello all");
    }

    @Test
    void cooldownCancelsASecondCommandWithinFiveSeconds() {
        // Bob has only the spawn node and is not op, which is what subjects him to the cooldown.
        hub.run("perm Bob HubPlugin.spawn", "join Bob");
        assertHas(hub.run("Bob /s"), "[Bob] [Hub] spawn has not been set yet!");
        String out = hub.run("Bob /s");
        // The wait is enforced by cancelling the preprocess event, so the command itself never
        // runs.
        assertHas(out, "[Bob] [Hub] please wait 5 seconds in between commands", "PlayerCommandPreprocessEvent cancelled");
        assertFalse(out.contains("spawn has not been set"), out);
        // Advancing 100 ticks is enough to clear the wait, and Bob's next command runs.
        assertHas(hub.run("tick 100", "Bob /s"), "[Bob] [Hub] spawn has not been set yet!");
        // Alice, as op, is not held back even with two commands in a row.
        assertFalse(hub.run("Alice /s", "Alice /s").contains("please wait"));
    }
}
