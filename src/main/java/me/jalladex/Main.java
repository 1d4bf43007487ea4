/*
 * Runs a hub-server plugin. While it is being constructed it loads nine YAML files from the data
 * folder and copies their keys into public fields, which the command executors and listeners read
 * through the instance they are given. onEnable writes any missing defaults and registers the
 * commands, the listeners, the BungeeCord messaging channel and a daytime timer. On the first
 * start it also reloads the server once, so that the fields are read again from the freshly
 * written files. joinitemInventory and bungeejoinitemInventory build per-player menus from those
 * fields and configs, and sendtoserver1 to sendtoserver10 ask the proxy to move a player; shared
 * state is the loaded configs, the field snapshots and the incooldown list.
 */
package me.jalladex;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jalladex.commands.ban;
import me.jalladex.commands.broadcast;
import me.jalladex.commands.gamemode;
import me.jalladex.commands.gotospawn;
import me.jalladex.commands.hubhelp;
import me.jalladex.commands.message;
import me.jalladex.commands.setspawn;
import me.jalladex.commands.settime;
import me.jalladex.commands.setweather;
import me.jalladex.commands.teleport;
import me.jalladex.events.CommandCooldown;
import me.jalladex.events.FoodChange;
import me.jalladex.events.ItemDrop;
import me.jalladex.events.ItemPickUp;
import me.jalladex.events.MobSpawning;
import me.jalladex.events.NoBreakingBlocks;
import me.jalladex.events.NoPlacingBlocks;
import me.jalladex.events.PlayerJoin;
import me.jalladex.events.PlayerQuit;
import me.jalladex.events.ScoreboardShit;
import me.jalladex.events.TakeDamage;
import me.jalladex.events.ThunderChange;
import me.jalladex.joinitem.ClickInvJUMPITEM;
import me.jalladex.joinitem.ClickInvSPEEDITEM;
import me.jalladex.joinitem.Clickjoinitem;
import me.jalladex.joinitem.Onjoin;
import me.jalladex.joinitembungee.ClickBungeeItem;
import me.jalladex.joinitembungee.ClickBungeeServer1;
import me.jalladex.joinitembungee.OnJoin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.PluginMessageListener;

/**
 * The class is both the plugin and the receiver for BungeeCord channel messages. The deprecation
 * suppression covers the numeric item-ID lookups and short data values used when building menu
 * items. The unchecked suppression covers the raw ArrayList constructions and the casts of YAML
 * lists to List<String>, which are not checked element by element at that point.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public class  Main extends JavaPlugin implements Listener, PluginMessageListener {




    // config is the plugin's config.yml object. Every save method below first writes this object
    // into its section file and then writes the section config into the same file, so the section
    // config's content is what remains on disk.
    public FileConfiguration config = this.getConfig();
    // Each File and YamlConfiguration pair is built during construction, before onEnable runs.
    // Loading a file that does not exist yet gives an empty configuration, and that empty state is
    // what makes the save methods fill in defaults.
    File bungee = new File(this.getDataFolder(), "/bungeejoinitem.yml");
    // bungeejoinitemInventory and sendtoserver1 to sendtoserver10 read lore and target names
    // straight from this object at call time. They therefore see in-memory changes, unlike the
    // snapshot fields further down.
    public YamlConfiguration bungeeitemconfig = YamlConfiguration.loadConfiguration(bungee);
    File permissions = new File(this.getDataFolder(), "/listofthepermissions.yml");
    // In the shown code this file receives only the descriptive ListOfPermissions list written by
    // savePermConfig.
    public YamlConfiguration permissionsconfig = YamlConfiguration.loadConfiguration(permissions);
    File setspawn = new File(this.getDataFolder(), "/setspawn.yml");
    // Holds the SetSpawn.Config.Drop and DropAmount defaults written by saveSetSpawnConfig and
    // read into dropspawn and dropspawnamount.
    public YamlConfiguration setspawnconfig = YamlConfiguration.loadConfiguration(setspawn);
    File main = new File(this.getDataFolder(), "/mainconfig.yml");
    // Besides the MainConfig defaults, this file stores the MainConfig.donttouch.reload flag that
    // onEnable uses to reload exactly once. timeTimer also rereads MainConfig.Day from this object
    // on every run.
    public YamlConfiguration mainconfig = YamlConfiguration.loadConfiguration(main);
    File messages = new File(this.getDataFolder(), "/messagesconfig.yml");
    // Holds the chat texts and the command cooldown settings. The field initialisers below copy
    // them, and saveMessagesConfig fills them in on the first start.
    public YamlConfiguration messagesconfig = YamlConfiguration.loadConfiguration(messages);
    File bans = new File(this.getDataFolder(), "/banconfig.yml");
    // saveBanConfig writes this file without adding any defaults.
    public YamlConfiguration banconfig = YamlConfiguration.loadConfiguration(bans);
    File scoreboard = new File(this.getDataFolder(), "/scoreboardconfig.yml");
    // Holds the six Scoreboard.Config keys that saveScoreboardConfig writes when the Title key is
    // absent.
    public YamlConfiguration scoreboardconfig = YamlConfiguration.loadConfiguration(scoreboard);
    File joinitem = new File(this.getDataFolder(), "/joinitemconfig.yml");
    // Besides the menu layout, this file holds per-player toggle flags under
    // JoinItemConfig.UsingSpeed.Options.<uuid> and UsingJump.Options.<uuid>. joinitemInventory
    // looks these up directly each time it builds the menu.
    public YamlConfiguration joinitemconfig = YamlConfiguration.loadConfiguration(joinitem);


    File particleeffects = new File(this.getDataFolder(), "/particleeffectsconfig.yml");
    // saveParticleEffectConfig writes this file without adding any defaults.
    public YamlConfiguration particleeffectsconfig = YamlConfiguration.loadConfiguration(particleeffects);






    //SETBOOLEANS/INTS======================================================




    //MainConfig =====================================================
    public String prefix = mainconfig.getString("MainConfig.Prefix");
    // These initialisers run in declaration order after the config fields above, so each one reads
    // an already loaded YamlConfiguration. They are snapshots taken once per plugin instance. For
    // a missing key Bukkit returns false, 0 or null, which is what they all hold on a first start
    // before the defaults exist.
    public Boolean dropspawn = setspawnconfig.getBoolean("SetSpawn.Config.Drop");
    // Default is 6, set by saveSetSpawnConfig together with Drop = true.
    public int dropspawnamount = setspawnconfig.getInt("SetSpawn.Config.DropAmount");
    // JoinMessage and QuitMessage both default to false in saveMainConfig.
    public Boolean joinmessage = mainconfig.getBoolean("MainConfig.JoinMessage");
    public Boolean quitmessage = mainconfig.getBoolean("MainConfig.QuitMessage");
    // Defaults to true. timeTimer does not use this field; it reads MainConfig.Day from mainconfig
    // on each run.
    public Boolean day = mainconfig.getBoolean("MainConfig.Day");
    // Defaults to true in saveMainConfig.
    public Boolean weather = mainconfig.getBoolean("MainConfig.WeatherClear");


    //messagesconfig =====================================================
    public String noPermission = messagesconfig.getString("MessagesConfig.NoPermission");
    // Each message below is raw text with & colour codes. Some defaults carry placeholders such as
    // %player%, %player2%, %target%, %reason% or %seconds%, and msg replaces only %player%.
    public String spawnsetmsg = messagesconfig.getString("MessagesConfig.SpawnSet");
    public String senttospawnmsg = messagesconfig.getString("MessagesConfig.SentToSpawn");
    public String nosenttospawnmsg = messagesconfig.getString("MessagesConfig.NoSentToSpawn");
    public String timesetmsgday = messagesconfig.getString("MessagesConfig.TimeSetDay");
    public String timesetmsgnight = messagesconfig.getString("MessagesConfig.TimeSetNight");
    public String weathersetmsgclear = messagesconfig.getString("MessagesConfig.WeatherSetClear");
    public String weathersetmsgstormy = messagesconfig.getString("MessagesConfig.WeatherSetStormy");
    // The key is MessagesConfig.JoinMessage, a text. The boolean joinmessage reads
    // MainConfig.JoinMessage from a different file.
    public String welcometospawn = messagesconfig.getString("MessagesConfig.JoinMessage");
    public String gamemodea = messagesconfig.getString("MessagesConfig.GamemodeAdventure");
    public String gamemodes = messagesconfig.getString("MessagesConfig.GamemodeSurvival");
    public String gamemodec = messagesconfig.getString("MessagesConfig.GamemodeCreative");
    public String gamemodespec = messagesconfig.getString("MessagesConfig.GamemodeSpectator");
    public String teleportedtoplayer = messagesconfig.getString("MessagesConfig.TeleportedToPlayer");
    public String teleportedtoyou = messagesconfig.getString("MessagesConfig.TeleportedToYou");
    public String teleportnotfound = messagesconfig.getString("MessagesConfig.TeleportPlayerNotFound");
    public String playertobannotfound = messagesconfig.getString("MessagesConfig.PlayerToBanNotFound");
    public String teleportedyoutothem = messagesconfig.getString("MessagesConfig.TeleportedYouToThem");
    // Reads the same key as quitmessage, so both fields always hold the same value.
    public final Boolean mm = mainconfig.getBoolean("MainConfig.QuitMessage");
    public String cantmessageyourself = messagesconfig.getString("MessagesConfig.CantMessageYourself");
    public String cantmessage = messagesconfig.getString("MessagesConfig.CantMessagePlayerNotFound");
    public String sentmessage = messagesconfig.getString("MessagesConfig.SentMessage");
    public String receivemessage = messagesconfig.getString("MessagesConfig.ReceiveMessage");
    // The cooldown switch and its length live in messagesconfig, defaulting to true and 5.
    public Boolean commandcooldown = messagesconfig.getBoolean("MessagesConfig.CommandCooldown");
    public String commandcooldownmsg = messagesconfig.getString("MessagesConfig.CommandCooldownMessage");
    // Counted in seconds. cooldownCommand multiplies it by 20 ticks, so the default 5 becomes a
    // 100-tick delay.
    public int commandcooldowntime = messagesconfig.getInt("MessagesConfig.CommandCooldownTime");
    public String bannedmsg = messagesconfig.getString("MessagesConfig.BannedMsg");
    public String bannedipmsg = messagesconfig.getString("MessagesConfig.BannedIpMsg");
    public String bannedplayer = messagesconfig.getString("MessagesConfig.BannedPlayer");
    public String bannedplayerip = messagesconfig.getString("MessagesConfig.BannedPlayerIp");
    // Defaults to true in saveMessagesConfig. Being a primitive, it is false when the key is
    // missing.
    public boolean bannedplayerbroadcastmsgon = messagesconfig.getBoolean("MessagesConfig.BannedPlayerBroadCastMsgOn");
    public String bannedplayerbroadcastmsg = messagesconfig.getString("MessagesConfig.BannedPlayerBroadCastMsg");
    public String bannedplayerbroadcastmsgip = messagesconfig.getString("MessagesConfig.BannedPlayerBroadCastMsgIp");
    public String bannedplayersuccessmsg = messagesconfig.getString("MessagesConfig.BannedPlayerSuccessMsg");
    public String bannedplayeripsuccessmsg = messagesconfig.getString("MessagesConfig.BannedPlayerIpSuccessMsg");

    //scoreboardconfig
    public String scoreboardtitle = scoreboardconfig.getString("Scoreboard.Config.Title");
    // The three scoreboard flags and texts default to enabled, with "&3Welcome to the Server" and
    // "&3Online:&6" as the texts.
    public String scoreboardplayermsg = scoreboardconfig.getString("Scoreboard.Config.PlayerMsg");
    public String scoreboardonlinemsg = scoreboardconfig.getString("Scoreboard.Config.PlayersOnline");
    public boolean scoreboardon = scoreboardconfig.getBoolean("Scoreboard.Config.ActivateScoreboard");
    public boolean scoreboardplayermsgon = scoreboardconfig.getBoolean("Scoreboard.Config.ActivatePlayerMsg");
    public boolean scoreboardonlinemsgon = scoreboardconfig.getBoolean("Scoreboard.Config.ActivatePlayersOnline");


    // This flag is read from mainconfig.yml, where saveMainConfig writes its default.
    public boolean canplayerspickupitems = mainconfig.getBoolean("MainConfig.CanPlayersPickupItems");
    // The drop and pick-up flags default to false. The drop message flag defaults to true with
    // "&cyou cannot drop items here".
    public boolean canplayersdropitems = mainconfig.getBoolean("MainConfig.CanPlayersDropItems");
    public boolean canplayersdropitemsgetmsg = mainconfig.getBoolean("MainConfig.CanPlayersDropItemsGetMsg");
    public String canplayersdropitemsmsg = mainconfig.getString("MainConfig.CanPlayersDropItemsMsg");
    // The damage, creature-spawn and food flags all default to false in saveMainConfig.
    public boolean canplayerstakedamage = mainconfig.getBoolean("MainConfig.CanPlayersTakeDamage");
    public boolean cancreaturesspawn = mainconfig.getBoolean("MainConfig.CanCreaturesSpawn");
    public boolean losefood = mainconfig.getBoolean("MainConfig.CanPlayersLoseFoodPoints");
    // The break and place flags default to false, and both messages default to "&cyou cannot edit
    // the area".
    public boolean breakblock = mainconfig.getBoolean("MainConfig.CanPlayersBreakBlocks");
    public String breakblockmsg = mainconfig.getString("MainConfig.CanPlayersBreakBlocksMsg");
    public boolean placeblock = mainconfig.getBoolean("MainConfig.CanPlayersPlaceBlocks");
    public String placeblockmsg = mainconfig.getString("MainConfig.CanPlayersPlaceBlocksMsg");


    //joinitem
    public int joinitemSlotID = joinitemconfig.getInt("JoinItemConfig.JoinItemSlotID");
    // The join item defaults are a numeric ID, data 0, enabled, named "&bJoinItem", in slot 1.
    public int joinitemID = joinitemconfig.getInt("JoinItemConfig.JoinItemID");
    public int joinitemData = joinitemconfig.getInt("JoinItemConfig.JoinItemData");
    public boolean joinitemOn = joinitemconfig.getBoolean("JoinItemConfig.JoinItemOn");
    public String joinitemName = joinitemconfig.getString("JoinItemConfig.JoinItemName");
    // May contain & codes and %player%. joinitemInventory translates the codes and then
    // substitutes the player's name.
    public String invname = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.Name");
    // Used as the menu size, default 9. Bukkit chest-style inventories need a multiple of 9.
    public int invslotnumber = joinitemconfig.getInt("JoinItemConfig.JoinItemInventory.SlotNumbers");

    // A 1-based slot that joinitemInventory turns into a 0-based index. The default 1 becomes
    // index 0.
    public int speeditemSlotID = joinitemconfig.getInt("JoinItemConfig.JoinItemInventory.SpeedItemSlotID");
    public int speeditemID = joinitemconfig.getInt("JoinItemConfig.JoinItemInventory.SpeedItemID");
    public int speeditemData = joinitemconfig.getInt("JoinItemConfig.JoinItemInventory.SpeedItemData");
    public boolean speedOn = joinitemconfig.getBoolean("JoinItemConfig.JoinItemInventory.SpeedItemOn");
    // The turn-on, turn-off and no-permission names are chosen per player in joinitemInventory.
    public String speedNameturnon = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.SpeedItemNameTurnOn");
    public String speedNameturnoff = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.SpeedItemNameTurnOff");
    public String speedNamenopermission = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.SpeedItemNameNoPermission");
    // joinitemInventory reads the lore key from joinitemconfig itself rather than this snapshot.
    public List<?> speedLore = joinitemconfig.getList("JoinItemConfig.JoinItemInventory.SpeedItemLore");

    public String speedturnedoff = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.SpeedItemTurnedOff");
    // The turned-on and turned-off texts default to "&aSpeed turned on" and "&cSpeed turned off".
    public String speedturnedon = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.SpeedItemTurnedOn");


    // A 1-based slot with default 2, which becomes index 1, next to the speed item.
    public int jumpitemSlotID = joinitemconfig.getInt("JoinItemConfig.JoinItemInventory.JumpItemSlotID");
    public int jumpitemID = joinitemconfig.getInt("JoinItemConfig.JoinItemInventory.JumpItemID");
    public int jumpitemData = joinitemconfig.getInt("JoinItemConfig.JoinItemInventory.JumpItemData");
    public boolean jumpOn = joinitemconfig.getBoolean("JoinItemConfig.JoinItemInventory.JumpItemOn");
    public String jumpNameturnon = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.JumpItemNameTurnOn");
    public String jumpNameturnoff = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.JumpItemNameTurnOff");
    public String jumpNamenopermission = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.JumpItemNameNoPermission");
    // As with speedLore, joinitemInventory rereads this key from joinitemconfig.
    public List<?> jumpLore = joinitemconfig.getList("JoinItemConfig.JoinItemInventory.JumpItemLore");

    public String jumpturnedoff = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.JumpItemTurnedOff");
    public String jumpturnedon = joinitemconfig.getString("JoinItemConfig.JoinItemInventory.JumpItemTurnedOn");




    //bungeejoinitem==========================================
    public int bungeejoinitemSlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeItemSlotID");
    public int bungeejoinitemID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeItemID");
    public int bungeejoinitemData = bungeeitemconfig.getInt("BungeeItemConfig.BungeeItemData");
    public boolean bungeejoinitemOn = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeItemOn");
    public String bungeejoinitemName = bungeeitemconfig.getString("BungeeItemConfig.BungeeItemName");
    public String bungeeinvname = bungeeitemconfig.getString("BungeeItemConfig.BungeeItemInventory.Name");
    // Used as the server menu size, default 18, which is two rows. That leaves room for the
    // default slots 1 to 10, which become indices 0 to 9.
    public int bungeeinvslotnumber = bungeeitemconfig.getInt("BungeeItemConfig.BungeeItemInventory.SlotNumbers");


    // Servers 1 to 10 each repeat these eight keys. saveBungeeJoinItemConfig enables servers 1 to
    // 6 and disables 7 to 10 by default.
    public boolean server1enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server1on");
    public String server1name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server1name");
    public String server1Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server1nameNoPermission");
    // bungeejoinitemInventory rereads each server's lore key from bungeeitemconfig instead of
    // using these snapshots.
    public List<?> server1Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server1Lore");
    // A 1-based slot. Server N defaults to slot N, so server 1 lands at index 0.
    public int server1SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server1SlotID");
    public int server1ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server1Id");
    public int server1Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server1Data");
    // This is the proxy's server name, default "kitpvp". sendtoserver1 reads the key again at call
    // time instead of using this field.
    public String server1ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server1SendToBungeeServer");

    // Server 2 defaults: slot 2, enabled, target "factions".
    public boolean server2enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server2on");
    public String server2name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server2name");
    public String server2Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server2nameNoPermission");
    public List<?> server2Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server2Lore");
    public int server2SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server2SlotID");
    public int server2ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server2Id");
    public int server2Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server2Data");
    public String server2ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server2SendToBungeeServer");

    // Server 3 defaults: slot 3, enabled, target "minigames".
    public boolean server3enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server3on");
    public String server3name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server3name");
    public String server3Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server3nameNoPermission");
    public List<?> server3Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server3Lore");
    public int server3SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server3SlotID");
    public int server3ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server3Id");
    public int server3Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server3Data");
    public String server3ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server3SendToBungeeServer");

    // Server 4 defaults: slot 4, enabled, target "prison".
    public boolean server4enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server4on");
    public String server4name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server4name");
    public String server4Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server4nameNoPermission");
    public List<?> server4Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server4Lore");
    public int server4SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server4SlotID");
    public int server4ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server4Id");
    public int server4Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server4Data");
    public String server4ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server4SendToBungeeServer");

    // Server 5 defaults: slot 5, enabled, target "kitpvp2".
    public boolean server5enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server5on");
    public String server5name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server5name");
    public String server5Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server5nameNoPermission");
    public List<?> server5Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server5Lore");
    public int server5SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server5SlotID");
    public int server5ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server5Id");
    public int server5Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server5Data");
    public String server5ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server5SendToBungeeServer");

    // Server 6 defaults: slot 6, enabled, target "factions2".
    public boolean server6enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server6on");
    public String server6name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server6name");
    public String server6Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server6nameNoPermission");
    public List<?> server6Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server6Lore");
    public int server6SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server6SlotID");
    public int server6ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server6Id");
    public int server6Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server6Data");
    public String server6ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server6SendToBungeeServer");

    // Server 7 defaults to disabled, so bungeejoinitemInventory leaves slot index 6 empty.
    public boolean server7enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server7on");
    public String server7name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server7name");
    public String server7Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server7nameNoPermission");
    public List<?> server7Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server7Lore");
    public int server7SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server7SlotID");
    public int server7ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server7Id");
    public int server7Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server7Data");
    public String server7ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server7SendToBungeeServer");

    // Server 8 defaults: slot 8, disabled, target "bvolleyball".
    public boolean server8enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server8on");
    public String server8name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server8name");
    public String server8Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server8nameNoPermission");
    public List<?> server8Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server8Lore");
    public int server8SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server8SlotID");
    public int server8ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server8Id");
    public int server8Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server8Data");
    public String server8ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server8SendToBungeeServer");

    // Server 9 defaults: slot 9, disabled, target "paintball".
    public boolean server9enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server9on");
    public String server9name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server9name");
    public String server9Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server9nameNoPermission");
    public List<?> server9Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server9Lore");
    public int server9SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server9SlotID");
    public int server9ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server9Id");
    public int server9Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server9Data");
    public String server9ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server9SendToBungeeServer");

    // Server 10 defaults: slot 10, disabled, target "kitpvp3". Its index 9 falls in the second row
    // of the 18-slot menu.
    public boolean server10enabled = bungeeitemconfig.getBoolean("BungeeItemConfig.BungeeServers.Server10on");
    public String server10name = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server10name");
    public String server10Namenopermission = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server10nameNoPermission");
    public List<?> server10Lore = bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server10Lore");
    public int server10SlotID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server10SlotID");
    public int server10ID = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server10Id");
    public int server10Data = bungeeitemconfig.getInt("BungeeItemConfig.BungeeServers.Server10Data");
    public String server10ServerName = bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server10SendToBungeeServer");



    // Builds a new menu on every call, fills the speed slot and then the jump slot, and opens it
    // for the player. A feature whose On flag is false leaves its slot empty. If both features are
    // set to the same slot, the jump item overwrites the speed item because it is placed second.
    public void joinitemInventory(Player p) {
        // The holder is the player. The title is colour-translated first and then has %player%
        // replaced with p.getName(), not the display name that msg uses. For example, the default
        // "&b%player%'s &6inventory" for a player named Player1 gives "§bPlayer1's §6inventory".
        Inventory inv = Bukkit.createInventory(p,
                invslotnumber,
                (ChatColor.translateAlternateColorCodes('&', invname).replaceAll("%player%", p.getName())));
        //SPEED ITEM


        int speeditemslotID = this.speeditemSlotID - 1;



        // speeditemslotID is the configured 1-based slot minus one, so the default 1 becomes index
        // 0.
        if (speedOn) {
            // A player holding this node or HubPlugin.* gets the toggle item. Everyone else gets
            // the item with the no-permission name.
            if (p.hasPermission("HubPlugin.speeditem") || p.hasPermission("HubPlugin.*")) {
                if (p.hasPermission("HubPlugin.speeditem") || p.hasPermission("HubPlugin.*"))
                    if (!joinitemconfig.getBoolean("JoinItemConfig.UsingSpeed.Options." + p.getUniqueId().toString())) {
                        // A false or missing per-player flag selects the turn-on name, since a
                        // missing key reads as false. A player with no entry therefore sees the
                        // offer to enable speed. The flag is keyed by UUID string, so it survives
                        // a name change.
                        ItemStack speeditem = new ItemStack(Material.getMaterial(speeditemID), 1, (short)
                                speeditemData);
                        ItemMeta speeditemmeta = speeditem.getItemMeta();
                        speeditemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', speedNameturnon));
                        // The lore is read from joinitemconfig at build time and cast without
                        // checking the element types. It is not colour-translated, which is why
                        // the default lore strings carry § codes directly.
                        speeditemmeta.setLore((List<String>) joinitemconfig.getList("JoinItemConfig.JoinItemInventory.SpeedItemLore"));
                        speeditem.setItemMeta(speeditemmeta);
                        inv.setItem(speeditemslotID, speeditem);
                    } else {
                        if (joinitemconfig.getBoolean("JoinItemConfig.UsingSpeed.Options." + p.getUniqueId().toString())) {
                            // A stored true flag selects the turn-off name instead. The item is
                            // otherwise identical: same material, data value and lore.
                            ItemStack speeditem = new ItemStack(Material.getMaterial(speeditemID), 1, (short) speeditemData);
                            ItemMeta speeditemmeta = speeditem.getItemMeta();
                            speeditemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', speedNameturnoff));
                            speeditemmeta.setLore((List<String>) joinitemconfig.getList("JoinItemConfig.JoinItemInventory.SpeedItemLore"));
                            speeditem.setItemMeta(speeditemmeta);
                            inv.setItem(speeditemslotID, speeditem);
                        }

                    }

            } else {
                // A player with neither node gets the same material and lore, but labelled with
                // the no-permission name.
                ItemStack speeditem = new ItemStack(Material.getMaterial(speeditemID), 1, (short) speeditemData);
                ItemMeta speeditemmeta = speeditem.getItemMeta();
                speeditemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', speedNamenopermission));
                speeditemmeta.setLore((List<String>) joinitemconfig.getList("JoinItemConfig.JoinItemInventory.SpeedItemLore"));
                speeditem.setItemMeta(speeditemmeta);
                inv.setItem(speeditemslotID, speeditem);

            }
        }


//JUMP ITEM


        int jumpitemslotID = this.jumpitemSlotID - 1;

        // Mirrors the speed block. It uses the HubPlugin.jumpitem node, the
        // UsingJump.Options.<uuid> flag and index jumpitemSlotID − 1, so the default slot 2
        // becomes index 1.
        if (jumpOn) {
            if (p.hasPermission("HubPlugin.jumpitem") || p.hasPermission("HubPlugin.*")) {
                if (p.hasPermission("HubPlugin.jumpitem") || p.hasPermission("HubPlugin.*"))
                    if (!joinitemconfig.getBoolean("JoinItemConfig.UsingJump.Options." + p.getUniqueId().toString())) {
                        // A false or missing jump flag gives the turn-on name.
                        ItemStack jumpitem = new ItemStack(Material.getMaterial(jumpitemID), 1, (short)
                                jumpitemData);
                        ItemMeta jumpitemmeta = jumpitem.getItemMeta();
                        jumpitemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', jumpNameturnon));
                        jumpitemmeta.setLore((List<String>) joinitemconfig.getList("JoinItemConfig.JoinItemInventory.JumpItemLore"));
                        jumpitem.setItemMeta(jumpitemmeta);
                        inv.setItem(jumpitemslotID, jumpitem);
                    } else {
                        if (joinitemconfig.getBoolean("JoinItemConfig.UsingJump.Options." + p.getUniqueId().toString())) {
                            // A stored true jump flag gives the turn-off name.
                            ItemStack jumpitem = new ItemStack(Material.getMaterial(jumpitemID), 1, (short) jumpitemData);
                            ItemMeta jumpitemmeta = jumpitem.getItemMeta();
                            jumpitemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', jumpNameturnoff));
                            jumpitemmeta.setLore((List<String>) joinitemconfig.getList("JoinItemConfig.JoinItemInventory.JumpItemLore"));
                            jumpitem.setItemMeta(jumpitemmeta);
                            inv.setItem(jumpitemslotID, jumpitem);
                        }

                    }

            } else {
                // The no-permission jump item uses the same material and lore as the toggle item.
                ItemStack jumpitem = new ItemStack(Material.getMaterial(jumpitemID), 1, (short) jumpitemData);
                ItemMeta jumpitemmeta = jumpitem.getItemMeta();
                jumpitemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', jumpNamenopermission));
                jumpitemmeta.setLore((List<String>) joinitemconfig.getList("JoinItemConfig.JoinItemInventory.JumpItemLore"));
                jumpitem.setItemMeta(jumpitemmeta);
                inv.setItem(jumpitemslotID, jumpitem);

            }
        }
        // The inventory is opened only after both slots are filled. updateInventory then resends
        // the player's inventory contents to the client.
        p.openInventory(inv);
        p.updateInventory();

    }


    // Builds the server menu with up to ten items, each placed at its server's 1-based slot minus
    // one, and opens it. A disabled server leaves its slot empty. Two servers configured to the
    // same slot leave only the later one, because setItem overwrites.
    public void bungeejoinitemInventory(Player p) {
        // The size comes from bungeeinvslotnumber, default 18. The title is translated and then
        // gets the player's name for %player%; the default "&b&lchoose a server" has no
        // placeholder.
        Inventory binv = Bukkit.createInventory(p,
                bungeeinvslotnumber,
                (ChatColor.translateAlternateColorCodes('&', bungeeinvname).replaceAll("%player%", p.getName())));


        // Server 1's default slot 1 becomes index 0. The ten default slots map to indices 0 to 9.
        int server1itemslotID = this.server1SlotID - 1;

        if (server1enabled) {
            // The no-permission item is chosen only when the player has neither HubPlugin.Server1
            // nor HubPlugin.*. Having either one leads to the else branch, which uses the normal
            // server name.
            if (!p.hasPermission("HubPlugin.Server1") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server1") || !p.hasPermission("HubPlugin.*")) {
                    // The item is a single stack whose material comes from the numeric ID and
                    // whose data value is cast to short. Its lore is set raw, without colour
                    // translation.
                    ItemStack server1 = new ItemStack(Material.getMaterial(server1ID), 1, (short)
                            server1Data);
                    ItemMeta server1meta = server1.getItemMeta();
                    server1meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server1Namenopermission));
                    server1meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server1Lore"));
                    server1.setItemMeta(server1meta);
                    binv.setItem(server1itemslotID, server1);
                }

            }else{
                // A permitted player gets the same item labelled with server1name.
                ItemStack server1 = new ItemStack(Material.getMaterial(server1ID), 1, (short)
                        server1Data);
                ItemMeta server1meta = server1.getItemMeta();
                server1meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server1name));
                server1meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server1Lore"));
                server1.setItemMeta(server1meta);
                binv.setItem(server1itemslotID, server1);
            }
        }



        // Server 2 follows the same rule with the HubPlugin.Server2 node. Its default slot 2
        // becomes index 1.
        int server2itemslotID = this.server2SlotID - 1;
        if (server2enabled) {
            if (!p.hasPermission("HubPlugin.Server2") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server2") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server2 = new ItemStack(Material.getMaterial(server2ID), 1, (short)
                            server2Data);
                    ItemMeta server2meta = server2.getItemMeta();
                    server2meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server2Namenopermission));
                    server2meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server2Lore"));
                    server2.setItemMeta(server2meta);
                    binv.setItem(server2itemslotID, server2);
                }
            }

            else {
                ItemStack server2 = new ItemStack(Material.getMaterial(server2ID), 1, (short)
                        server2Data);
                ItemMeta server2meta = server2.getItemMeta();
                server2meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server2name));
                server2meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server2Lore"));
                server2.setItemMeta(server2meta);
                binv.setItem(server2itemslotID, server2);

            }
        }


        // Server 3 uses the HubPlugin.Server3 node and default index 2.
        int server3itemslotID = this.server3SlotID - 1;


        if (server3enabled) {
            if (!p.hasPermission("HubPlugin.Server3") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server3") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server3 = new ItemStack(Material.getMaterial(server3ID), 1, (short)
                            server3Data);
                    ItemMeta server3meta = server3.getItemMeta();
                    server3meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server3Namenopermission));
                    server3meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server3Lore"));
                    server3.setItemMeta(server3meta);
                    binv.setItem(server3itemslotID, server3);
                }
            }

            else {
                ItemStack server3 = new ItemStack(Material.getMaterial(server3ID), 1, (short)
                        server3Data);
                ItemMeta server3meta = server3.getItemMeta();
                server3meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server3name));
                server3meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server3Lore"));
                server3.setItemMeta(server3meta);
                binv.setItem(server3itemslotID, server3);

            }
        }


        // Server 4 uses the HubPlugin.Server4 node and default index 3.
        int server4itemslotID = this.server4SlotID - 1;


        if (server4enabled) {
            if (!p.hasPermission("HubPlugin.Server4") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server4") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server4 = new ItemStack(Material.getMaterial(server4ID), 1, (short)
                            server4Data);
                    ItemMeta server4meta = server4.getItemMeta();
                    server4meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server4Namenopermission));
                    server4meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server4Lore"));
                    server4.setItemMeta(server4meta);
                    binv.setItem(server4itemslotID, server4);
                }
            }

            else {
                ItemStack server4 = new ItemStack(Material.getMaterial(server4ID), 1, (short)
                        server4Data);
                ItemMeta server4meta = server4.getItemMeta();
                server4meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server4name));
                server4meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server4Lore"));
                server4.setItemMeta(server4meta);
                binv.setItem(server4itemslotID, server4);

            }
        }


        // Server 5 uses the HubPlugin.Server5 node and default index 4.
        int server5itemslotID = this.server5SlotID - 1;



        if (server5enabled) {
            if (!p.hasPermission("HubPlugin.Server5") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server5") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server5 = new ItemStack(Material.getMaterial(server5ID), 1, (short)
                            server5Data);
                    ItemMeta server5meta = server5.getItemMeta();
                    server5meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server5Namenopermission));
                    server5meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server5Lore"));
                    server5.setItemMeta(server5meta);
                    binv.setItem(server5itemslotID, server5);
                }
            }


            else {
                ItemStack server5 = new ItemStack(Material.getMaterial(server5ID), 1, (short)
                        server5Data);
                ItemMeta server5meta = server5.getItemMeta();
                server5meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server5name));
                server5meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server5Lore"));
                server5.setItemMeta(server5meta);
                binv.setItem(server5itemslotID, server5);

            }
        }


        // Server 6 uses the HubPlugin.Server6 node and default index 5.
        int server6itemslotID = this.server6SlotID - 1;


        if (server6enabled) {
            if (!p.hasPermission("HubPlugin.Server6") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server6") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server6 = new ItemStack(Material.getMaterial(server6ID), 1, (short)
                            server6Data);
                    ItemMeta server6meta = server6.getItemMeta();
                    server6meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server6Namenopermission));
                    server6meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server6Lore"));
                    server6.setItemMeta(server6meta);
                    binv.setItem(server6itemslotID, server6);
                }
            }

            else {
                ItemStack server6 = new ItemStack(Material.getMaterial(server6ID), 1, (short)
                        server6Data);
                ItemMeta server6meta = server6.getItemMeta();
                server6meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server6name));
                server6meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server6Lore"));
                server6.setItemMeta(server6meta);
                binv.setItem(server6itemslotID, server6);

            }
        }


        // Server 7 uses the HubPlugin.Server7 node. It is disabled by default, so its block is
        // skipped.
        int server7itemslotID = this.server7SlotID - 1;

        if (server7enabled) {
            if (!p.hasPermission("HubPlugin.Server7") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server7") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server7 = new ItemStack(Material.getMaterial(server7ID), 1, (short)
                            server7Data);
                    ItemMeta server7meta = server7.getItemMeta();
                    server7meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server7Namenopermission));
                    server7meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server7Lore"));
                    server7.setItemMeta(server7meta);
                    binv.setItem(server7itemslotID, server7);
                }
            }


            else {
                ItemStack server7 = new ItemStack(Material.getMaterial(server7ID), 1, (short)
                        server7Data);
                ItemMeta server7meta = server7.getItemMeta();
                server7meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server7name));
                server7meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server7Lore"));
                server7.setItemMeta(server7meta);
                binv.setItem(server7itemslotID, server7);

            }
        }


        // Server 8 uses the HubPlugin.Server8 node and is disabled by default.
        int server8itemslotID = this.server8SlotID - 1;


        if (server8enabled) {
            if (!p.hasPermission("HubPlugin.Server8") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server8") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server8 = new ItemStack(Material.getMaterial(server8ID), 1, (short)
                            server8Data);
                    ItemMeta server8meta = server8.getItemMeta();
                    server8meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server8Namenopermission));
                    server8meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server8Lore"));
                    server8.setItemMeta(server8meta);
                    binv.setItem(server8itemslotID, server8);
                }
            }


            else {
                ItemStack server8 = new ItemStack(Material.getMaterial(server8ID), 1, (short)
                        server8Data);
                ItemMeta server8meta = server8.getItemMeta();
                server8meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server8name));
                server8meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server8Lore"));
                server8.setItemMeta(server8meta);
                binv.setItem(server8itemslotID, server8);

            }
        }


        // Server 9 uses the HubPlugin.Server9 node and is disabled by default.
        int server9itemslotID = this.server9SlotID - 1;


        if (server9enabled) {
            if (!p.hasPermission("HubPlugin.Server9") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server9") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server9 = new ItemStack(Material.getMaterial(server9ID), 1, (short)
                            server9Data);
                    ItemMeta server9meta = server9.getItemMeta();
                    server9meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server9Namenopermission));
                    server9meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server9Lore"));
                    server9.setItemMeta(server9meta);
                    binv.setItem(server9itemslotID, server9);
                }
            }


            else {
                ItemStack server9 = new ItemStack(Material.getMaterial(server9ID), 1, (short)
                        server9Data);
                ItemMeta server9meta = server9.getItemMeta();
                server9meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server9name));
                server9meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server9Lore"));
                server9.setItemMeta(server9meta);
                binv.setItem(server9itemslotID, server9);

            }
        }


        // Server 10 uses the HubPlugin.Server10 node. When enabled, its default index 9 is the
        // first slot of the second row.
        int server10itemslotID = this.server10SlotID - 1;


        if (server10enabled) {
            if (!p.hasPermission("HubPlugin.Server10") && !p.hasPermission("HubPlugin.*")) {
                if (!p.hasPermission("HubPlugin.Server10") || !p.hasPermission("HubPlugin.*")) {
                    ItemStack server10 = new ItemStack(Material.getMaterial(server10ID), 1, (short)
                            server10Data);
                    ItemMeta server10meta = server10.getItemMeta();
                    server10meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server10Namenopermission));
                    server10meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server10Lore"));
                    server10.setItemMeta(server10meta);
                    binv.setItem(server10itemslotID, server10);
                }
            }


            else {
                ItemStack server10 = new ItemStack(Material.getMaterial(server10ID), 1, (short)
                        server10Data);
                ItemMeta server10meta = server10.getItemMeta();
                server10meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', server10name));
                server10meta.setLore((List<String>) bungeeitemconfig.getList("BungeeItemConfig.BungeeServers.Server10Lore"));
                server10.setItemMeta(server10meta);
                binv.setItem(server10itemslotID, server10);

            }
        }



        // The menu is opened only after all ten server blocks have been processed.
        p.openInventory(binv);
        p.updateInventory();

    }



    //SMALL METHODS===========================================================================================


    public ArrayList<String> incooldown = new ArrayList();

    // Sends the text unchanged to the console, so callers translate colour codes beforehand, as
    // onEnable does.
    public void tellConsole(String message) {
        Bukkit.getConsoleSender().sendMessage(message);
    }

    // Order: channels, commands, config defaults, listeners, timer, then the one-time reload
    // check. Commands and listeners receive this instance, whose fields were already read during
    // construction.
    @Override
    public void onEnable() {
        // The outgoing registration must exist before any sendPluginMessage on "BungeeCord". The
        // incoming registration routes that channel's messages to onPluginMessageReceived.
        getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        getServer().getMessenger().registerIncomingPluginChannel(this, "BungeeCord", this);
        registerCommands();
        // This writes every section file and fills in defaults where they are missing. The field
        // snapshots of this instance are not refreshed by it.
        this.saveConfigs();
        this.registerEvents();
        // The repeating timer starts at once, with no initial delay.
        this.timeTimer();
        // The flag is 1 on every start after the first, and then only the load messages are
        // logged.
        if (mainconfig.getInt("MainConfig.donttouch.reload") == 1) {
            tellConsole(ChatColor.translateAlternateColorCodes('&', "&b[&aHUB PLUGIN&b] &3plugin loaded successfully, loaded config files"));

            tellConsole(ChatColor.translateAlternateColorCodes('&', "&b[&aHUB PLUGIN&b] &3Thankyou for downloading Zorvans plugin"));
        }
        // on the first start the fields were read before the config files existed, so reload once
        if (mainconfig.getInt("MainConfig.donttouch.reload") != 1) {
            // On a first start the key is absent and getInt returns 0. The code stores 1 and
            // saves; saveMainConfig finds the MainConfig section present and only writes. The
            // server reload then builds a new plugin instance whose fields read the now-existing
            // files.
            mainconfig.set("MainConfig.donttouch.reload", 1);
            this.saveMainConfig();
            tellConsole(ChatColor.translateAlternateColorCodes('&', "&b[&aHUB PLUGIN&b] &3server has been reloaded to load config files"));
            // The reload runs from inside onEnable. Every later start skips this block because the
            // saved flag is 1.
            Bukkit.getServer().reload();
        }

    }

    @Override
    public void onDisable() {
        // Disabling only logs. No config is written here, so in-memory changes made with set and
        // never saved are lost.
        tellConsole(ChatColor.translateAlternateColorCodes('&', "&b[&aHUB PLUGIN&b] &cplugin disabled successfully"));
    }

    // Registers this plugin and 19 listener objects, each constructed with this instance so that
    // it can read the public fields and configs.
    public void registerEvents() {
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(new ItemDrop(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new CommandCooldown(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ThunderChange(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerQuit(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ScoreboardShit(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ItemPickUp(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new TakeDamage(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new MobSpawning(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new FoodChange(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new NoBreakingBlocks(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new NoPlacingBlocks(this), this);
        // Onjoin and OnJoin are different classes, from the joinitem and joinitembungee packages
        // respectively.
        Bukkit.getServer().getPluginManager().registerEvents(new Onjoin(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new OnJoin(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Clickjoinitem(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ClickBungeeItem(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ClickInvSPEEDITEM(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ClickInvJUMPITEM(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ClickBungeeServer1(this), this);


    }

    //timers==============================================================================
    public void timeTimer() {
        // A synchronous task with delay 0 and a period of 6000 ticks, which is five minutes at 20
        // ticks per second.
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            public void run() {
                // The value is reread from mainconfig on each run, so a set on mainconfig takes
                // effect at the next run without a restart.
                Boolean isDay = mainconfig.getBoolean("MainConfig.Day");
                if (isDay) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        int number = Bukkit.getOnlinePlayers().size();

                        if (number == 0) {
                            return;
                        }

                        if (number != 0) {
                            // Sets the player's world to tick 10, just after dawn. Over one
                            // 6000-tick period the clock advances to about 6010, about noon of a
                            // 24000-tick day, before being reset. Worlds with no players are left
                            // untouched.
                            p.getWorld().setTime(10L);
                        }
                    }

                }
            }
        }, 0L, 6000L);
    }


    //commands===========================================================================
    public void registerCommands() {
        // Each name must be declared in plugin.yml, because getCommand returns null for an
        // undeclared command. Note the mappings: "clear" is handled by setweather, "time" by
        // settime, "spawn" by gotospawn, and "b" by ban.
        getCommand("setspawn").setExecutor(new setspawn(this));
        getCommand("clear").setExecutor(new setweather(this));
        getCommand("time").setExecutor(new settime(this));
        getCommand("spawn").setExecutor(new gotospawn(this));
        getCommand("gamemode").setExecutor(new gamemode(this));
        getCommand("hubhelp").setExecutor(new hubhelp(this));
        getCommand("teleport").setExecutor(new teleport(this));
        getCommand("message").setExecutor(new message(this));
        getCommand("b").setExecutor(new ban(this));
        getCommand("broadcast").setExecutor(new broadcast(this));

    }

    //SAVE CONFIGS===============================================================================

    public void saveConfigs() {
        // Each call writes its own section file and fills in defaults only when its checked key is
        // absent. Ban and particle files get no defaults.
        this.saveMessagesConfig();
        this.saveMainConfig();
        this.saveSetSpawnConfig();
        this.savePermConfig();
        this.saveBanConfig();
        this.saveScoreboardConfig();
        this.saveJoinItemConfig();
        this.saveBungeeJoinItemConfig();
        this.saveParticleEffectConfig();


    }

    //OTHER METHODS===========================================================================

    public void msg(Player p, String s) {
        // The text is colour-translated and then %player% is replaced with the recipient's own
        // display name. For example, "&6teleported to &b%player%" sent to a player displayed as
        // Player1 becomes "§6teleported to §bPlayer1".
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', s).replaceAll("%player%", p.getDisplayName()));
    }


    //MASSIVE SAVE AND CREATE METHODS===========================================================================

    //permissionconfig

    public void savePermConfig() {

        // The file is written before the check, so an empty file exists even when the defaults are
        // not added. When the ListOfPermissions key is present, the method stops there.
        try {
            this.permissionsconfig.save(permissions);
            permissionsconfig.save(permissions);
            if (permissionsconfig.contains("ListOfPermissions")) {
                return;
            }
            // The list is descriptive text only: one entry per node with a short explanation,
            // preceded by a single-space entry.
            List<String> list = new ArrayList();
            list.add(" ");
            list.add("HubPlugin.*               || gives players access to everything within this plugin");
            list.add("HubPlugin.setspawn        || gives players access to the /ss command");
            list.add("HubPlugin.spawn           || gives players access to the /s command");
            list.add("HubPlugin.time            || gives players access to the /day command");
            list.add("HubPlugin.weather         || gives players access to the /w command");
            list.add("HubPlugin.gamemode        || gives players access to the /gm command");
            list.add("HubPlugin.teleport        || gives players access to the /tp command");
            list.add("HubPlugin.teleportmsg     || gives players the permission to recieve a tp msg");
            list.add("HubPlugin.commandcooldown || allows players to bypass the command cooldown");
            list.add("HubPlugin.message         || gives players access to the /m command");
            list.add("HubPlugin.ban             || gives players access to the /b command");
            list.add("HubPlugin.broadcast       || gives players access to the /bc command");
            list.add("HubPlugin.dropitems       || allows players to drop items");
            list.add("HubPlugin.pickupitems     || allows players to pick up items");
            list.add("HubPlugin.takenodamage    || allows players to take no damage");
            list.add("HubPlugin.fooddrop        || allows players to NOT lose food points");
            list.add("HubPlugin.breakblocks     || allows players to break blocks");
            list.add("HubPlugin.placeblocks     || allows players to place blocks");
            list.add("HubPlugin.joinitem        || allows players access to the joinitem");
            list.add("HubPlugin.joinitembungee  || allows players access to the bungee item");
            list.add("HubPlugin.joinitemo       || allows players to access the join item inventory");
            list.add("HubPlugin.joinitembungeeo || allows players access to the bungee item inventory");
            list.add("HubPlugin.speeditem       || allows players access to the speed item");
            list.add("HubPlugin.server1         || allows players access to the first bungeecord server");
            list.add("HubPlugin.server2         || allows players access to the second bungeecord server");
            list.add("HubPlugin.server3         || allows players access to the third bungeecord server");
            list.add("HubPlugin.server4         || allows players access to the fourth bungeecord server");
            list.add("HubPlugin.server5         || allows players access to the fifth bungeecord server");
            list.add("HubPlugin.server6         || allows players access to the sixth bungeecord server");
            list.add("HubPlugin.server7         || allows players access to the seventh bungeecord server");
            list.add("HubPlugin.server8         || allows players access to the eigth bungeecord server");
            list.add("HubPlugin.server9         || allows players access to the ninth bungeecord server");
            list.add("HubPlugin.server10         || allows players access to the tenth bungeecord server");
            permissionsconfig.set("ListOfPermissions", list);
            // The recursive call writes the new list. It then finds ListOfPermissions present and
            // returns, so the recursion stops after one level.
            savePermConfig();
        } catch (IOException e) {
            // If a write fails, the message is logged and the defaults of this call are not saved;
            // they remain set only in memory.
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save listofpermissions.yml!");

        }
    }

    // Writes scoreboardconfig.yml and checks only Scoreboard.Config.Title. Removing just that key
    // makes the next start reset all six defaults.
    public void saveScoreboardConfig() {

        try {
            this.config.save(scoreboard);
            scoreboardconfig.save(scoreboard);
            if (scoreboardconfig.contains("Scoreboard.Config.Title")) {
                return;
            }
            // These defaults turn everything on. The recursive call below saves them and returns
            // once Title exists.
            scoreboardconfig.set("Scoreboard.Config.ActivateScoreboard", true);
            scoreboardconfig.set("Scoreboard.Config.Title", "&b[&aHub&b]");
            scoreboardconfig.set("Scoreboard.Config.ActivatePlayerMsg", true);
            scoreboardconfig.set("Scoreboard.Config.PlayerMsg", "&3Welcome to the Server");
            scoreboardconfig.set("Scoreboard.Config.ActivatePlayersOnline", true);
            scoreboardconfig.set("Scoreboard.Config.PlayersOnline", "&3Online:&6");
            saveScoreboardConfig();
        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save scoreboardconfig.yml!");

        }


    }

    // The check uses SetSpawn.Config.Drop. Any other keys already in the file are kept, because
    // set only adds or replaces the two defaults.
    public void saveSetSpawnConfig() {
        try {
            this.config.save(setspawn);
            setspawnconfig.save(setspawn);
            if (setspawnconfig.contains("SetSpawn.Config.Drop")) {
                return;
            }
            // The defaults are Drop = true and DropAmount = 6; the recursive call saves them.
            setspawnconfig.set("SetSpawn.Config.Drop", true);
            setspawnconfig.set("SetSpawn.Config.DropAmount", 6);
            saveSetSpawnConfig();
        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save setspawn.yml!");

        }
    }

    // contains("MainConfig") is true as soon as any key exists under that section, including
    // donttouch.reload. Defaults are therefore written only when the whole section is absent, and
    // individual keys deleted later are not restored.
    public void saveMainConfig() {
        try {
            this.config.save(main);
            mainconfig.save(main);
            if (mainconfig.contains("MainConfig")) {
                return;
            }
            // The default prefix ends in &r and a space, so text appended after it starts
            // uncoloured and separated.
            mainconfig.set("MainConfig.Prefix", "&b[&aHub&b]&r ");
            mainconfig.set("MainConfig.Day", true);
            mainconfig.set("MainConfig.WeatherClear", true);
            mainconfig.set("MainConfig.JoinMessage", false);
            mainconfig.set("MainConfig.QuitMessage", false);
            mainconfig.set("MainConfig.CanPlayersDropItems", false);
            mainconfig.set("MainConfig.CanPlayersDropItemsGetMsg", true);
            mainconfig.set("MainConfig.CanPlayersDropItemsMsg", "&cyou cannot drop items here");
            mainconfig.set("MainConfig.CanPlayersPickupItems", false);
            mainconfig.set("MainConfig.CanPlayersTakeDamage", false);
            mainconfig.set("MainConfig.CanCreaturesSpawn", false);
            mainconfig.set("MainConfig.CanPlayersLoseFoodPoints", false);
            mainconfig.set("MainConfig.CanPlayersBreakBlocks", false);
            mainconfig.set("MainConfig.CanPlayersBreakBlocksMsg", "&cyou cannot edit the area");
            mainconfig.set("MainConfig.CanPlayersPlaceBlocks", false);
            mainconfig.set("MainConfig.CanPlayersPlaceBlocksMsg", "&cyou cannot edit the area");
            // The second pass finds the MainConfig section and only writes the file.
            saveMainConfig();
        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save mainconfig.yml!");

        }
    }

    // Only writes the file. Whatever ban entries banconfig holds in memory are what end up on
    // disk.
    public void saveBanConfig() {
        try {
            this.config.save(bans);
            banconfig.save(bans);


        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save banconfig.yml!");

        }
    }

    // Only writes particleeffectsconfig.yml, with no default keys.
    public void saveParticleEffectConfig() {
        try {
            this.config.save(particleeffects);
            particleeffectsconfig.save(particleeffects);


        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save banconfig.yml!");

        }
    }

    // Sets the ten server blocks in memory only. They are persisted by the recursive save in
    // saveBungeeJoinItemConfig, which is the only caller shown. Servers 1 to 6 start enabled and 7
    // to 10 disabled, with slots 1 to 10 in order.
    public void setBungeeServerDefaults() {
        // The lore defaults use § directly because the menu sets lore without translating & codes;
        // an & code in lore would show up literally.
        List<String> server1lore = new ArrayList();
        server1lore.add(" ");
        server1lore.add("§bthis server is under maintenance");
        server1lore.add("§clore 2");
        server1lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server1on", true);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server1name", "&aClick for KitPvP");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server1nameNoPermission", "&aClick for KitPvP&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server1Lore", server1lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server1SlotID", 1);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server1Id", 267);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server1Data", 0);
        // This value is the name sent after "Connect" to the proxy, so it has to match a server
        // name known to the proxy.
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server1SendToBungeeServer", "kitpvp");

        List<String> server2lore = new ArrayList();
        server2lore.add(" ");
        server2lore.add("§bclick to join factions");
        server2lore.add("§clore 2");
        server2lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server2on", true);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server2name", "&aClick for Factions");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server2nameNoPermission", "&aClick for Factions&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server2Lore", server2lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server2SlotID", 2);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server2Id", 268);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server2Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server2SendToBungeeServer", "factions");

        List<String> server3lore = new ArrayList();
        server3lore.add(" ");
        server3lore.add("§bthis server is not working");
        server3lore.add("§clore 2");
        server3lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server3on", true);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server3name", "&aClick for MiniGames");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server3nameNoPermission", "&aClick for MiniGames&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server3Lore", server3lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server3SlotID", 3);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server3Id", 2);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server3Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server3SendToBungeeServer", "minigames");


        List<String> server4lore = new ArrayList();
        server4lore.add(" ");
        server4lore.add("§blore 1");
        server4lore.add("§clore 2");
        server4lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server4on", true);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server4name", "&aClick for Prison");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server4nameNoPermission", "&aClick for Prison&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server4Lore", server4lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server4SlotID", 4);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server4Id", 262);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server4Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server4SendToBungeeServer", "prison");


        List<String> server5lore = new ArrayList();
        server5lore.add(" ");
        server5lore.add("§bserver 5");
        server5lore.add("§clore 2");
        server5lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server5on", true);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server5name", "&aClick for KitPvP2");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server5nameNoPermission", "&aClick for KitPvP2&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server5Lore", server5lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server5SlotID", 5);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server5Id", 265);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server5Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server5SendToBungeeServer", "kitpvp2");


        List<String> server6lore = new ArrayList();
        server6lore.add(" ");
        server6lore.add("§bfac 2");
        server6lore.add("§clore 2");
        server6lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server6on", true);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server6name", "&aClick for Factions2");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server6nameNoPermission", "&aClick for Factions2&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server6Lore", server6lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server6SlotID", 6);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server6Id", 269);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server6Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server6SendToBungeeServer", "factions2");


        List<String> server7lore = new ArrayList();
        server7lore.add(" ");
        server7lore.add("§bthis server is under maintenance");
        server7lore.add("§clore 2");
        server7lore.add("§3lore 3");
        // The last four servers are written disabled, so their slots stay empty until an admin
        // switches them on.
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server7on", false);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server7name", "&aClick for MiniGames2");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server7nameNoPermission", "&aClick for MiniGames2&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server7Lore", server7lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server7SlotID", 7);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server7Id", 5);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server7Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server7SendToBungeeServer", "minigames2");

        List<String> server8lore = new ArrayList();
        server8lore.add(" ");
        server8lore.add("§bthis server is under maintenance");
        server8lore.add("§clore 2");
        server8lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server8on", false);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server8name", "&aClick for BeachVolleyball");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server8nameNoPermission", "&aClick for BeachVolleyball&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server8Lore", server8lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server8SlotID", 8);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server8Id", 3);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server8Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server8SendToBungeeServer", "bvolleyball");


        List<String> server9lore = new ArrayList();
        server9lore.add(" ");
        server9lore.add("§bthis server is under maintenance");
        server9lore.add("§clore 2");
        server9lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server9on", false);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server9name", "&aClick for Paintball");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server9nameNoPermission", "&aClick for Paintball&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server9Lore", server9lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server9SlotID", 9);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server9Id", 21);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server9Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server9SendToBungeeServer", "paintball");

        List<String> server10lore = new ArrayList();
        server10lore.add(" ");
        server10lore.add("§bthis server is under maintenance");
        server10lore.add("§clore 2");
        server10lore.add("§3lore 3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server10on", false);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server10name", "&aClick for KitPvP3");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server10nameNoPermission", "&aClick for KitPvP3&c (no perm)");
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server10Lore", server10lore);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server10SlotID", 10);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server10Id", 23);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server10Data", 0);
        bungeeitemconfig.set("BungeeItemConfig.BungeeServers.Server10SendToBungeeServer", "kitpvp3");

    }

    // The defaults are written only when the BungeeItemConfig section is absent. Adding server
    // blocks by hand to an existing file therefore never triggers setBungeeServerDefaults again.
    public void saveBungeeJoinItemConfig() {
        try {
            this.config.save(bungee);
            bungeeitemconfig.save(bungee);
            if (bungeeitemconfig.contains("BungeeItemConfig")) {
                return;
            }
            // These are the item settings for the bungee item. Its lore below, like the server
            // lore, uses § codes.
            bungeeitemconfig.set("BungeeItemConfig.BungeeItemID", 352);
            bungeeitemconfig.set("BungeeItemConfig.BungeeItemData", 0);
            bungeeitemconfig.set("BungeeItemConfig.BungeeItemOn", true);
            bungeeitemconfig.set("BungeeItemConfig.BungeeItemName", "&bBungeeItem");
            bungeeitemconfig.set("BungeeItemConfig.BungeeItemSlotID", 2);

            List<String> bungeeitemlore = new ArrayList();
            bungeeitemlore.add(" ");
            bungeeitemlore.add("§blore 1");
            bungeeitemlore.add("§clore 2");
            bungeeitemlore.add("§3lore 3");
            bungeeitemconfig.set("BungeeItemConfig.BungeeItemLore", bungeeitemlore);

            // Runs only on this default path, so existing server settings are never overwritten.
            setBungeeServerDefaults();

            // Eighteen slots hold the ten default server slots, indices 0 to 9, in two rows.
            bungeeitemconfig.set("BungeeItemConfig.BungeeItemInventory.SlotNumbers", 18);
            bungeeitemconfig.set("BungeeItemConfig.BungeeItemInventory.Name", "&b&lchoose a server");

            // The second pass finds BungeeItemConfig present and returns after writing.
            saveBungeeJoinItemConfig();
        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save bungeejoinitem.yml!");

        }
    }

    // The defaults are written only when the JoinItemConfig section is absent. The per-player
    // UsingSpeed and UsingJump flags live under this section too.
    public void saveJoinItemConfig() {
        try {
            this.config.save(joinitem);
            joinitemconfig.save(joinitem);
            if (joinitemconfig.contains("JoinItemConfig")) {
                return;
            }
            joinitemconfig.set("JoinItemConfig.JoinItemID", 347);
            joinitemconfig.set("JoinItemConfig.JoinItemData", 0);
            joinitemconfig.set("JoinItemConfig.JoinItemOn", true);
            joinitemconfig.set("JoinItemConfig.JoinItemName", "&bJoinItem");
            joinitemconfig.set("JoinItemConfig.JoinItemSlotID", 1);

            List<String> joinitemlore = new ArrayList();
            joinitemlore.add(" ");
            joinitemlore.add("§blore 1");
            joinitemlore.add("§clore 2");
            joinitemlore.add("§3lore 3");
            joinitemconfig.set("JoinItemConfig.JoinItemLore", joinitemlore);


            // The speed item is at slot 1 and the jump item at slot 2, which become indices 0 and
            // 1 in the 9-slot menu.
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemSlotID", 1);
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemID", 406);
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemData", 0);
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemOn", true);

            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemNameTurnOn", "&aSpeed Item&6 (turn on)");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemNameTurnOff", "&cSpeed Item&c (turn off)");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemNameNoPermission", "&aSpeed Item&c (no perm)");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemTurnedOn", "&aSpeed turned on");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemTurnedOff", "&cSpeed turned off");

            List<String> speeditemlore = new ArrayList();
            speeditemlore.add(" ");
            speeditemlore.add("§blore 1");
            speeditemlore.add("§clore 2");
            speeditemlore.add("§3lore 3");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SpeedItemLore", speeditemlore);


            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemSlotID", 2);
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemID", 353);
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemData", 0);
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemOn", true);

            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemNameTurnOn", "&aJump Item&6 (turn on)");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemNameTurnOff", "&cJump Item&c (turn off)");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemNameNoPermission", "&aJump Item&c (no perm)");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemTurnedOn", "&aJump turned on");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemTurnedOff", "&cJump turned off");

            List<String> jumpitemlore = new ArrayList();
            jumpitemlore.add(" ");
            jumpitemlore.add("§blore 1");
            jumpitemlore.add("§clore 2");
            jumpitemlore.add("§3lore 3");
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.JumpItemLore", jumpitemlore);


            // Nine slots make one row. The title's %player% is replaced in joinitemInventory.
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.SlotNumbers", 9);
            joinitemconfig.set("JoinItemConfig.JoinItemInventory.Name", "&b%player%'s &6inventory");
            // The second pass finds JoinItemConfig present and returns after writing.
            saveJoinItemConfig();
        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save joinitemconfig.yml!");

        }
    }

    // The check uses the MessagesConfig section, so message keys that were deleted are not
    // refilled while any other message key remains.
    public void saveMessagesConfig() {
        try {
            this.config.save(messages);
            messagesconfig.save(messages);
            if (messagesconfig.contains("MessagesConfig")) {
                return;
            }
            messagesconfig.set("MessagesConfig.SpawnSet", "&6spawn set");
            messagesconfig.set("MessagesConfig.NoSentToSpawn", "&cspawn has not been set yet!");
            messagesconfig.set("MessagesConfig.SentToSpawn", "&6teleported to spawn");
            messagesconfig.set("MessagesConfig.TimeSetDay", "&6time set to &bday");
            messagesconfig.set("MessagesConfig.TimeSetNight", "&6time set to &cnight");
            messagesconfig.set("MessagesConfig.WeatherSetClear", "&6thunder and rain &cdisabled");
            messagesconfig.set("MessagesConfig.WeatherSetStormy", "&6thunder and rain &benabled");
            messagesconfig.set("MessagesConfig.JoinMessage", "&6Welcome to Zorvans Server");
            messagesconfig.set("MessagesConfig.GamemodeAdventure", "&6gamemode changed to adventure");
            messagesconfig.set("MessagesConfig.GamemodeSurvival", "&6gamemode changed to survival");
            messagesconfig.set("MessagesConfig.GamemodeCreative", "&6gamemode changed to creative");
            messagesconfig.set("MessagesConfig.GamemodeSpectator", "&6gamemode changed to spectator");
            messagesconfig.set("MessagesConfig.TeleportedToPlayer", "&6teleported to &b%player%");
            messagesconfig.set("MessagesConfig.TeleportedToYou", "&b%player% &6teleported to you");
            messagesconfig.set("MessagesConfig.TeleportedYouToThem", "&b%player% &6teleported you to them");
            messagesconfig.set("MessagesConfig.TeleportPlayerNotFound", "&6player &b%player% &6not found");
            messagesconfig.set("MessagesConfig.PlayerToBanNotFound", "&6player &b%player% &6not found");
            messagesconfig.set("MessagesConfig.CantMessagePlayerNotFound", "&6player &b%player% &6not found");
            messagesconfig.set("MessagesConfig.CantMessageYourself", "&6.... you cannot message yourself..");
            // %player2% and %message% are not handled by msg, which only substitutes %player%.
            messagesconfig.set("MessagesConfig.SentMessage", "&bme -> %player2% &7]&6 %message%");
            messagesconfig.set("MessagesConfig.ReceiveMessage", "&b%player2% -> me &7]&6 %message%");
            messagesconfig.set("MessagesConfig.NoPermission", "&cno permission");
            // The cooldown switch, length in seconds and message are stored with the messages. The
            // message carries %seconds%.
            messagesconfig.set("MessagesConfig.CommandCooldown", true);
            messagesconfig.set("MessagesConfig.CommandCooldownTime", 5);
            messagesconfig.set("MessagesConfig.CommandCooldownMessage", "&cplease wait &6%seconds%&c seconds in between commands");
            messagesconfig.set("MessagesConfig.BannedPlayer", "&6Banned player &c%target%&6 from this server");
            messagesconfig.set("MessagesConfig.BannedPlayerIp", "&6Ip Banned player &c%target%&6 from this server");
            messagesconfig.set("MessagesConfig.BannedPlayerBroadCastMsg", "&c%target% &6Has just been banned from the server!!");
            messagesconfig.set("MessagesConfig.BannedPlayerBroadCastMsgIp", "&c%target% &6Has just been ip banned from the server!!");
            messagesconfig.set("MessagesConfig.BannedMsg", "&c%player% &6has banned you for %reason%");
            messagesconfig.set("MessagesConfig.BannedIpMsg", "&c%player% &6has banned your ip from the server for %reason%");
            messagesconfig.set("MessagesConfig.BannedPlayerSuccessMsg", "&cSuccessfully banned player &6%player%");
            messagesconfig.set("MessagesConfig.BannedPlayerIpSuccessMsg", "&cSuccessfully ip banned player &6%player%");

            messagesconfig.set("MessagesConfig.BannedPlayerBroadCastMsgOn", true);
            // The recursive call saves the defaults and then stops on the section check.
            saveMessagesConfig();

        } catch (IOException e) {
            Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save messagesconfig.yml!");

        }

    }

    // Schedules the removal of the player's display name from incooldown after 20 ×
    // commandcooldowntime ticks. The default 5 gives 100 ticks, about five seconds; 0 runs the
    // removal on the next tick. The method only removes entries and never adds them.
    public void cooldownCommand(final Player player) {
        // This runs on the main thread, where incooldown, an ArrayList that is not synchronised,
        // is read and filled.
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
            public void run() {
                // ArrayList.remove(Object) drops the first matching entry only. A name added twice
                // stays listed until a second removal runs.
                incooldown.remove(player.getDisplayName());
            }
        }, 20 * commandcooldowntime);
    }

    ////BUNGEECORD/////////////////////




    public void sendtoserver1(Player p) {
        // Builds the BungeeCord "Connect" request, two length-prefixed UTF strings, and sends it
        // over the player's own connection so the proxy moves that player. For the default
        // "kitpvp" the payload is 2+7 bytes for "Connect" plus 2+6 bytes for the name, 17 bytes in
        // total.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The stream writes into memory. The catch sees a UTFDataFormatException when a name
        // encodes to more than 65535 bytes, and in that case the payload holding only "Connect" is
        // still sent.
        try {
            out.writeUTF("Connect");
            // The target is read from bungeeitemconfig at call time. A missing key gives null, and
            // writeUTF then throws a NullPointerException, which this catch does not handle.
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server1SendToBungeeServer"));
        } catch (IOException e) {
        }
        // This only works because onEnable registered the outgoing "BungeeCord" channel.
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server2SendToBungeeServer (default
    // "factions").
    public void sendtoserver2(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server2SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server3SendToBungeeServer (default
    // "minigames").
    public void sendtoserver3(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server3SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server4SendToBungeeServer (default
    // "prison").
    public void sendtoserver4(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server4SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server5SendToBungeeServer (default
    // "kitpvp2").
    public void sendtoserver5(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server5SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server6SendToBungeeServer (default
    // "factions2").
    public void sendtoserver6(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server6SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server7SendToBungeeServer (default
    // "minigames2").
    public void sendtoserver7(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server7SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server8SendToBungeeServer (default
    // "bvolleyball").
    public void sendtoserver8(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server8SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server9SendToBungeeServer (default
    // "paintball").
    public void sendtoserver9(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server9SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }

    // Same request as sendtoserver1, with the target taken from Server10SendToBungeeServer
    // (default "kitpvp3").
    public void sendtoserver10(Player p) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(bungeeitemconfig.getString("BungeeItemConfig.BungeeServers.Server10SendToBungeeServer"));
        } catch (IOException e) {
        }
        p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
    }



    // Called for messages on the incoming channel registered in onEnable. Any other channel name
    // is ignored before the payload is read.
    public void onPluginMessageReceived(String channel, Player player, byte[] message){
        if(!channel.equals("BungeeCord")) {
            return;
        }

        // The first string in a BungeeCord message is its subchannel name. Guava's
        // ByteArrayDataInput throws IllegalStateException if the payload is too short to hold it.
        ByteArrayDataInput in = ByteStreams.newDataInput(message);
        String subchannel = in.readUTF();
        if (subchannel.equals("SomeSubChannel")) {
        }
    }





}
