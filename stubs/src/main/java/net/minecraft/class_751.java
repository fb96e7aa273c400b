// Stand-in for Minecraft's CubeMapRenderer (class_751): draws its six faces <prefix>_0.png to
// _5.png into the frame being drawn.
package net.minecraft;

public class class_751 {
    private final class_2960 faces;

    public class_751(class_2960 faces) {
        this.faces = faces;
    }

    public void draw() {
        for (int face = 0; face < 6; face++) {
            class_310.method_1551().frame.textures.add(new class_2960(faces.namespace(), faces.path() + "_" + face + ".png"));
        }
    }
}
