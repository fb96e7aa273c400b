// Stand-in for ReplayMod's RestoreReplayGui: the screen that offers to restore an unfinished
// recording NAME.mcpr.tmp; recovering turns it into NAME.mcpr.
package com.replaymod.core.gui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class RestoreReplayGui extends class_437 {
    private final Path file;

    public RestoreReplayGui(Path file) {
        super(class_2561.method_43471("replaymod.gui.restorereplay.title"));
        this.file = file;
    }

    public void display() {
        class_310.method_1551().method_1507(this);
    }

    private void tryRecover(Consumer<Float> progress) throws IOException {
        String name = file.getFileName().toString();
        Files.move(file, file.resolveSibling(name.substring(0, name.length() - ".tmp".length())));
        progress.accept(1.0F);
    }
}
