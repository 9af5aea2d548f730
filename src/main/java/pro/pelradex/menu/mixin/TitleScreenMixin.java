/*
 * Mixin into the title screen that redraws the logo, rebuilds the menu rows and adds a status
 * overlay. A redirect replaces the vanilla logo draw with a blit of a bundled texture. An init
 * hook builds the Play button and the link row, then stores the Play button in a field. The tick
 * hook refreshes ServerStatus and rewrites that button's label and tooltip each tick. A render
 * hook writes the pack version and update progress in the top-left corner, except while the screen
 * is fading.
 */
package pro.pelradex.menu.mixin;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pro.pelradex.menu.MenuConfig;
import pro.pelradex.menu.PackUpdater;
import pro.pelradex.menu.SelfTest;
import pro.pelradex.menu.ServerStatus;

/**
 * Replaces the vanilla logo with the PelraDex logo, swaps the Realms layout
 * for a Play button whose tooltip shows the server status, and overlays the pack-update progress.
 */
@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin extends Screen {
    /**
     * The texture is 512x128 and is drawn into a 256x64 box, so it shows at half size.
     */
    private static final Identifier PELRADEX_LOGO =
            Identifier.fromNamespaceAndPath("pelradex-menu", "textures/gui/logo.png");
    /**
     * Plain RGB with no alpha; ARGB.color(255, ACCENT) adds full opacity where it is used.
     */
    private static final int ACCENT = 0xD8B4FE;

    /**
     * Read only by the render hook, which skips the text overlay while this is true.
     */
    @Shadow
    private boolean fading;
    /**
     * Stays null until init finds all three vanilla buttons, so the tick hook checks it first.
     */
    private Button pelradex$play;

    protected TitleScreenMixin(Component title) {
        super(title);
    }

    /** Center the logo above the menu. */
    @Redirect(method = "extractRenderState", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/components/LogoRenderer;extractRenderState(Lnet/minecraft/client/gui/GuiGraphicsExtractor;IF)V"))
    private void pelradex$logo(LogoRenderer instance, GuiGraphicsExtractor graphics, int width, float alpha) {
        // width / 2 - 128 centers the 256-pixel logo, and the passed alpha keeps the vanilla fade.
        graphics.blit(RenderPipelines.GUI_TEXTURED, PELRADEX_LOGO, width / 2 - 128, 22,
                0.0F, 0.0F, 256, 64, 512, 128, 512, 128, ARGB.white(alpha));
    }

    /** Insert a "Play" button, put Singleplayer/Multiplayer side by side below it, replace Realms with link buttons. */
    @Inject(method = "init", at = @At("TAIL"))
    private void pelradex$layout(CallbackInfo ci) {
        Button singleplayer = pelradex$find("menu.singleplayer");
        Button multiplayer = pelradex$find("menu.multiplayer");
        Button realms = pelradex$find("menu.online");
        if (singleplayer == null || multiplayer == null || realms == null) {
            // All three buttons are located by translation key, so if another mod relabels or
            // removes one, the Play button is never created and pelradex$play stays null.
            return; // a required button is missing; the vanilla layout stays intact
        }
        // This is the left edge of a 200-pixel column centered on the screen.
        int x = this.width / 2 - 100;
        // Play takes singleplayer's old row, and the link buttons take the Realms row.
        int firstRowY = singleplayer.getY();
        int secondRowY = realms.getY();

        // The server address is read and parsed when the button is clicked, not when it is built.
        pelradex$play = Button.builder(ServerStatus.playLabel(), button ->
                        ConnectScreen.startConnecting(this, this.minecraft,
                                ServerAddress.parseString(MenuConfig.serverAddress), ServerStatus.data(), false, null))
                .bounds(x, firstRowY, 200, 20)
                .build();
        this.addRenderableWidget(pelradex$play);

        // 24 is the 20-pixel button height plus a 4-pixel gap.
        int rowY = firstRowY + 24;
        singleplayer.setPosition(x, rowY);
        // Two 98-pixel buttons with a 4-pixel gap (the second starts at x + 102) fill the
        // 200-pixel column.
        singleplayer.setWidth(98);
        multiplayer.setPosition(x + 102, rowY);
        multiplayer.setWidth(98);
        this.removeWidget(realms);

        List<Button> links = new ArrayList<>();
        links.add(Button.builder(Component.literal("Сайт"),
                ConfirmLinkScreen.confirmLink(this, URI.create(MenuConfig.siteUrl), true)).build());
        // The site button is always added, but Discord is added only when its URL is non-empty.
        if (!MenuConfig.discordUrl.isEmpty()) {
            links.add(Button.builder(Component.literal("Discord"),
                    ConfirmLinkScreen.confirmLink(this, URI.create(MenuConfig.discordUrl), true)).build());
        }
        // Worked example: two links give (200 - 4) / 2 = 98 pixels each, placed at x and x + 102.
        // One link gives the full 200 pixels.
        int linkWidth = (200 - 4 * (links.size() - 1)) / links.size();
        for (int i = 0; i < links.size(); i++) {
            Button link = links.get(i);
            link.setPosition(x + i * (linkWidth + 4), secondRowY);
            link.setWidth(linkWidth);
            this.addRenderableWidget(link);
        }
        // A refresh runs on every init, so the label starts current.
        ServerStatus.refresh(this.minecraft);
    }

    /**
     * Returns the first Button whose message is a translatable component with exactly this key, or
     * null. Buttons with literal text never match.
     */
    private Button pelradex$find(String key) {
        for (GuiEventListener child : this.children()) {
            if (child instanceof Button button && button.getMessage().getContents() instanceof TranslatableContents translatable
                    && translatable.getKey().equals(key)) {
                return button;
            }
        }
        return null;
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void pelradex$tick(CallbackInfo ci) {
        // Both calls run on every client tick while the title screen is open, whether or not the
        // layout was applied.
        ServerStatus.tick();
        ServerStatus.refresh(this.minecraft);
        if (pelradex$play != null) {
            pelradex$play.setMessage(ServerStatus.playLabel());
            // A new Tooltip is created on every tick from the current status line.
            pelradex$play.setTooltip(Tooltip.create(ServerStatus.line()));
        }
        // Passes true only when init built the custom layout.
        SelfTest.onTitleTick(this.minecraft, pelradex$play != null);
    }

    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void pelradex$status(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a, CallbackInfo ci) {
        if (this.fading) return;
        // The installed version takes priority over the configured packVersion. If both are empty,
        // the label has no version suffix.
        String version = PackUpdater.localVersion().isEmpty() ? MenuConfig.packVersion : PackUpdater.localVersion();
        String pack = "Сборка PelraDex" + (version.isEmpty() ? "" : " " + version);
        graphics.text(this.font, pack, 2, 2, ARGB.color(255, ACCENT));

        // Phases other than the four listed give null, so no second line is drawn.
        String update = switch (PackUpdater.phase()) {
            case CHECKING -> "Проверяю обновления…";
            case DOWNLOADING -> "Скачиваю обновление " + PackUpdater.remoteVersion()
                    + ": " + PackUpdater.done() + " из " + PackUpdater.total();
            case READY -> "Обновление " + PackUpdater.remoteVersion() + " скачано, перезапусти игру";
            case FAILED -> "Не удалось обновить сборку";
            default -> null;
        };
        if (update != null) {
            // READY is drawn in yellow and the other phases in grey, on the line below the pack
            // label.
            int color = PackUpdater.phase() == PackUpdater.Phase.READY ? 0xFFFF55 : 0xA0A0A0;
            graphics.text(this.font, update, 2, 12, ARGB.color(255, color));
        }
    }
}
