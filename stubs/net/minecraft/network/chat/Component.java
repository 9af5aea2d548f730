package net.minecraft.network.chat;
// Stand-in for the game's Component.

import net.minecraft.network.chat.contents.TranslatableContents;

public record Component(Object contents) {
    public static Component literal(String text) { return new Component(text); }

    public static Component translatable(String key) { return new Component(new TranslatableContents(key)); }

    public Object getContents() { return contents; }

    /**
     * Keys stay untranslated here, unlike the game.
     */
    public String getString() { return contents.toString(); }
}
