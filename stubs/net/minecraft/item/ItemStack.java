// Stand-in for Minecraft's net.minecraft.item.ItemStack: an item and a count.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {

	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public boolean func_222117_E() {
		return !func_190926_b() && item.func_219967_s() != null;
	}

	public ItemStack func_77946_l() {
		return func_190926_b() ? field_190927_a : new ItemStack(item, count);
	}

	public Item func_77973_b() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		if (!func_190926_b()) {
			nbt.putString("id", item.name);
			// The count is stored as an int here, unlike Minecraft, which stores it as a byte.
			nbt.putInt("Count", count);
		}
		return nbt;
	}

	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = Item.BY_NAME.get(nbt.getString("id"));
		return item == null ? field_190927_a : new ItemStack(item, nbt.getInt("Count"));
	}

	@Override
	public String toString() {
		return func_190926_b() ? "0 air" : count + " " + item.name;
	}
}
