// Stand-in for the Bukkit API: the order of event handlers.
package org.bukkit.event;

public enum EventPriority {
    NORMAL
}
