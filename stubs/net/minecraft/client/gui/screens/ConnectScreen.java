package net.minecraft.client.gui.screens;
// Stand-in for the game's ConnectScreen: prints where it would connect.

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

public class ConnectScreen {
    public static void startConnecting(Screen parent, Object minecraft, ServerAddress address, ServerData data, Object... ignored) {
        System.out.println("Connect to " + data.name() + " at " + address.getHost() + ":" + address.getPort());
    }
}
