/*
 * Runs one pack update on a thread started when the class is first loaded, and publishes its
 * progress through volatile fields that the getters read from other threads. The manifest at
 * MenuConfig.updateUrl is a properties file: its version key names the pack version, and every
 * other key is a file path under the working directory mapped to a URL relative to the manifest.
 */
package pro.pelradex.menu;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** Downloads the pack's files into the game directory when its manifest names another version. */
public final class PackUpdater {
    public enum Phase { IDLE, CHECKING, UP_TO_DATE, DOWNLOADING, READY, FAILED }

    private static final Path VERSION_FILE = Path.of("pelradex-pack.txt");
    private static volatile Phase phase = Phase.IDLE;
    private static volatile String localVersion = "";
    private static volatile String remoteVersion = "";
    private static volatile int done, total;

    static {
        new Thread(PackUpdater::update).start();
    }

    private static void update() {
        try {
            // An absent file leaves localVersion empty, so the check below compares against
            // MenuConfig.packVersion instead.
            if (Files.exists(VERSION_FILE)) localVersion = Files.readString(VERSION_FILE).strip();
            if (MenuConfig.updateUrl.isEmpty()) return;
            phase = Phase.CHECKING;
            URL manifest = new URL(MenuConfig.updateUrl);
            Properties files = new Properties();
            try (InputStream in = manifest.openStream()) {
                files.load(in);
            }
            // Removing version leaves only file entries; without that key remoteVersion is null
            // and the run ends FAILED.
            remoteVersion = (String) files.remove("version");
            if (remoteVersion.equals(localVersion.isEmpty() ? MenuConfig.packVersion : localVersion)) {
                phase = Phase.UP_TO_DATE;
                return;
            }
            total = files.size();
            phase = Phase.DOWNLOADING;
            for (String name : files.stringPropertyNames()) {
                Path path = Path.of(name).toAbsolutePath();
                Files.createDirectories(path.getParent());
                // A value such as files/a.jar resolves against the manifest's own directory.
                try (InputStream in = new URL(manifest, files.getProperty(name)).openStream()) {
                    Files.write(path, in.readAllBytes());
                }
                done++;
            }
            // Written only after every file succeeded, so a failed run downloads again on the next
            // start.
            Files.writeString(VERSION_FILE, remoteVersion);
            phase = Phase.READY;
        } catch (Exception e) {
            phase = Phase.FAILED;
        }
    }

    public static Phase phase() { return phase; }
    public static String localVersion() { return localVersion; }
    public static String remoteVersion() { return remoteVersion; }
    public static int done() { return done; }
    public static int total() { return total; }
}
