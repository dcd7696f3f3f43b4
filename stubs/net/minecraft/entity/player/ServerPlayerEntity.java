// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity: the server's copy of a player.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {

	public ServerPlayerEntity(World world, UUID uuid) {
		super(world, uuid);
	}
}
