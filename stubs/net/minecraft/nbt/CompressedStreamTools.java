// Stand-in for Minecraft's net.minecraft.nbt.CompressedStreamTools: a compound, gzip-compressed.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {

	public static void func_74799_a(CompoundNBT nbt, OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
		// Unlike Minecraft, no root tag type and name precede the entries.
		nbt.write(data);
		data.close();
	}

	public static CompoundNBT func_74796_a(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new GZIPInputStream(in));
		try {
			return CompoundNBT.read(data);
		} finally {
			data.close();
		}
	}
}
