/*
 * Exercises the two hotbar items given on join. The join item opens a speed and jump toggle menu,
 * and the selector opens a server menu whose clicks send a connect request naming the chosen
 * server. Each test starts a fresh server in a temporary folder. The hold, rightclick and click
 * actions select a hotbar slot, use the held item and click a menu slot, and the printed slot
 * lines show each item's material and label.
 */
package me.jalladex;

import static me.jalladex.HubServer.assertHas;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The join item menu and the server selector, used from the console. */
class MenusTest {
    @TempDir
    File folder;
    HubServer hub;

    @BeforeEach
    void start() {
        hub = new HubServer(folder);
    }

    @Test
    void joinItemOpensTheMenuForPermittedPlayers() {
        // An op gets the join item in hotbar slot 0 on join.
        assertHas(hub.run("op Alice", "join Alice"), "Alice slot 0: WATCH \"JoinItem\"");
        assertHas(hub.run("rightclick Alice"), "Alice opened \"Alice's inventory\"",
                "  slot 0: QUARTZ \"Speed Item (turn on)\"", "  slot 1: SUGAR \"Jump Item (turn on)\"");

        // Bob has the item node but not the open node, so he receives the item, but using it is
        // refused and the interact event is cancelled.
        String out = hub.run("perm Bob HubPlugin.joinitem", "join Bob", "rightclick Bob");
        assertHas(out, "Bob slot 0: WATCH \"JoinItem\"", "[Bob] [Hub] no permission", "PlayerInteractEvent cancelled");
        assertFalse(out.contains("Bob opened"), out);
        // Carol holds no node and receives no items at all.
        assertFalse(hub.run("join Carol").contains("Carol slot"));
    }

    @Test
    void speedTurnsOnAndOffAndIsStored() {
        hub.run("op Alice", "join Alice", "rightclick Alice");
        // Choices are stored per UUID under separate speed and jump sections, starting out false.
        String speed = "JoinItemConfig.UsingSpeed.Options." + hub.uuid("Alice");
        assertFalse(hub.config("joinitemconfig.yml").getBoolean(speed));
        // A toggle click closes the menu, applies the effect, saves the choice and cancels the
        // click.
        assertHas(hub.run("click Alice 0"), "Alice closed \"Alice's inventory\"", "[Alice] [Hub] Speed turned on",
                "Alice effect SPEED added", "InventoryClickEvent cancelled");
        assertTrue(hub.config("joinitemconfig.yml").getBoolean(speed));
        // Once the choice is stored true, the label switches to "turn off".
        assertHas(hub.run("rightclick Alice"), "  slot 0: QUARTZ \"Speed Item (turn off)\"");
        assertHas(hub.run("click Alice 0"), "[Alice] [Hub] Speed turned off", "Alice effect SPEED removed");
        assertFalse(hub.config("joinitemconfig.yml").getBoolean(speed));
    }

    @Test
    void jumpTurnsOnAndOffAndIsStored() {
        hub.run("op Alice", "join Alice", "rightclick Alice");
        String jump = "JoinItemConfig.UsingJump.Options." + hub.uuid("Alice");
        assertHas(hub.run("click Alice 1"), "[Alice] [Hub] Jump turned on", "Alice effect JUMP added");
        assertTrue(hub.config("joinitemconfig.yml").getBoolean(jump));
        assertHas(hub.run("rightclick Alice"), "  slot 1: SUGAR \"Jump Item (turn off)\"");
        assertHas(hub.run("click Alice 1"), "[Alice] [Hub] Jump turned off", "Alice effect JUMP removed");
        assertFalse(hub.config("joinitemconfig.yml").getBoolean(jump));
        // With the menu closed, a click passes; with the menu open, even a slot holding no toggle
        // has its click cancelled.
        assertHas(hub.run("click Alice 20"), "InventoryClickEvent allowed");
        assertHas(hub.run("rightclick Alice", "click Alice 5"), "InventoryClickEvent cancelled");
    }

    @Test
    void eachToggleNeedsItsNodeAndANoPermissionToggleClosesTheMenu() {
        // Both the item and open nodes let Bob open the menu, but each toggle reads "no perm"
        // until its own node is given.
        hub.run("perm Bob HubPlugin.joinitem", "perm Bob HubPlugin.joinitemo", "join Bob");
        assertHas(hub.run("rightclick Bob"), "  slot 0: QUARTZ \"Speed Item (no perm)\"", "  slot 1: SUGAR \"Jump Item (no perm)\"");
        String out = hub.run("click Bob 0");
        assertHas(out, "Bob closed \"Bob's inventory\"", "[Bob] [Hub] no permission", "InventoryClickEvent cancelled");
        assertFalse(out.contains("effect"), out);

        // Adding the speed and jump nodes, or the wildcard for Carol, unlocks both toggles.
        assertHas(hub.run("perm Bob HubPlugin.speeditem", "perm Bob HubPlugin.jumpitem", "rightclick Bob"),
                "  slot 0: QUARTZ \"Speed Item (turn on)\"", "  slot 1: SUGAR \"Jump Item (turn on)\"");
        assertHas(hub.run("perm Carol HubPlugin.*", "join Carol", "rightclick Carol"),
                "  slot 0: QUARTZ \"Speed Item (turn on)\"", "  slot 1: SUGAR \"Jump Item (turn on)\"");
    }

    @Test
    void serverSelectorSendsToTheClickedServer() {
        // The selector sits in hotbar slot 1, so it must be held before the right-click uses it.
        assertHas(hub.run("op Alice", "join Alice"), "Alice slot 1: BONE \"BungeeItem\"");
        String menu = hub.run("hold Alice 1", "rightclick Alice");
        assertHas(menu, "Alice opened \"choose a server\"", "  slot 0: IRON_SWORD \"Click for KitPvP\"",
                "  slot 1: WOOD_SWORD \"Click for Factions\"", "  slot 5: WOOD_SPADE \"Click for Factions2\"");
        // No entry appears past slot 5 of the server menu.
        assertFalse(menu.contains("slot 6"), menu);
        // A click closes the menu and sends Connect with the lower-case server name.
        assertHas(hub.run("click Alice 1"), "Alice closed \"choose a server\"", "Alice -> BungeeCord: Connect factions");
        assertHas(hub.run("rightclick Alice", "click Alice 0"), "Alice -> BungeeCord: Connect kitpvp");
    }

    @Test
    void serverSelectorRefusesServersAndMenusWithoutPermission() {
        // Bob may open the selector and holds the node for the first server only, so the second
        // entry is labelled "no perm".
        hub.run("perm Bob HubPlugin.joinitembungee", "perm Bob HubPlugin.bungeeitemo", "perm Bob HubPlugin.Server1",
                "join Bob", "hold Bob 1");
        assertHas(hub.run("rightclick Bob"), "  slot 0: IRON_SWORD \"Click for KitPvP\"",
                "  slot 1: WOOD_SWORD \"Click for Factions (no perm)\"");
        String out = hub.run("click Bob 1");
        assertHas(out, "Bob closed \"choose a server\"", "[Bob] [Hub] no permission");
        assertFalse(out.contains("BungeeCord"), out);

        // Without the open node, Carol gets the item but is refused when she uses it.
        out = hub.run("perm Carol HubPlugin.joinitembungee", "join Carol", "hold Carol 1", "rightclick Carol");
        assertHas(out, "Carol slot 1: BONE \"BungeeItem\"", "[Carol] [Hub] no permission");
        assertFalse(out.contains("Carol opened"), out);
    }
}
