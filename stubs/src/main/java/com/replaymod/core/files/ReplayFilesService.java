// Stand-in for ReplayMod's ReplayFilesService: the recordings folder and the paths that running
// recordings lock. The first scan offers each unfinished recording (NAME.mcpr.tmp) for restore
// and moves every other leftover, that is anything but a finished NAME.mcpr, into a sibling
// folder "corrupted_replays".
package com.replaymod.core.files;

import com.replaymod.core.gui.RestoreReplayGui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReplayFilesService {
    private final Path folder;
    private final Set<Path> lockedPaths = new HashSet<>();

    public ReplayFilesService(Path folder) {
        this.folder = folder.toAbsolutePath().normalize();
    }

    public void lock(Path path) {
        lockedPaths.add(path.toAbsolutePath().normalize());
    }

    public void initialScan() throws IOException {
        List<Path> paths;
        try (var walk = Files.walk(folder)) {
            paths = walk.filter(path -> !path.equals(folder)).toList();
        }
        Path leftovers = folder.resolveSibling("corrupted_replays");
        for (Path path : paths) {
            String name = path.getFileName().toString();
            if (name.endsWith(".mcpr") || !Files.exists(path)) {
                continue;
            }
            if (name.endsWith(".mcpr.tmp")) {
                new RestoreReplayGui(path).display();
            } else {
                Path target = leftovers.resolve(folder.relativize(path));
                Files.createDirectories(target.getParent());
                Files.move(path, target);
            }
        }
    }
}
