// Stand-in for Minecraft's net.minecraft.item.Item: a name, a Food or none, found again by its name.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item {

	static final Map<String, Item> BY_NAME = new HashMap<String, Item>();
	final String name;
	private final Food food;

	public Item(String name, Food food) {
		this.name = name;
		this.food = food;
		BY_NAME.put(name, this);
	}

	public Food func_219967_s() {
		return food;
	}
}
