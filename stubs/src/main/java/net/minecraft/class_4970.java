// Stand-in for Minecraft's AbstractBlock (class_4970) with its Settings (class_2251),
// AbstractBlockState (class_4971) and TypedContextPredicate (class_4972).
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    protected final class_2251 settings;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        // This always returns 0.2, whereas vanilla's value depends on whether the state is a full
        // cube.
        return 0.2F;
    }

    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1077();
    }

    /**
     * Vanilla's onUse also receives the hand and the hit result, which this one lacks.
     */
    public class_1269 onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        return class_1269.field_5811;
    }

    public static class class_2251 {
        float hardness;
        boolean dropsNothing;
        boolean collidable = true;
        boolean blockBreakParticles = true;
        class_4972<class_1299<?>> allowsSpawningPredicate;
        class_3619 pistonBehavior;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9632(float strength) {
            // Only hardness is set here, while vanilla's strength sets blast resistance too.
            this.hardness = strength;
            return this;
        }

        public class_2251 method_42327() {
            this.dropsNothing = true;
            return this;
        }

        public class_2251 method_9634() {
            // Vanilla also makes the block non-opaque here.
            this.collidable = false;
            return this;
        }

        public class_2251 method_26235(class_4972<class_1299<?>> predicate) {
            this.allowsSpawningPredicate = predicate;
            return this;
        }

        public class_2251 method_45477() {
            this.blockBreakParticles = false;
            return this;
        }

        public class_2251 method_50012(class_3619 pistonBehavior) {
            this.pistonBehavior = pistonBehavior;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2248 method_26204() {
            return owner;
        }
    }

    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }
}
