// Stand-in for Minecraft's net.minecraft.entity.Entity: its world and UUID.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.world.World;

public class Entity {

	public World field_70170_p;
	private final UUID uuid;

	public Entity(World world, UUID uuid) {
		this.field_70170_p = world;
		this.uuid = uuid;
	}

	public UUID func_110124_au() {
		return uuid;
	}
}
