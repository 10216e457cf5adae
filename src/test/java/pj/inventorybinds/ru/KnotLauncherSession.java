package pj.inventorybinds.ru;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Starts the host before any test class is loaded, so that the mixins apply.
public class KnotLauncherSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // Checked exceptions are wrapped because this listener method declares none; repeated
        // calls return early.
        try { KnotClient.launch(); } catch (Exception exception) { throw new IllegalStateException(exception); }
    }
}
