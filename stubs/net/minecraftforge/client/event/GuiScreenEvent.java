// Stand-in for Forge's net.minecraftforge.client.event.GuiScreenEvent: posted for an open screen.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {

	private final Screen gui;

	public GuiScreenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}

	/**
	 * Forge's is abstract and also carries key and scan codes.
	 */
	public static class KeyboardKeyEvent extends GuiScreenEvent {

		private final int modifiers;

		public KeyboardKeyEvent(Screen gui, int modifiers) {
			super(gui);
			this.modifiers = modifiers;
		}

		/** Bit 1 is shift. */
		public int getModifiers() {
			return modifiers;
		}
	}
}
