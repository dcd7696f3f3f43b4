// Stand-in for Minecraft's net.minecraft.inventory.container.Slot: one inventory slot at x, y on a screen.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

/**
 * Takes only a PlayerInventory, where Minecraft's Slot takes any IInventory.
 */
public class Slot {

	public final PlayerInventory field_75224_c;
	private final int index;
	public final int x, y;

	public Slot(PlayerInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public int getSlotIndex() {
		return index;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(index);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public boolean func_82869_a(PlayerEntity player) {
		return true;
	}
}
