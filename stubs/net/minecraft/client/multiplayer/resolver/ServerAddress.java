package net.minecraft.client.multiplayer.resolver;
// Stand-in for the game's ServerAddress.

public record ServerAddress(String host, int port) {
    /**
     * Unlike the game, a bad port throws here.
     */
    public static ServerAddress parseString(String address) {
        int colon = address.lastIndexOf(':');
        return colon < 0 ? new ServerAddress(address, 25565)
                : new ServerAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    public String getHost() { return host; }

    public int getPort() { return port; }
}
