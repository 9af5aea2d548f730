package net.minecraft.client.gui.screens;
// Stand-in for the game's TitleScreen, the mixin's target.

public class TitleScreen extends Screen {
    public TitleScreen() { super(null); }
}
