/*
 * Keeps the one InventoryBindsConfig the mod reads, replacing it on every load or save and
 * converting it to and from JSON with Gson.
 */
package pj.inventorybinds.ru.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import pj.inventorybinds.ru.config.buttons.InventoryBindsConfig;

public class ButtonsConfig {
    private static final Gson GSON = new Gson();
    /**
     * Holds defaults until the first load, so reads before it see default values.
     */
    private static InventoryBindsConfig inventoryBindsConfig = new InventoryBindsConfig();

    // A missing, unreadable or malformed file gives the defaults.
    public static InventoryBindsConfig loadConfig(String path) {
        InventoryBindsConfig config = null;
        try (Reader reader = Files.newBufferedReader(Path.of(path))) {
            config = GSON.fromJson(reader, InventoryBindsConfig.class);
        } catch (Exception ignored) { }
        // Gson gives null for an empty file, so that case also falls back to defaults.
        inventoryBindsConfig = config != null ? config : new InventoryBindsConfig();
        return inventoryBindsConfig;
    }

    public static void saveConfig(String path, InventoryBindsConfig config) {
        // Set before writing, so the game uses the new values even when the write below fails.
        inventoryBindsConfig = config;
        try {
            // toAbsolutePath keeps getParent from giving null for a bare file name.
            Files.createDirectories(Path.of(path).toAbsolutePath().getParent());
            Files.writeString(Path.of(path), GSON.toJson(config));
        } catch (IOException exception) {
            System.err.println("Could not save " + path + ": " + exception);
        }
    }

    public static InventoryBindsConfig getInventoryBindsConfig() { return inventoryBindsConfig; }
}
