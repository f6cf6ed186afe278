// The host stand-in: does for one mod what the Fabric loader and a game server do. It reads the
// mod's fabric.mod.json, starts its entry points, fires the command callbacks into one dispatcher
// and runs typed lines as the players named on its command line or as the console.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Host {
    public final MinecraftServer server = new MinecraftServer();
    public final class_2168 console = new class_2168(server, null, 4);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Map<String, class_2168> sources = new HashMap<>();
    private final JsonObject entrypoints;

    public Host() throws Exception {
        try (Reader in = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
    }

    /** Starts the mod with the players given as NAME[:LEVEL[:X,Y,Z[:RX,RY,RZ]]]. */
    public Host start(String... players) throws ReflectiveOperationException {
        for (String player : players) {
            String[] parts = player.split(":");
            double[] at = numbers(parts.length > 2 ? parts[2] : "0,64,0");
            double[] respawn = parts.length > 3 ? numbers(parts[3]) : null;
            class_3222 entity = new class_3222(server.getWorld(), parts[0], at[0], at[1], at[2],
                    respawn == null ? null : new class_2338((int) respawn[0], (int) respawn[1], (int) respawn[2]));
            server.method_3760().method_14571().add(entity);
            sources.put(parts[0], new class_2168(server, entity, parts.length > 1 ? Integer.parseInt(parts[1]) : 0));
        }
        for (ModInitializer initializer : this.<ModInitializer>create("main")) {
            initializer.onInitialize();
        }
        // Client entry points also run here, while the v1 callbacks below are told the server is
        // dedicated; Fabric runs client entry points only on a client.
        for (ClientModInitializer initializer : this.<ClientModInitializer>create("client")) {
            initializer.onInitializeClient();
        }
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.getListeners()) {
            callback.register(dispatcher, true);
        }
        for (var callback : net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.getListeners()) {
            // Fabric passes a registry access and an environment, but this stub passes null for
            // both.
            callback.register(dispatcher, null, null);
        }
        return this;
    }

    /** Runs "NAME command..." as that player, or as the console; an error goes to the sender. */
    public int run(String line) {
        String[] parts = line.split(" ", 2);
        class_2168 source = parts[0].equals("console") ? console : sources.get(parts[0]);
        if (source == null) {
            System.out.println("* no player " + parts[0]);
            return 0;
        }
        try {
            return dispatcher.execute(parts.length > 1 ? parts[1] : "", source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }

    /** Calls the fabric-datagen entry points and tells how many packs they created. */
    public int generate() throws ReflectiveOperationException {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (DataGeneratorEntrypoint entrypoint : this.<DataGeneratorEntrypoint>create("fabric-datagen")) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        return generator.getPacks();
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> create(String kind) throws ReflectiveOperationException {
        List<T> created = new ArrayList<>();
        if (entrypoints.has(kind)) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                // Only plain class names with a no-argument constructor are handled. Fabric also
                // accepts entries with a language adapter, or a field or method reference, which
                // this stub can't create.
                created.add((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return created;
    }

    private static double[] numbers(String list) {
        String[] parts = list.split(",");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2])};
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        if (System.getProperty("fabric-api.datagen") != null) {
            System.out.println("* packs created: " + host.generate());
            return;
        }
        host.start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                host.run(line);
            }
        }
    }
}
