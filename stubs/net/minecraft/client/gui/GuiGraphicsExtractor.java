package net.minecraft.client.gui;
// Stand-in for the game's renderer: writes down what it is asked to draw.

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final StringBuilder out = new StringBuilder();

    public void blit(Object pipeline, Identifier texture, int x, int y, Object... ignored) {
        out.append(texture + " at " + x + "," + y + "\n");
    }

    public void text(Object font, String text, int x, int y, int color) {
        out.append(String.format("%s at %d,%d %06X%n", text, x, y, color & 0xFFFFFF));
    }
}
