/*
 * Adds a pair of food-slot widgets to the client's survival and creative inventory screens and
 * attaches a `GuiListener` for clicks on them. The first widget draws entry 0 of
 * `EventHandler.c_foodInventory` and the second draws entry 1. A shift flag taken from key events
 * is also fed to `GuiListener`. `onGuiEvent` runs on every screen event, so it reaches into
 * private screen fields by reflection and checks before adding anything. Neither widgets nor the
 * listener are duplicated. The four static widget fields are shared with `GuiListener`, which uses
 * them to tell which slot was clicked.
 */
package com.calvetia.autoeat;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = AutoEatMod.MODID)
public class ClientEventHandler {

	/**
	 * Texture bound before each slot widget draws its background patch, taken from offset (7, 7)
	 * at the widget's size.
	 */
	static final ResourceLocation INVENTORY_BACKGROUND = new ResourceLocation("textures/gui/container/inventory.png");
	/**
	 * `button` and `button2` serve the survival inventory, `cbutton` and `cbutton2` the creative
	 * one. They outlive any single screen, so each pair is rebuilt only when the current screen's
	 * button list no longer holds it.
	 */
	static Widget button, button2, cbutton, cbutton2;

	/**
	 * Runs for key events on any screen, so `shiftstate` reflects the modifiers of the most recent
	 * key event.
	 */
	@SubscribeEvent
	static public void onKeyboardKeyEvent(GuiScreenEvent.KeyboardKeyEvent gse) {
		// bit 1 of the modifiers is the shift key
		GuiListener.shiftstate = (gse.getModifiers() & 1) == 1;
	}

	/**
	 * Subscribed to the base event type, so this runs for every screen event subtype posted, draws
	 * included. Everything below must therefore be safe to repeat.
	 */
	@SubscribeEvent
	public static void onGuiEvent(GuiScreenEvent gse) {
		if (gse.getGui() instanceof DisplayEffectsScreen) {
			DisplayEffectsScreen is = (DisplayEffectsScreen) gse.getGui();
			// `addListener` drops this new `GuiListener` when the screen already has one, so
			// repeated events attach only one per screen.
			addListener(is, new GuiListener(is));
			// The screen keeps its widget list in a private field, read here by reflection.
			// Widgets added to that list become part of the live screen.
			List<Widget> buttons = (List<Widget>) ReflectionUtils.getPrivateValue(Screen.class, is, "buttons");

			// Widget positions are offsets from the screen's GUI corner. A corner at (100, 50)
			// puts the first survival slot at (237, 52) and its partner at (255, 52).
			int leftmost = is.getGuiLeft();
			int topmost = is.getGuiTop();
			if (is instanceof InventoryScreen) {
				// A newly opened screen has a new list that lacks the old widget, so the pair is
				// rebuilt at that screen's corner.
				if ((button == null) || !buttons.contains(button)) {
					button = new Widget(leftmost + 137, topmost + 2, 18, 18, new StringTextComponent("Slot 1")) {
						@Override
						public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
							Minecraft.func_71410_x().func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
							func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 7, 7, this.field_230688_j_, this.field_230689_k_);

							// When the mouse test passes, a translucent white fill is drawn, inset
							// by one on every side of the widget.
							if (this.func_231047_b_(mouseX, mouseY)) {
								func_238467_a_(matrixStack, this.field_230690_l_ + 1, this.field_230691_m_ + 1, this.field_230690_l_ + 1 + this.field_230688_j_ - 2, this.field_230691_m_ + 1 + this.field_230689_k_ - 2, 0x88FFFFFF);
							}
							// Shows the client copy of the first food slot.
							ItemStack stack = EventHandler.c_foodInventory.get(0);
							Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, this.field_230690_l_, this.field_230691_m_);
							Minecraft.func_71410_x().func_175599_af().func_175030_a(Minecraft.func_71410_x().field_71466_p, stack, this.field_230690_l_, this.field_230691_m_);
						}
					};
					// Sits 18 to the right of the first widget on the same row, takes its size
					// from the first widget, and shows entry 1.
					button2 = new Widget(button.field_230690_l_ + 18, button.field_230691_m_, button.func_230998_h_(), button.func_230998_h_(), new StringTextComponent("Slot 2")) {
						@Override
						public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
							Minecraft.func_71410_x().func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
							func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 7, 7, this.field_230688_j_, this.field_230689_k_);
							if (this.func_231047_b_(mouseX, mouseY)) {
								func_238467_a_(matrixStack, this.field_230690_l_ + 1, this.field_230691_m_ + 1, this.field_230690_l_ + 1 + this.field_230688_j_ - 2, this.field_230691_m_ + 1 + this.field_230689_k_ - 2, 0x88FFFFFF);
							}
							ItemStack stack = EventHandler.c_foodInventory.get(1);
							Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, this.field_230690_l_, this.field_230691_m_);

							Minecraft.func_71410_x().func_175599_af().func_175030_a(Minecraft.func_71410_x().field_71466_p, stack, this.field_230690_l_, this.field_230691_m_);
						}

					};
					// Both widgets are always added together, so the `contains` check on `button`
					// alone stands for the pair.
					buttons.add(button);
					buttons.add(button2);
				}
			} else if (is instanceof CreativeScreen) {
				// The selected tab index is private, so it is read by reflection and unboxed from
				// `Integer`.
				int tab = (Integer) ReflectionUtils.getPrivateValue(CreativeScreen.class, is, "selectedTabIndex");
				// only show the slots on the creative inventory tab
				if (tab == 11) {
					if ((cbutton == null) || !buttons.contains(cbutton)) {
						// Same pair as on the survival screen but 20 further right (157 against
						// 137), showing the same two entries.
						cbutton = new Widget(leftmost + 157, topmost + 2, 18, 18, new StringTextComponent("Slot 1")) {
							@Override
							public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
								Minecraft.func_71410_x().func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
								func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 7, 7, this.field_230688_j_, this.field_230689_k_);
								if (this.func_231047_b_(mouseX, mouseY)) {
									func_238467_a_(matrixStack, this.field_230690_l_ + 1, this.field_230691_m_ + 1, this.field_230690_l_ + 1 + this.field_230688_j_ - 2, this.field_230691_m_ + 1 + this.field_230689_k_ - 2, 0x88FFFFFF);
								}
								ItemStack stack = EventHandler.c_foodInventory.get(0);
								Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, this.field_230690_l_, this.field_230691_m_);

								Minecraft.func_71410_x().func_175599_af().func_175030_a(Minecraft.func_71410_x().field_71466_p, stack, this.field_230690_l_, this.field_230691_m_);
							}
						};
						cbutton2 = new Widget(cbutton.field_230690_l_ + 18, cbutton.field_230691_m_, cbutton.func_230998_h_(), cbutton.func_230998_h_(), new StringTextComponent("Slot 2")) {
							@Override
							public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
								Minecraft.func_71410_x().func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
								func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 7, 7, this.field_230688_j_, this.field_230689_k_);
								if (this.func_231047_b_(mouseX, mouseY)) {
									func_238467_a_(matrixStack, this.field_230690_l_ + 1, this.field_230691_m_ + 1, this.field_230690_l_ + 1 + this.field_230688_j_ - 2, this.field_230691_m_ + 1 + this.field_230689_k_ - 2, 0x88FFFFFF);
								}
								ItemStack stack = EventHandler.c_foodInventory.get(1);
								Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, this.field_230690_l_, this.field_230691_m_);

								Minecraft.func_71410_x().func_175599_af().func_175030_a(Minecraft.func_71410_x().field_71466_p, stack, this.field_230690_l_, this.field_230691_m_);
							}

						};
						buttons.add(cbutton);
						buttons.add(cbutton2);
					}
				} else {
					// On any other tab the pair leaves the button list so it is not drawn. The
					// fields stay set, so coming back to tab 11 fails the `contains` check and
					// builds fresh widgets.
					if (cbutton != null) {
						buttons.remove(cbutton);
					}
					if (cbutton2 != null) {
						buttons.remove(cbutton2);
					}
				}

			}
		}
	}

	/**
	 * Scans the screen's listeners for any `GuiListener`, not only this instance, and adds the
	 * given listener only when none is found.
	 */
	static protected <T extends IGuiEventListener> void addListener(DisplayEffectsScreen is, final T listener) {
		boolean add = true;
		for (IGuiEventListener igl : is.func_231039_at__()) {
			if (igl instanceof GuiListener) {
				add = false;
				break;
			}
		}
		if (add) {
			is.func_231039_at__().add(listener);
		}

	}

}
