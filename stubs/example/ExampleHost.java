// The start of this project: a stand-in for the host around the real mod. It plays NeoForge loading the mod
// on a client, JourneyMap handing the plugin its API, and the game ticking a player's inventory; no more.
package example;

import com.briveza.arswarptomap.ArsWarpToMap;
import com.briveza.arswarptomap.compat.jm.AwtmJourneyMapPlugin;
import com.hollingsworth.arsnouveau.common.items.data.WarpScrollData;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.client.InMemoryClientAPI;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Reads inventories from standard input, a line each, as the README says, and prints the mod's waypoints. */
public final class ExampleHost {
    private static final Map<String, Item> ITEMS = new HashMap<>();

    private ExampleHost() {
    }

    public static void main(String[] args) throws IOException {
        InMemoryClientAPI journeyMap = start(Dist.CLIENT);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.equals("logout")) {
                NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
                // A new player is seated right after the log-out, whereas in the game the local
                // player stays null until a world is joined again.
                Minecraft.getInstance().player = new Player();
            } else {
                List<ItemStack> items = Minecraft.getInstance().player.getInventory().items;
                items.clear();
                for (String entry : line.split(";")) {
                    if (!entry.isBlank()) items.add(stack(entry));
                }
            }
            tickOneSecond();
            List<Waypoint> group = new ArrayList<>(journeyMap.getWaypoints(ArsWarpToMap.MODID));
            group.sort(Comparator.comparing(Waypoint::getName));
            for (Waypoint wp : group) {
                BlockPos p = wp.getPos();
                System.out.printf("%s  %d %d %d  %s  #%06x%n", wp.getName(), p.getX(), p.getY(), p.getZ(), wp.getDimension().location(), wp.getColor());
            }
            System.out.println(group.size() + " waypoint(s)");
        }
    }

    /** NeoForge loading the mod with JourneyMap and Ars Nouveau, JourneyMap handing over its API, a player joining. */
    public static InMemoryClientAPI start(Dist dist) {
        ModList.of(ArsWarpToMap.MODID, "journeymap", "ars_nouveau");
        FMLEnvironment.dist = dist;
        // The mod's constructor is called directly with a freshly built bus and an empty
        // container, where NeoForge's loader supplies both.
        new ArsWarpToMap(BusBuilder.builder().build(), new ModContainer());
        InMemoryClientAPI journeyMap = new InMemoryClientAPI();
        new AwtmJourneyMapPlugin().initialize(journeyMap);
        Minecraft.getInstance().player = new Player();
        return journeyMap;
    }

    public static void tickOneSecond() {
        for (int tick = 0; tick < 20; tick++) {
            // All twenty events fire back to back, while the game posts one per tick at twenty
            // ticks a second.
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        }
    }

    /**
     * One entry as a stack: its item registered on first sight, a warp-scroll component with the position and
     * dimension, and the name as its custom name.
     */
    public static ItemStack stack(String entry) {
        String[] field = entry.split(",", 6);
        Item item = ITEMS.computeIfAbsent(field[0], id -> Registry.register(BuiltInRegistries.ITEM, ResourceLocation.tryParse(id), new Item()));
        ItemStack stack = new ItemStack(item, 1);
        BlockPos pos = new BlockPos(Integer.parseInt(field[1]), Integer.parseInt(field[2]), Integer.parseInt(field[3]));
        stack.set(DataComponentRegistry.WARP_SCROLL.get(), new WarpScrollData(Optional.of(pos), field[4]));
        stack.set(DataComponents.CUSTOM_NAME, Component.literal(field[5]));
        return stack;
    }
}
