/*
 * Subclass of `PlayerContainer` whose constructor and single override both just call the parent,
 * so it behaves like `PlayerContainer` itself.
 */
package com.calvetia.autoeat;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;

public class MyPlayerContainer extends PlayerContainer {

	public MyPlayerContainer(PlayerInventory playerInventory, boolean localWorld, PlayerEntity playerIn) {
		super(playerInventory, localWorld, playerIn);
	}

	@Override
	public Slot func_75146_a(Slot slotIn) {
		return super.func_75146_a(slotIn);
	}

}
