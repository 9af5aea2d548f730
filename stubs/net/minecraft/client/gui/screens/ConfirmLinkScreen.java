package net.minecraft.client.gui.screens;
// Stand-in for the game's ConfirmLinkScreen: prints the link it would offer to open.

import java.net.URI;

import net.minecraft.client.gui.components.Button;

public class ConfirmLinkScreen {
    public static Button.OnPress confirmLink(Screen parent, URI uri, boolean trusted) {
        return button -> System.out.println("Open " + uri + "?");
    }
}
