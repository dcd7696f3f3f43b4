// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT: named strings, ints and compounds.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {

	private static final byte END = 0, INT = 3, STRING = 8, COMPOUND = 10;
	private final Map<String, Object> entries = new LinkedHashMap<String, Object>();

	public void func_218657_a(String key, CompoundNBT value) {
		entries.put(key, value);
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = entries.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public void putString(String key, String value) {
		entries.put(key, value);
	}

	public String getString(String key) {
		Object value = entries.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void putInt(String key, int value) {
		entries.put(key, value);
	}

	public int getInt(String key) {
		Object value = entries.get(key);
		// Only an int entry is read here; Minecraft accepts any numeric tag.
		return value instanceof Integer ? (Integer) value : 0;
	}

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : entries.entrySet()) {
			Object value = entry.getValue();
			out.writeByte(value instanceof Integer ? INT : value instanceof String ? STRING : COMPOUND);
			out.writeUTF(entry.getKey());
			if (value instanceof Integer) {
				out.writeInt((Integer) value);
			} else if (value instanceof String) {
				out.writeUTF((String) value);
			} else {
				((CompoundNBT) value).write(out);
			}
		}
		out.writeByte(END);
	}

	static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (byte type = in.readByte(); type != END; type = in.readByte()) {
			String key = in.readUTF();
			if (type == INT) {
				nbt.entries.put(key, in.readInt());
			} else if (type == STRING) {
				nbt.entries.put(key, in.readUTF());
			} else if (type == COMPOUND) {
				nbt.entries.put(key, read(in));
			} else {
				// Only int, string and compound tags exist here; Minecraft knows every tag type.
				throw new IOException("unknown tag type " + type);
			}
		}
		return nbt;
	}
}
