// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * This is a class over java.util.Random here, whereas Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public int m_216339_(int min, int max) {
        return min + nextInt(max - min + 1);
    }

    public int m_188503_(int bound) {
        return nextInt(bound);
    }

    public float m_188501_() {
        return nextFloat();
    }
}
