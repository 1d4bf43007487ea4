/*
 * Keeps the weather clear when MainConfig.WeatherClear is true by cancelling any change into rain
 * or thunder. Changes back to clear always pass. Both handlers run at HIGHEST priority and read
 * the config again on every event.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.ThunderChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class ThunderChange implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	
	public static Main plugin;
	public ThunderChange(Main plugin) {
		this.MainCode = plugin;
	}
	@SuppressWarnings("deprecation")
	@EventHandler(priority= EventPriority.HIGHEST)
	public void onWeatherChange(WeatherChangeEvent event) {
		// toWeatherState is true when the new state is rain.
		boolean rain = event.toWeatherState();
		if(MainCode.mainconfig.getBoolean("MainConfig.WeatherClear")&&rain) {
			event.setCancelled(true);
		}
	}
	@EventHandler(priority= EventPriority.HIGHEST)
	public void onThunderChange(ThunderChangeEvent event) {
		// toThunderState is true when thunder is starting.
		boolean storm = event.toThunderState();
		if(MainCode.mainconfig.getBoolean("MainConfig.WeatherClear")&&storm) {
			event.setCancelled(true);
		}
	}
}
