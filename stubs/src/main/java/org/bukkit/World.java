/* Stand-in for Bukkit's World (not the real API): time and weather of one world; changes are printed. */
package org.bukkit;

import org.bukkit.event.weather.ThunderChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class World {
    private final Server server;
    private boolean storm;

    public World(Server server) {
        this.server = server;
    }

    public void setTime(long time) {
        server.print("world time " + time);
    }

    public boolean hasStorm() {
        return storm;
    }

    /** Fires WeatherChangeEvent; a cancelled event changes nothing. */
    public void setStorm(boolean storm) {
        if (!server.fire(new WeatherChangeEvent(storm)).isCancelled()) {
            this.storm = storm;
            server.print("world storm " + storm);
        }
    }

    /** Fires ThunderChangeEvent; a cancelled event changes nothing. */
    public void setThundering(boolean thundering) {
        if (!server.fire(new ThunderChangeEvent(thundering)).isCancelled()) {
            server.print("world thundering " + thundering);
        }
    }
}
