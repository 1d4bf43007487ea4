/*
 * Fires join, quit, item, block, damage, hunger, spawn, weather and tick events through console
 * actions and checks how the plugin's listeners answer. This is mostly done through the cancelled
 * or allowed line that each cancellable event prints. Each test builds a fresh server in its own
 * temporary folder. Some tests edit a config file and reload, which rebuilds the plugin from its
 * files so a changed flag takes effect.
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

/** Join, quit and the hub listeners, fired from the console's actions. */
class ListenersTest {
    @TempDir
    File folder;
    HubServer hub;

    @BeforeEach
    void start() {
        hub = new HubServer(folder);
    }

    @Test
    void joinWelcomesWithoutJoinOrQuitMessagesAndTeleportsToSpawn() {
        // Only the op is told spawn is unset. No vanilla join or quit line appears, because those
        // messages are suppressed.
        String out = hub.run("op Alice", "join Alice", "join Bob", "quit Bob");
        assertHas(out, "[Alice] [Hub] Welcome to Zorvans Server",
                "[Alice] [Hub] spawn has not yet been set, set spawn with '/ss'", "[Bob] [Hub] Welcome to Zorvans Server");
        assertFalse(out.contains("[Bob] [Hub] spawn has not yet been set"), out);
        assertFalse(out.contains("joined the game") || out.contains("left the game"), out);

        // Once spawn exists, a joining player is sent there, raised by 6 from 70 to 76.
        out = hub.run("move Alice 10 70 -5", "Alice /ss", "join Bob");
        assertHas(out, "Bob teleported to 10.0 76.0 -5.0", "[Bob] [Hub] Welcome to Zorvans Server");
    }

    @Test
    void firstJoinWritesUnbannedEntriesAndABannedPlayerIsKickedOnJoin() {
        // The first join writes an unbanned record under the UUID and an entry under the address;
        // the ban check on later joins reads these.
        hub.run("op Alice", "join Alice", "join Bob 127.0.0.2");
        YamlConfiguration bans = hub.config("banconfig.yml");
        assertFalse(bans.getBoolean("BanConfig.BannedPlayers.users." + hub.uuid("Bob") + ".Options.SetBanned"));
        assertEquals("Bob", bans.getString("BanConfig.BannedPlayers.users." + hub.uuid("Bob") + ".Options.InGameName"));
        assertTrue(bans.contains("BanConfig.BannedPlayersIP.users.127.0.0.2.Options.SetBanned"));

        hub.run("Alice /b Bob griefing");
        // The kick text is the stored reason followed by the ban type tag.
        assertHas(hub.run("join Bob 127.0.0.2"), "Bob kicked: [Hub] griefing [REGULAR BAN]");
        assertFalse(hub.server.player("Bob").isOnline());
    }

    @Test
    void knownAndNewPlayersFromAnIpBannedHostAreKicked() {
        // Carol is already known from the host before Dave is ip banned, and Erin has never
        // joined. Both are kicked, so the check goes by address and not only by ban record.
        hub.run("op Alice", "join Alice", "join Carol 127.0.0.3", "quit Carol", "join Dave 127.0.0.3", "Alice /b ip Dave alt");
        assertHas(hub.run("join Carol 127.0.0.3"), "Carol kicked: [Hub] alt [IP BAN]");
        assertHas(hub.run("join Erin 127.0.0.3"), "Erin kicked: [Hub] alt [IP BAN]");
    }

    @Test
    void joinRemovesSpeedAndJumpThatTheStoredChoiceTurnedOff() {
        // Right-clicking opens the menu, and clicking slots 0 and 1 turns speed and jump on;
        // quitting leaves both stored as true.
        hub.run("op Alice", "join Alice", "rightclick Alice", "click Alice 0", "rightclick Alice", "click Alice 1", "quit Alice");
        // The stored values are flipped while Alice is offline and the server is reloaded, so her
        // next join must remove the effects.
        hub.editAndReload("joinitemconfig.yml", hub.uuid("Alice") + ": true", hub.uuid("Alice") + ": false");
        assertHas(hub.run("join Alice"), "[console] SPEED", "Alice effect SPEED removed", "[console] JUMP", "Alice effect JUMP removed");
    }

    @Test
    void everyoneOnlineGetsTheSidebarOnJoinAndQuit() {
        hub.run("join Alice");
        // The welcome line carries score 2 and the online count carries score 1, and both are
        // refreshed for every online player.
        assertHas(hub.run("join Bob"), "Alice scoreboard \"[Hub]\": Welcome to the Server=2, Online: 2=1",
                "Bob scoreboard \"[Hub]\": Welcome to the Server=2, Online: 2=1");
        // Bob is already left out of the count, even though the quit event fires while he is still
        // listed online.
        assertHas(hub.run("quit Bob"), "Alice scoreboard \"[Hub]\": Welcome to the Server=2, Online: 1=1");
    }

    @Test
    void protectionsCancelForPlayersWithoutTheirPermission() {
        hub.run("join Bob");
        // Bob has no nodes. Drop, pickup, break and place are cancelled, while damage and hunger
        // pass because those shields cover only players holding their nodes.
        assertHas(hub.run("drop Bob"), "[Bob] [Hub] you cannot drop items here", "PlayerDropItemEvent cancelled");
        assertHas(hub.run("pickup Bob"), "PlayerPickupItemEvent cancelled");
        assertHas(hub.run("break Bob"), "[Bob] [Hub] you cannot edit the area", "BlockBreakEvent cancelled");
        assertHas(hub.run("place Bob"), "[Bob] [Hub] you cannot edit the area", "BlockPlaceEvent cancelled");
        assertHas(hub.run("damage Bob", "hunger Bob"), "EntityDamageEvent allowed", "FoodLevelChangeEvent allowed");
        assertHas(hub.run("spawnmob"), "CreatureSpawnEvent cancelled");

        // The specific nodes leave drop, pickup, break and place cancelled, but they switch on the
        // damage and hunger shields.
        hub.run("perm Bob HubPlugin.dropitems", "perm Bob HubPlugin.pickupitems", "perm Bob HubPlugin.breakblocks",
                "perm Bob HubPlugin.placeblocks", "perm Bob HubPlugin.takenodamage", "perm Bob HubPlugin.fooddrop");
        assertHas(hub.run("drop Bob", "pickup Bob", "break Bob", "place Bob"), "PlayerDropItemEvent cancelled",
                "PlayerPickupItemEvent cancelled", "BlockBreakEvent cancelled", "BlockPlaceEvent cancelled");
        assertHas(hub.run("damage Bob", "hunger Bob"), "EntityDamageEvent cancelled", "FoodLevelChangeEvent cancelled");

        // Only the wildcard lets the item and block actions through, and it does so with no
        // message to Bob.
        hub.run("perm Bob HubPlugin.*");
        String out = hub.run("drop Bob", "pickup Bob", "break Bob", "place Bob");
        assertHas(out, "PlayerDropItemEvent allowed", "PlayerPickupItemEvent allowed", "BlockBreakEvent allowed",
                "BlockPlaceEvent allowed");
        assertFalse(out.contains("[Bob]"), out);
    }

    @Test
    void eachProtectionLetsTheEventThroughWhenItsFlagIsSet() {
        // Each flag is flipped from false to true, with a reload after every edit.
        for (String flag : new String[] {"CanPlayersDropItems", "CanPlayersPickupItems", "CanPlayersBreakBlocks",
                "CanPlayersPlaceBlocks", "CanPlayersTakeDamage", "CanPlayersLoseFoodPoints", "CanCreaturesSpawn"}) {
            hub.editAndReload("mainconfig.yml", flag + ": false", flag + ": true");
        }
        // With every flag true, even a player holding both shield nodes takes damage and loses
        // food.
        String out = hub.run("join Bob", "perm Bob HubPlugin.takenodamage", "perm Bob HubPlugin.fooddrop", "drop Bob", "pickup Bob", "break Bob", "place Bob", "damage Bob",
                "hunger Bob", "spawnmob");
        assertFalse(out.contains("cancelled"), out);
        assertHas(out, "PlayerPickupItemEvent allowed", "CreatureSpawnEvent allowed", "EntityDamageEvent allowed");
    }

    @Test
    void weatherStaysClearUntilClearTurnsTheLockOff() {
        // Weather is locked clear by default: rain and thunder are cancelled and the world's state
        // never changes.
        String out = hub.run("rain", "thunder");
        assertHas(out, "WeatherChangeEvent cancelled", "ThunderChangeEvent cancelled");
        assertFalse(out.contains("world storm") || out.contains("world thundering"), out);
        assertFalse(hub.server.getWorlds().get(0).hasStorm());

        // /w both turns the weather on and lifts the lock, so later weather events are allowed.
        hub.run("op Alice", "join Alice", "Alice /w");
        assertHas(hub.run("rain", "thunder"), "WeatherChangeEvent allowed", "world storm true", "ThunderChangeEvent allowed");
    }

    @Test
    void dayIsKeptEvery6000TicksUntilTimeTurnsItOff() {
        hub.run("op Alice", "join Alice");
        // While day is kept, every 6000 ticks resets the world time. After /time switches to night
        // the reset no longer happens.
        assertHas(hub.run("tick 6000"), "world time 10");
        hub.run("Alice /time");
        assertFalse(hub.run("tick 6000").contains("world time 10"));
    }
}
