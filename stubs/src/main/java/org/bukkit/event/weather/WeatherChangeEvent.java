/* Stand-in for Bukkit's WeatherChangeEvent (not the real API): a world's rain about to start or stop. */
package org.bukkit.event.weather;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event implements Cancellable {
    private final boolean to;

    public WeatherChangeEvent(boolean to) {
        this.to = to;
    }

    public boolean toWeatherState() {
        return to;
    }
}
