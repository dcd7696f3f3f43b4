// Stand-in for Minecraft's net.minecraft.client.gui.IGuiEventListener: takes mouse clicks.
package net.minecraft.client.gui;

public interface IGuiEventListener {

	default boolean func_231044_a_(double mouseX, double mouseY, int button) {
		return false;
	}
}
