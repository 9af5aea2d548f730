package net.minecraft.network.chat.contents;
// Stand-in for the game's TranslatableContents.

public record TranslatableContents(String key) {
    public String getKey() { return key; }

    @Override
    public String toString() { return key; }
}
