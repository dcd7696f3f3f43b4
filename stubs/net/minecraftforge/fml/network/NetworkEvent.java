// Stand-in for Forge's net.minecraftforge.fml.network.NetworkEvent: the context a message handler gets.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {

	public static class Context {

		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent the message to the server; null on the client. */
		public ServerPlayerEntity getSender() {
			return sender;
		}

		/** Nothing waits on it here: each message is handled as it is delivered. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
