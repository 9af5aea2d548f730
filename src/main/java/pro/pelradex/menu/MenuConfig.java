package pro.pelradex.menu;

/** The menu's settings, each read once from the JVM option -Dpelradex.&lt;field name&gt;. */
public final class MenuConfig {
    /**
     * Host with an optional :port; ServerStatus splits it with ServerAddress.parseString.
     */
    public static String serverAddress = System.getProperty("pelradex.serverAddress", "localhost");
    public static String siteUrl = System.getProperty("pelradex.siteUrl", "https://pelradex.pro");
    public static String discordUrl = System.getProperty("pelradex.discordUrl", "");
    /**
     * Used only while pelradex-pack.txt is missing or empty; otherwise that file's version wins.
     */
    public static String packVersion = System.getProperty("pelradex.packVersion", "");
    /**
     * Empty turns the pack update check off entirely.
     */
    public static String updateUrl = System.getProperty("pelradex.updateUrl", "");
}
