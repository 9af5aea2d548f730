/*
 * Caches whether the pack's server accepted a TCP connect and turns that into menu text. Each
 * refresh that finds the cooldown at zero resets it to 200 calls of tick and probes on a new
 * thread. That thread writes the volatile flag that the label methods read.
 */
package pro.pelradex.menu;

import java.net.InetSocketAddress;
import java.net.Socket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

/** Checks every 10 seconds whether the pack's server takes a TCP connection (null: not checked yet). */
public final class ServerStatus {
    private static int cooldown;
    private static volatile Boolean online;

    public static ServerData data() {
        return new ServerData("PelraDex", MenuConfig.serverAddress, ServerData.Type.OTHER);
    }

    public static void tick() {
        if (cooldown > 0) cooldown--;
    }

    public static void refresh(Minecraft minecraft) {
        if (cooldown > 0) return;
        cooldown = 200;
        new Thread(() -> {
            try (Socket socket = new Socket()) {
                ServerAddress address = ServerAddress.parseString(MenuConfig.serverAddress);
                // A server that does not accept within 5000 ms counts as offline.
                socket.connect(new InetSocketAddress(address.getHost(), address.getPort()), 5000);
                online = true;
            } catch (Exception e) {
                online = false;
            }
        }).start();
    }

    public static Component playLabel() {
        // Only a failed check marks the button; null and true give the plain label.
        return Component.literal(Boolean.FALSE.equals(online) ? "Играть (сервер недоступен)" : "Играть");
    }

    public static Component line() {
        return Component.literal(online == null ? "Проверяю сервер…" : online ? "Сервер в сети" : "Сервер не отвечает");
    }
}
