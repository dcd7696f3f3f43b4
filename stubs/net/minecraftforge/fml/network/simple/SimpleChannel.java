// Stand-in for Forge's net.minecraftforge.fml.network.simple.SimpleChannel: carries messages between the local client and the server.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {

	private final Map<Class<?>, Integer> ids = new HashMap<Class<?>, Integer>();
	/** By id: the encoder, decoder and handler. */
	private final Map<Integer, Object[]> messages = new HashMap<Integer, Object[]>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		ids.put(type, index);
		messages.put(index, new Object[] { encoder, decoder, handler });
	}

	/** The message's id, then what its encoder writes. */
	@SuppressWarnings("unchecked")
	public PacketBuffer encode(Object message) {
		Integer id = ids.get(message.getClass());
		if (id == null) {
			throw new IllegalArgumentException("unregistered message " + message.getClass().getName());
		}
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		buf.writeByte(id);
		((BiConsumer<Object, PacketBuffer>) messages.get(id)[0]).accept(message, buf);
		return buf;
	}

	@SuppressWarnings("unchecked")
	private void deliver(Object message, NetworkDirection direction, ServerPlayerEntity sender) {
		// Encodes, decodes and handles at once on the caller's thread, unlike Forge, which runs
		// handlers on a network thread.
		PacketBuffer buf = encode(message);
		Object[] registered = messages.get((int) buf.readByte());
		Object decoded = ((Function<PacketBuffer, Object>) registered[1]).apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		((BiConsumer<Object, Supplier<NetworkEvent.Context>>) registered[2]).accept(decoded, () -> context);
	}

	/** Only the joined player has a client here. */
	public void send(PacketDistributor.PacketTarget target, Object message) {
		if (target.target == NetworkRegistry.joined) {
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
		}
	}

	public void sendToServer(Object message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, NetworkRegistry.joined);
	}
}
