// Stand-in for Forge's net.minecraftforge.fml.network.NetworkEvent: the context a message handler gets.
package net.minecraftforge.fml.network;

import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {

	public static class Context {

		/** Stand in for the server's and the client's game thread: the host runs what they hold on its next tick or frame. */
		public static final Queue<Runnable> SERVER_WORK = new ArrayDeque<Runnable>(), CLIENT_WORK = new ArrayDeque<Runnable>();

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

		/** Hands the work to the game thread of the side that received the message. */
		public void enqueueWork(Runnable work) {
			(direction == NetworkDirection.PLAY_TO_SERVER ? SERVER_WORK : CLIENT_WORK).add(work);
		}

		/** Nothing waits on it here. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
