// Fabric Loader stand-in: FabricLoader; the game directory is run/ under the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() {
        Path configDir = Path.of("run", "config").toAbsolutePath();
        configDir.toFile().mkdirs();
        return configDir;
    }
}
