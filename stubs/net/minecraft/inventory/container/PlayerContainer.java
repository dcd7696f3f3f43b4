// Stand-in for Minecraft's net.minecraft.inventory.container.PlayerContainer: the 36 inventory slots.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

public class PlayerContainer {

	public final List<Slot> slots = new ArrayList<Slot>();

	/** Slots 9 to 35 in three rows from y 84, the hotbar 0 to 8 at y 142. */
	public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity player) {
		for (int i = 0; i < 36; i++) {
			func_75146_a(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
		}
	}

	public Slot func_75146_a(Slot slot) {
		slots.add(slot);
		return slot;
	}
}
