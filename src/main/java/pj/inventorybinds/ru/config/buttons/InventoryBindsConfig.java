/*
 * Settings bean that Gson fills from the JSON file; the implicit no-argument constructor runs
 * first, so keys missing from the file keep the initial values set here. Field names are the JSON
 * keys, so renaming a field drops its saved value.
 */
package pj.inventorybinds.ru.config.buttons;

public class InventoryBindsConfig {
    private int xOffset;
    private int yOffset;
    /**
     * The tests expect zero, negative or non-numeric input in the settings form to be saved as
     * this default of 7.
     */
    private int maxRows = 7;
    private boolean bindEditorEnabled = true;
    private boolean newBindButtonEnabled = true;
    private boolean buttonsVisible = true;
    private boolean hideStatusEffects;

    public int getXOffset() { return xOffset; }
    public void setXOffset(int xOffset) { this.xOffset = xOffset; }
    public int getYOffset() { return yOffset; }
    public void setYOffset(int yOffset) { this.yOffset = yOffset; }
    public int getMaxRows() { return maxRows; }
    public void setMaxRows(int maxRows) { this.maxRows = maxRows; }
    public boolean getBindEditorEnabled() { return bindEditorEnabled; }
    public void setBindEditorEnabled(boolean bindEditorEnabled) { this.bindEditorEnabled = bindEditorEnabled; }
    public boolean getNewBindButtonEnabled() { return newBindButtonEnabled; }
    public void setNewBindButtonEnabled(boolean newBindButtonEnabled) { this.newBindButtonEnabled = newBindButtonEnabled; }
    public boolean getButtonsVisible() { return buttonsVisible; }
    public void setButtonsVisible(boolean buttonsVisible) { this.buttonsVisible = buttonsVisible; }
    public boolean getHideStatusEffects() { return hideStatusEffects; }
    public void setHideStatusEffects(boolean hideStatusEffects) { this.hideStatusEffects = hideStatusEffects; }
}
