package net.minecraft.util;
// Stand-in for the game's ARGB.

public class ARGB {
    public static int color(int alpha, int rgb) { return alpha << 24 | rgb & 0xFFFFFF; }

    public static int white(float alpha) { return color((int) (alpha * 255), 0xFFFFFF); }
}
