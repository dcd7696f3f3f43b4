// Stand-in for Minecraft's com.mojang.blaze3d.matrix.MatrixStack: nothing is transformed.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
