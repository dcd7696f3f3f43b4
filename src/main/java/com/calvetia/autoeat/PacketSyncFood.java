/*
 * Server-to-client message carrying the two food-slot stacks, which the client stores in
 * EventHandler.c_foodInventory entries 0 and 1. Each stack is written into a fresh CompoundNBT
 * with func_77955_b and compressed through CompressedStreamTools.func_74799_a. It is then sent as
 * an int length followed by that many bytes, and FUNCTION reverses these steps for slot1 and then
 * slot2. Exceptions on either side are printed and not rethrown.
 */
package com.calvetia.autoeat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSyncFood {

    ItemStack slot1;
    ItemStack slot2;
    static Gson gson = new GsonBuilder().create();

    public PacketSyncFood() {

    }

    public PacketSyncFood(ItemStack slot1, ItemStack slot2) {
        this.slot1 = slot1;
        this.slot2 = slot2;
    }

    public static BiConsumer<PacketSyncFood, PacketBuffer> CONSUMER = (msg, buf) -> {
        try {
            // A new stream and compound are made for each stack, so each byte block holds exactly
            // one stack.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            CompoundNBT comp = new CompoundNBT();
            msg.slot1.func_77955_b(comp);
            CompressedStreamTools.func_74799_a(comp, baos);
            byte[] b = baos.toByteArray();
            // The length prefix lets FUNCTION allocate and read exactly the bytes of this block
            // before starting the next.
            buf.writeInt(b.length);
            buf.writeBytes(b);

            baos = new ByteArrayOutputStream();
            comp = new CompoundNBT();
            msg.slot2.func_77955_b(comp);
            CompressedStreamTools.func_74799_a(comp, baos);
            b = baos.toByteArray();
            buf.writeInt(b.length);
            buf.writeBytes(b);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }

    };

    /**
     * If reading fails part way, the caught exception leaves slot2, or both fields, null in the
     * returned message.
     */
    public static Function<PacketBuffer, PacketSyncFood> FUNCTION = (buf) -> {
        PacketSyncFood ret = new PacketSyncFood();
        try {
            int size = buf.readInt();
            byte[] b = new byte[size];
            buf.readBytes(b);
            ByteArrayInputStream bais = new ByteArrayInputStream(b);
            CompoundNBT comp = CompressedStreamTools.func_74796_a(bais);
            ret.slot1 = ItemStack.func_199557_a(comp);

            size = buf.readInt();
            b = new byte[size];
            buf.readBytes(b);
            bais = new ByteArrayInputStream(b);
            comp = CompressedStreamTools.func_74796_a(bais);
            ret.slot2 = ItemStack.func_199557_a(comp);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return ret;
    };

    public static BiConsumer<PacketSyncFood, Supplier<NetworkEvent.Context>> HANDLER = (msg, ctx) -> {
        ctx.get().enqueueWork(() -> {
        // Only PLAY_TO_CLIENT messages update the client-side copy; both entries are replaced,
        // even when one stack is unchanged.
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
            EventHandler.c_foodInventory.set(0, msg.slot1);
            EventHandler.c_foodInventory.set(1, msg.slot2);
        }
        });
        ctx.get().setPacketHandled(true);
    };
}
