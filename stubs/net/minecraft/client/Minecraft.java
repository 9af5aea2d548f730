package net.minecraft.client;
// Stand-in for the game's client; its main plays the game's part at the title screen.

import java.lang.reflect.Method;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import pro.pelradex.menu.mixin.TitleScreenMixin;

public class Minecraft {
    public boolean running = true;

    public void stop() { running = false; }

    /**
     * The game's client has no main; this one calls the mixin's methods by reflection for up to 20
     * ticks of 50 ms.
     */
    public static void main(String[] args) throws Exception {
        Screen screen = new TitleScreenMixin(Component.literal("")) {};
        String[] keys = {"menu.singleplayer", "menu.multiplayer", "menu.online"};
        for (int i = 0; i < keys.length; i++) {
            screen.addRenderableWidget(Button.builder(Component.translatable(keys[i]), button -> {})
                    .bounds(screen.width / 2 - 100, 168 + 24 * i, 200, 20).build());
        }
        call(screen, "pelradex$layout", (Object) null);
        GuiGraphicsExtractor frame = null;
        for (int tick = 0; tick < 20 && screen.minecraft.running; tick++) {
            call(screen, "pelradex$tick", (Object) null);
            frame = new GuiGraphicsExtractor();
            call(screen, "pelradex$logo", null, frame, screen.width, 1F);
            call(screen, "pelradex$status", frame, 0, 0, 1F, null);
            Thread.sleep(50);
        }
        System.out.print(frame.out);
        screen.children().forEach(System.out::println);
    }

    private static void call(Screen screen, String name, Object... args) throws Exception {
        for (Method method : TitleScreenMixin.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(screen, args);
            }
        }
    }
}
