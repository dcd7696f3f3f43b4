// Stand-in for Minecraft's net.minecraft.client.gui.FontRenderer: handed to the item renderer only.
package net.minecraft.client.gui;

public class FontRenderer {
}
