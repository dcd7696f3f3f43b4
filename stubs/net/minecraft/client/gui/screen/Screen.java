// Stand-in for Minecraft's net.minecraft.client.gui.screen.Screen: its buttons and its children.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;

public class Screen implements IGuiEventListener {

	protected List<Widget> field_230710_m_ = new ArrayList<Widget>();
	private final List<IGuiEventListener> children = new ArrayList<IGuiEventListener>();

	public List<IGuiEventListener> func_231039_at__() {
		return children;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : field_230710_m_) {
			button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		}
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// Unlike Minecraft, the child that takes the click is not made the focused or dragging
		// one.
		for (IGuiEventListener child : children) {
			if (child.func_231044_a_(mouseX, mouseY, button)) {
				return true;
			}
		}
		return false;
	}
}
