// Stands in for the game's key binding: each press of its key is one click, taken once.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBinding {
    private final int keyCode;
    private boolean down;
    private int clicks;

    public KeyBinding(String description, KeyConflictContext context, InputMappings.Type type, int keyCode,
                      String category) {
        this.keyCode = keyCode;
    }

    public boolean func_151468_f() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setDown(boolean down) {
        // A press counts a click here; in the game, setting a key down does not add clicks.
        if (down && !this.down) clicks++;
        this.down = down;
    }
}
