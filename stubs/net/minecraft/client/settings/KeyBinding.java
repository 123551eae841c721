// Stands in for the game's key binding: it is down while the host holds its key.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBinding {
    private final int keyCode;
    private boolean down;

    public KeyBinding(String description, KeyConflictContext context, InputMappings.Type type, int keyCode,
                      String category) {
        this.keyCode = keyCode;
    }

    public boolean func_151470_d() {
        return down;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setDown(boolean down) {
        this.down = down;
    }
}
