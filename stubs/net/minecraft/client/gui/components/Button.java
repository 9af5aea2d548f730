package net.minecraft.client.gui.components;
// Stand-in for the game's Button; it is its own builder.

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    public Component message;
    public Tooltip tooltip;
    public int x, y, width;
    public OnPress onPress;

    public interface OnPress { void onPress(Button button); }

    public static Button builder(Component message, OnPress onPress) {
        Button button = new Button();
        button.message = message;
        button.onPress = onPress;
        return button;
    }

    /**
     * The height is dropped here; the game's builder keeps it as the button's size.
     */
    public Button bounds(int x, int y, int width, int height) { setPosition(x, y); setWidth(width); return this; }
    public Button build() { return this; }
    public int getY() { return y; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }
    public void setWidth(int width) { this.width = width; }
    public void setPosition(int x, int y) { this.x = x; this.y = y; }

    @Override
    public String toString() { return "[" + message.getString() + "] " + x + "," + y + " " + width + " " + tooltip; }
}
