// Stand-in for Minecraft's IntegratedServerLoader (class_7196): starts the world in
// saves/<name> with an integrated server and joins it; a missing world is logged and the parent
// screen shown again, as vanilla does.
package net.minecraft;

import java.nio.file.Files;

import net.minecraft.server.MinecraftServer;

public class class_7196 {
    private final class_310 client;

    public class_7196(class_310 client) {
        this.client = client;
    }

    public void method_41894(class_437 parent, String levelName) {
        if (!Files.isDirectory(client.method_1586().method_19636().resolve(levelName))) {
            System.err.println("Failed to read level " + levelName + " data");
            client.method_1507(parent);
            return;
        }
        client.server = new MinecraftServer();
        client.field_1687 = new class_638(client);
        client.player = new class_746(client.field_1687);
        client.interactionManager = new class_636();
        client.method_1507(null);
    }
}
