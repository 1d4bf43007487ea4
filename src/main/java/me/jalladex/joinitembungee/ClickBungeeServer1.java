/*
 * Handles clicks inside the server-selector menu that the join item opens. The menu is recognised
 * only by its title, which is rebuilt on each click from the configured name, with colour codes
 * and the player's name filled in. Once a click is known to be in that menu, it is cancelled. The
 * clicked item's display name is then compared with configured names for ten servers. A server's
 * no-permission name sends the no-permission message, and its normal name closes the menu and
 * passes the player to that server's send method on the main plugin.
 */
package me.jalladex.joinitembungee;

import me.jalladex.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ClickBungeeServer1 implements Listener {
	
	/**
	 * Plugin instance from the constructor. Every menu title, server name, message and send method
	 * used below is read from it on each click.
	 */
	Main MainCode;
	public static Main plugin;
	
	public ClickBungeeServer1(Main plugin) {
		this.MainCode = plugin;
	}
	
	@EventHandler
	public void clickInventory(InventoryClickEvent ev) {
		// The whole handler sits in this try, so an exception in any check below ends it at the
		// outer catch, with whatever cancel state was set by then.
		try {
			// The cast assumes a player did the clicking; any other clicker throws here and ends
			// at the outer catch.
			Player p = (Player) ev.getWhoClicked();
			// The title is built per click because it depends on who clicked. With a configured
			// title of "&6Menu %player%" and a player named Steve, the expected title is "§6Menu
			// Steve". The placeholder holds no regex characters, so replaceAll matches it
			// literally.
			String invname = ChatColor.translateAlternateColorCodes('&', MainCode.bungeeinvname).replaceAll("%player%", p.getName());
			if (ev.getCurrentItem() == null && ev.getCurrentItem().getType() == Material.AIR) {
    			ev.setCancelled(true);
    			return;
			}
    		// A click in any other inventory returns here without being cancelled, so other
    		// inventories behave as normal.
    		if (!ev.getInventory().getName().equalsIgnoreCase(invname)) {
    			return;
    		}
    		// An item with no meta ends the handler here, before the click is cancelled; the name
    		// comparisons below read the meta's display name.
    		if (ev.getCurrentItem().getItemMeta() == null) {
    			return;
    		}
    		if (!ev.getInventory().getName().equalsIgnoreCase(invname)) {
    			return;
    		}
    		if (ev.getCurrentItem().getItemMeta() == null) {
    			return;
    		}
    		if (ev.getCurrentItem() == null) {
    			ev.setCancelled(true);
    			return;
    		}
    		if (ev.getCurrentItem().getType() == null) {
    			ev.setCancelled(true);
    			return;
    		}
    		// An empty slot holds air. The click is cancelled and nothing more happens.
    		if (ev.getCurrentItem().getTypeId() == Material.AIR.getId()) {
    			ev.setCancelled(true);
    			return;
    		}
    		if (!ev.getInventory().getName().equalsIgnoreCase(invname)) {
    			return;
    		}
    		if (!ev.getInventory().getName().equalsIgnoreCase(invname)) {
    			ev.setCancelled(true);
    			return;
    		} else {
    			// From this point every click in the menu is cancelled first, so no item can be
    			// taken out of it, whether or not its name matches a server.
    			ev.setCancelled(true);
    			
    			if (ev.getCurrentItem() == null && (ev.getCurrentItem().getTypeId() != MainCode.server1ID || ev.getCurrentItem().getTypeId() != MainCode.server2ID || ev.getCurrentItem().getTypeId() != MainCode.server3ID || ev.getCurrentItem().getTypeId() != MainCode.server4ID || ev.getCurrentItem().getTypeId() != MainCode.server5ID || ev.getCurrentItem().getTypeId() != MainCode.server6ID || ev.getCurrentItem().getTypeId() != MainCode.server7ID || ev.getCurrentItem().getTypeId() != MainCode.server8ID || ev.getCurrentItem().getTypeId() != MainCode.server9ID || ev.getCurrentItem().getTypeId() != MainCode.server10ID)) {
        			ev.setCancelled(true);
        			p.updateInventory();
        			return;
    			} else {
    				// Each server's no-permission name is tested before its normal name, and
    				// servers go in order 1 to 10. The first match returns, so if
    				// server3Namenopermission matches, no later name is compared. Names are
    				// compared ignoring case after '&' codes are translated, so the menu items'
    				// display names must equal the configured names apart from case.
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server1Namenopermission))) {
    					// If a call in this block throws, the error is logged and control falls
    					// through to the next comparison instead of returning.
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							// updateInventory resends the inventory to the client so that its view
							// matches the cancelled click.
							p.updateInventory();
							return;
						} catch (Exception e) {
							// The log line holds a colour code, a space and the exception.
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server1name))) {
    					try {
							ev.setCancelled(true);
							// The menu is closed before the player is handed to sendtoserver1, and
							// the return right after means the remaining servers are never
							// checked.
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver1(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				// Servers 2 to 10 repeat the same pair of checks, each with its own name
    				// fields and send method. Adding a server means adding one more such pair, in
    				// the same order.
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server2Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server2name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver2(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server3Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server3name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver3(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server4Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server4name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver4(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server5Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server5name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver5(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server6Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server6name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver6(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server7Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server7name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver7(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server8Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server8name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver8(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server9Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server9name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver9(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    				// This is the last pair. If an item's name matches none of the twenty names,
    				// the handler ends after this with the click cancelled and no message sent.
    				if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server10Namenopermission))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							p.updateInventory();
							return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}if (ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.server10name))) {
    					try {
							ev.setCancelled(true);
							p.closeInventory();
							p.updateInventory();
							MainCode.sendtoserver10(p);
			    			return;
						} catch (Exception e) {
							Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
						}
    				}
    				
    			}
    			
			}
		} catch (Exception e) {
			// The exception is dropped without logging, so a failure in the checks shows up only
			// as a click that does nothing.
			return;
		}
	}

}
