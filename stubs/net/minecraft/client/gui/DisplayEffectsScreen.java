// Stand-in for Minecraft's net.minecraft.client.gui.DisplayEffectsScreen: a screen over a PlayerContainer.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;

public class DisplayEffectsScreen extends Screen {

	private final PlayerContainer container;
	private final int guiLeft, guiTop;
	private double mouseX, mouseY;

	/** Centred on a 427 by 240 window. */
	public DisplayEffectsScreen(PlayerContainer container, int xSize, int ySize) {
		this.container = container;
		this.guiLeft = (427 - xSize) / 2;
		this.guiTop = (240 - ySize) / 2;
	}

	public int getGuiLeft() {
		return guiLeft;
	}

	public int getGuiTop() {
		return guiTop;
	}

	/**
	 * Searches at call time using the last drawn or clicked position, whereas Minecraft returns
	 * the slot noted during the last render.
	 */
	public Slot getSlotUnderMouse() {
		for (Slot slot : container.slots) {
			double x = mouseX - guiLeft - slot.x, y = mouseY - guiTop - slot.y;
			if (x >= -1 && x < 17 && y >= -1 && y < 17) {
				return slot;
			}
		}
		return null;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.mouseX = mouseX;
		this.mouseY = mouseY;
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		this.mouseX = mouseX;
		this.mouseY = mouseY;
		return super.func_231044_a_(mouseX, mouseY, button);
	}
}
