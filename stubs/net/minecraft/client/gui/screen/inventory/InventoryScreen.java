// Stand-in for Minecraft's net.minecraft.client.gui.screen.inventory.InventoryScreen: the survival inventory.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;

public class InventoryScreen extends DisplayEffectsScreen {

	public InventoryScreen(PlayerEntity player) {
		// Builds a new container, where Minecraft uses the player's own.
		super(new PlayerContainer(player.field_71071_by, true, player), 176, 166);
	}
}
