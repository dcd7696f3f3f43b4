// Stand-in for Minecraft's net.minecraft.client.gui.widget.Widget: a box on a screen that records what it draws.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.StringTextComponent;

public class Widget {

	public int field_230690_l_, field_230691_m_;
	protected int field_230688_j_, field_230689_k_;

	public Widget(int x, int y, int width, int height, StringTextComponent title) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	public boolean func_231047_b_(double mouseX, double mouseY) {
		return mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
	}

	public int func_230998_h_() {
		return field_230688_j_;
	}

	/** Draws the part of the bound texture at u, v, w by h, at x, y. */
	public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
		Minecraft.func_71410_x().drawRecord.add("blit " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
	}

	public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int colour) {
		Minecraft.func_71410_x().drawRecord.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " colour " + Integer.toHexString(colour));
	}
}
