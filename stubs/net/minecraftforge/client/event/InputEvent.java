// Stands in for Forge's input events, posted on the game bus.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class KeyInputEvent extends InputEvent {
    }
}
