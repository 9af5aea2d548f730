package net.minecraft.client.gui.components;
// Stand-in for the game's LogoRenderer.

public class LogoRenderer {}
