// Stand-in for Minecraft's ClientWorld (class_638): disconnecting leaves the world.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_310 client;

    public class_638(class_310 client) {
        this.client = client;
    }

    @Override
    public void method_8525() {
        client.method_18096(new class_424(class_2561.method_43471("menu.savingLevel")));
    }
}
