// Stand-in for Minecraft's RotatingCubeMapRenderer (class_766): draws the panorama cube map.
package net.minecraft;

public class class_766 {
    private final class_751 cubeMap;

    public class_766(class_751 cubeMap) {
        this.cubeMap = cubeMap;
    }

    public void method_3317(float delta, float alpha) {
        cubeMap.draw();
    }
}
