// Stand-in for Minecraft's net.minecraft.network.PacketBuffer: a netty ByteBuf that also carries item stacks.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

public class PacketBuffer {

	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public void writeByte(int value) {
		buf.writeByte(value);
	}

	public byte readByte() {
		return buf.readByte();
	}

	public void writeInt(int value) {
		buf.writeInt(value);
	}

	public int readInt() {
		return buf.readInt();
	}

	public void writeBytes(byte[] bytes) {
		buf.writeBytes(bytes);
	}

	public void readBytes(byte[] bytes) {
		buf.readBytes(bytes);
	}

	/** Writes the stack as a length and its compressed compound. */
	public void func_150788_a(ItemStack stack) {
		// Unlike Minecraft, which writes a presence flag, item id, count byte and uncompressed
		// tag, this writes a length-prefixed gzip compound.
		int start = buf.writerIndex();
		buf.writeInt(0);
		try {
			CompressedStreamTools.func_74799_a(stack.func_77955_b(new CompoundNBT()), new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		buf.setInt(start, buf.writerIndex() - start - 4);
	}

	public ItemStack func_150791_c() {
		try {
			return ItemStack.func_199557_a(CompressedStreamTools.func_74796_a(new ByteBufInputStream(buf, buf.readInt())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
