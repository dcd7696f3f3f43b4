// Stand-in for Minecraft's net.minecraft.client.gui.screen.inventory.CreativeScreen: the creative inventory.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;

public class CreativeScreen extends DisplayEffectsScreen {

	/** The selected tab; 11 is the player's inventory. */
	private static int field_147058_w;

	public CreativeScreen(PlayerEntity player) {
		super(new PlayerContainer(player.field_71071_by, true, player), 195, 136);
	}
}
