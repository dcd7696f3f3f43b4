// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerEvent: saving and loading a player's data.
package net.minecraftforge.event.entity.player;

import java.io.File;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {

	private final File playerDirectory;
	private final String uuid;

	PlayerEvent(PlayerEntity player, File playerDirectory, String uuid) {
		super(player);
		this.playerDirectory = playerDirectory;
		this.uuid = uuid;
	}

	/** The file named by the player's UUID and the suffix in the player data folder. */
	public File getPlayerFile(String suffix) {
		return new File(playerDirectory, uuid + suffix);
	}

	public String getPlayerUUID() {
		return uuid;
	}

	public static class SaveToFile extends PlayerEvent {

		public SaveToFile(PlayerEntity player, File playerDirectory, String uuid) {
			super(player, playerDirectory, uuid);
		}
	}

	public static class LoadFromFile extends PlayerEvent {

		public LoadFromFile(PlayerEntity player, File playerDirectory, String uuid) {
			super(player, playerDirectory, uuid);
		}
	}
}
