// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory: 36 slots and the stack on the mouse.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {

	public NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	private ItemStack carried = ItemStack.field_190927_a;

	/**
	 * An index of 36 or more throws here, whereas Minecraft goes on to armour and off-hand.
	 */
	public ItemStack func_70301_a(int index) {
		return field_70462_a.get(index);
	}

	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a.set(index, stack);
	}

	public ItemStack func_70445_o() {
		return carried;
	}

	public void func_70437_b(ItemStack stack) {
		carried = stack;
	}
}
