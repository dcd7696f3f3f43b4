// Stand-in for Forge's net.minecraftforge.fml.network.PacketDistributor: sending to one player.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {

	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<ServerPlayerEntity>();

	public PacketTarget with(Supplier<T> target) {
		// Read now; Forge reads the supplier at send time.
		return new PacketTarget(target.get());
	}

	public static class PacketTarget {

		public final Object target;

		PacketTarget(Object target) {
			this.target = target;
		}
	}
}
