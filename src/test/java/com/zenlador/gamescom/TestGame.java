package com.zenlador.gamescom;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.apache.commons.io.FileUtils;

/**
 * The one game the tests share, started in target/test-run as Main starts it: the client's
 * constructor runs the mod's entrypoints through the agent, then onInitFinished. Helpers click and
 * press keys as a player does.
 */
final class TestGame {
    static final Path DIR = Path.of("target/test-run").toAbsolutePath();
    static final Path SAVES = DIR.resolve("saves");
    static final class_310 CLIENT = start();

    private TestGame() {
    }

    private static class_310 start() {
        try {
            FileUtils.deleteDirectory(DIR.toFile());
            Files.createDirectories(SAVES.resolve("castle"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        class_310 client = new class_310(DIR.toFile());
        client.method_51251(null, null, null);
        return client;
    }

    static GamescomClient mod() {
        return GamescomClient.instance();
    }

    /** Renders a frame without ticking and returns what it drew. */
    static class_332 frame() {
        CLIENT.method_1523(false);
        return CLIENT.frame;
    }

    static class_332.Drawn drawn(String text) {
        return frame().texts.stream().filter(drawn -> drawn.text().equals(text)).findFirst()
                .orElseThrow(() -> new AssertionError("\"" + text + "\" not drawn"));
    }

    static List<String> texts() {
        return frame().texts.stream().map(class_332.Drawn::text).toList();
    }

    /** Clicks the open screen where the given text is drawn. */
    static void click(String text) {
        class_332.Drawn drawn = drawn(text);
        CLIENT.currentScreen.method_25402(drawn.x() + 1, drawn.y() + 1, 0);
    }

    /** Opens the main menu and clicks Start, which plays a fresh copy of saves/castle. */
    static void startWorld() {
        mod().openMainMenu();
        click("Start");
    }

    /** Runs the action and returns what it printed to standard output. */
    static String stdout(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** Starts the game as the README does, in its own JVM, and returns all it printed. */
    static String startProcess(Path gameDir) throws IOException, InterruptedException {
        String jar = System.getProperty("standin.jar");
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-javaagent:" + jar, "-cp", jar + File.pathSeparator + "target/classes",
                "net.minecraft.client.main.Main", "--gameDir", gameDir.toString())
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return output;
    }
}
