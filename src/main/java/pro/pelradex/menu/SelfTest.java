package pro.pelradex.menu;

import net.minecraft.client.Minecraft;

/** With -Dpelradex.selftest=true, reports once whether the title layout was applied, then closes the game. */
public final class SelfTest {
    private static boolean reported;

    public static void onTitleTick(Minecraft minecraft, boolean applied) {
        // Runs on every title tick; the flag limits the report and the stop to the first one.
        if (reported || !Boolean.getBoolean("pelradex.selftest")) return;
        reported = true;
        System.out.println("PelraDex self-test: layout " + (applied ? "applied" : "NOT applied"));
        minecraft.stop();
    }
}
