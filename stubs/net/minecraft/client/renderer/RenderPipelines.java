package net.minecraft.client.renderer;
// Stand-in for the game's RenderPipelines.

public class RenderPipelines {
    public static final Object GUI_TEXTURED = "gui_textured";
}
