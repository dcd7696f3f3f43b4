// Stand-in for Minecraft's net.minecraft.client.renderer.ItemRenderer: records each item and count drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ItemRenderer {

	public void func_180450_b(ItemStack stack, int x, int y) {
		if (!stack.func_190926_b()) {
			Minecraft.func_71410_x().drawRecord.add("item " + stack + " at " + x + "," + y);
		}
	}

	public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {
		if (!stack.func_190926_b()) {
			// Records a count of 1 too, whereas Minecraft draws no number for a single item.
			Minecraft.func_71410_x().drawRecord.add("count " + stack.getCount() + " at " + x + "," + y);
		}
	}
}
