package net.minecraft.client.gui.components;
// Stand-in for the game's Tooltip.

import net.minecraft.network.chat.Component;

public record Tooltip(Component message) {
    public static Tooltip create(Component message) { return new Tooltip(message); }

    @Override
    public String toString() { return message.getString(); }
}
