// Stand-in for Minecraft's LevelStorage (class_32): the saves directory.
package net.minecraft;

import java.nio.file.Path;

public class class_32 {
    private final Path savesDirectory;

    public class_32(Path savesDirectory) {
        this.savesDirectory = savesDirectory;
    }

    public Path method_19636() {
        return savesDirectory;
    }
}
