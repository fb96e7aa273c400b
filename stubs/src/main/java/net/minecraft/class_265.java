// Stand-in for Minecraft's VoxelShape (class_265): a shape, compared by identity.
package net.minecraft;

public class class_265 {
}
