// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event {

	private final LivingEntity entity;

	public LivingEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public LivingEntity getEntityLiving() {
		return entity;
	}

	/** Posted for each living entity on every tick. */
	public static class LivingUpdateEvent extends LivingEvent {

		/**
		 * Cannot be canceled here, unlike Forge's.
		 */
		public LivingUpdateEvent(LivingEntity entity) {
			super(entity);
		}
	}
}
