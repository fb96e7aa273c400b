/*
 * Changes the startup scan of replay files in two ways. The restore dialog is never shown;
 * recovery runs on a background thread instead. File moves made during the scan are skipped for a
 * locked path, a folder above it, or its .tmp sibling.
 */
package com.zenlador.gamescom.mixin.client.replay;

import com.zenlador.gamescom.Gamescom;
import com.replaymod.core.files.ReplayFilesService;
import com.replaymod.core.gui.RestoreReplayGui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(value = ReplayFilesService.class, remap = false)
public abstract class ReplayFilesMixin {

    /**
     * Generated getter for the target's lockedPaths set, which is read on every redirected move.
     */
    @Accessor
    public abstract Set<Path> getLockedPaths();

    @Redirect(method = "initialScan", at = @At(value = "INVOKE", target = "Lcom/replaymod/core/gui/RestoreReplayGui;display()V"))
    public void recover(RestoreReplayGui instance) {
        // The private tryRecover is found by reflection on the runtime class and given a no-op
        // progress callback. Its own thread keeps the scan from waiting. Any failure, including
        // one thrown inside tryRecover, is only logged.
        new Thread(() -> {
            try {
                Method method = instance.getClass().getDeclaredMethod("tryRecover", Consumer.class);
                method.setAccessible(true);
                method.invoke(instance, (Consumer<Float>) f -> {});
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                Gamescom.LOGGER.error("Failed to recover replay file:", e);
            }
        }).start();
    }

    @Redirect(method = "initialScan", at = @At(value = "INVOKE", target = "Ljava/nio/file/Files;move(Ljava/nio/file/Path;Ljava/nio/file/Path;[Ljava/nio/file/CopyOption;)Ljava/nio/file/Path;"))
    public Path scanReplays(
            Path source,
            Path target,
            CopyOption[] options
    ) throws IOException {
        // Path.startsWith compares whole name elements, so source is made absolute and normalized
        // first. Example with locked /r/x.mcpr: /r and /r/x.mcpr.tmp/part stay in place and null
        // is returned, while /r/y.mcpr is moved.
        source = source.toAbsolutePath().normalize();
        for (Path locked : getLockedPaths()) {
            if (locked.startsWith(source)) {
                return null;
            }
            Path tmp = locked.resolveSibling(locked.getFileName() + ".tmp");
            if (source.startsWith(tmp)) {
                return null;
            }
        }
        if (getLockedPaths().contains(source)) {
            return null;
        }
        return Files.move(source, target, options);
    }
}
