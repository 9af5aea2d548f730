package net.minecraft.client.multiplayer;
// Stand-in for the game's ServerData.

public record ServerData(String name, String ip, Type type) {
    public enum Type { OTHER }
}
