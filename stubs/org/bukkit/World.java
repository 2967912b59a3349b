// Stand-in for the Bukkit API: a world and its weather.
package org.bukkit;

public class World {

    public enum Environment { NORMAL, NETHER, THE_END }

    private final String name;
    private final Environment environment;
    boolean storm;
    int weatherDuration;

    World(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    public String getName() {
        return name;
    }

    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Counts down per console line here, per game tick in Bukkit.
     */
    public void setWeatherDuration(int duration) {
        weatherDuration = duration;
    }
}
