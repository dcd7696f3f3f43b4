// The host's part, as Forge and the game do it around the mod, and one single-player session with it.
package example;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.calvetia.autoeat.AutoEatMod;
import com.calvetia.autoeat.EventHandler;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;

public class Example {

	public static final Item APPLE = new Item("apple", new Food(4));
	public static final Item STONE = new Item("stone", null);
	private static Object mod;

	/**
	 * Finds the mod class by the modId in META-INF/mods.toml and builds it once, posts the setup
	 * events on the mod bus and registers the mod's @Mod.EventBusSubscriber classes for the running
	 * Dist on the game bus.
	 */
	public static synchronized Object loadMod() throws Exception {
		if (mod != null) {
			return mod;
		}
		URL toml = Example.class.getClassLoader().getResource("META-INF/mods.toml");
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.*)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), StandardCharsets.UTF_8));
		modId.find();
		List<Class<?>> classes = new ArrayList<Class<?>>();
		try (Stream<Path> files = Files.walk(root)) {
			for (String file : files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class")).collect(Collectors.toList())) {
				classes.add(Class.forName(file.substring(0, file.length() - 6).replace(File.separatorChar, '.'), false, Example.class.getClassLoader()));
			}
		}
		for (Class<?> c : classes) {
			Mod annotation = c.getAnnotation(Mod.class);
			if (annotation != null && annotation.value().equals(modId.group(1))) {
				mod = c.getConstructor().newInstance();
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new FMLCommonSetupEvent());
		if (DistExecutor.DIST == Dist.CLIENT) {
			modBus.post(new FMLClientSetupEvent());
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.modid().equals(modId.group(1)) && Arrays.asList(subscriber.value()).contains(DistExecutor.DIST)) {
				MinecraftForge.EVENT_BUS.register(c);
				System.out.println("registered " + c.getSimpleName() + " on the game bus");
			}
		}
		return mod;
	}

	/**
	 * Makes the server and client players of a single-player game, sets Minecraft's player, joins
	 * the server player for the client and loads the player's data.
	 */
	public static ServerPlayerEntity join(UUID uuid, File playerData) {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false), uuid);
		Minecraft.func_71410_x().field_71439_g = new PlayerEntity(new World(true), uuid);
		NetworkRegistry.joined = player;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(player, playerData, uuid.toString()));
		return player;
	}

	/** The game thread runs the work that the network handed it. */
	private static void runWork(Queue<Runnable> work) {
		for (Runnable next; (next = work.poll()) != null;) {
			next.run();
		}
	}

	/** The server's tick, then the client's, each first running its queued work. */
	public static void tick(ServerPlayerEntity player) {
		runWork(NetworkEvent.Context.SERVER_WORK);
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
		runWork(NetworkEvent.Context.CLIENT_WORK);
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(Minecraft.func_71410_x().field_71439_g));
	}

	/** A client frame: runs the client's queued work, posts the screen's event, then draws it afresh into the draw record. */
	public static List<String> draw(Screen screen, int mouseX, int mouseY) {
		runWork(NetworkEvent.Context.CLIENT_WORK);
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent(screen));
		Minecraft.func_71410_x().drawRecord.clear();
		screen.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0);
		return Minecraft.func_71410_x().drawRecord;
	}

	/** A key event with these modifiers (1: shift), then a left click. */
	public static boolean click(Screen screen, int modifiers, double mouseX, double mouseY) {
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardKeyEvent(screen, modifiers));
		return screen.func_231044_a_(mouseX, mouseY, 0);
	}

	public static void leave(ServerPlayerEntity player, File playerData) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(player, playerData, player.func_110124_au().toString()));
	}

	/** Loads the mod; on a client, plays one session saved to the player data folder given. */
	public static void main(String[] args) throws Exception {
		loadMod();
		System.out.println("built AutoEatMod, proxy " + AutoEatMod.proxy.getClass().getSimpleName());
		if (DistExecutor.DIST != Dist.CLIENT) {
			return;
		}
		File playerData = new File(args.length > 0 ? args[0] : "playerdata");
		ServerPlayerEntity player = join(UUID.fromString("00000000-0000-0000-0000-00000000a7e5"), playerData);
		PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		tick(player);
		System.out.println("joined; food slots after loading from " + playerData + ": " + EventHandler.foodInventory.get(player.func_110124_au().toString()));
		player.field_71071_by.func_70299_a(9, new ItemStack(APPLE, 3));
		client.field_71071_by.func_70299_a(9, new ItemStack(APPLE, 3));
		InventoryScreen screen = new InventoryScreen(client);
		draw(screen, 0, 0);
		int x = screen.getGuiLeft() + 16, y = screen.getGuiTop() + 92;
		boolean clicked = click(screen, 1, x, y);
		tick(player);
		System.out.println("shift-click on the 3 apples in inventory slot 9: " + clicked + ", slot 9 after a tick " + player.field_71071_by.func_70301_a(9));
		player.func_71024_bL().foodLevel = 9;
		for (int tick = 1; tick <= 4; tick++) {
			tick(player);
			System.out.println("tick " + tick + ": food level " + player.func_71024_bL().func_75116_a() + ", food slots " + EventHandler.foodInventory.get(player.func_110124_au().toString()) + ", client copy " + EventHandler.c_foodInventory);
		}
		System.out.println("draw record, mouse over slot 1:");
		for (String line : draw(screen, screen.getGuiLeft() + 140, screen.getGuiTop() + 5)) {
			System.out.println("  " + line);
		}
		leave(player, playerData);
		System.out.println("left; food slots saved in " + playerData);
	}
}
