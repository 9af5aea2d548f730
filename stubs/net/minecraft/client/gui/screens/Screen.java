package net.minecraft.client.gui.screens;
// Stand-in for the game's Screen.

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    /**
     * Fixed here; the game sets both when opening the screen.
     */
    public Minecraft minecraft = new Minecraft();
    public int width = 854;
    protected Object font;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) {}

    public List<GuiEventListener> children() { return children; }
    public void addRenderableWidget(GuiEventListener widget) { children.add(widget); }
    public void removeWidget(GuiEventListener widget) { children.remove(widget); }
}
