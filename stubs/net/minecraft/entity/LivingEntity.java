// Stand-in for Minecraft's net.minecraft.entity.LivingEntity.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.world.World;

/**
 * Adds nothing to Entity, unlike Minecraft's LivingEntity.
 */
public class LivingEntity extends Entity {

	public LivingEntity(World world, UUID uuid) {
		super(world, uuid);
	}
}
