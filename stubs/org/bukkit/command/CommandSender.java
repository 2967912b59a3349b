// Stand-in for the Bukkit API: the console or a player.
package org.bukkit.command;

public class CommandSender {

    public final String name;
    public boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * The permission name is ignored and op alone decides, unlike Bukkit.
     */
    public boolean hasPermission(String permission) {
        return op;
    }
}
