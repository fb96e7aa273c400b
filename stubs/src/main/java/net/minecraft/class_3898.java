// Stand-in for Minecraft's ThreadedAnvilChunkStorage (class_3898): the server's shutdown waits
// while chunks are still to be saved and unloaded.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3898 {
    public final Set<Long> chunksToUnload = new HashSet<>();

    public boolean method_39992() {
        return !chunksToUnload.isEmpty();
    }
}
