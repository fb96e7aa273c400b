/*
 * Limits client interactions while the game mode is class_1934.field_9216; in any other mode every
 * handler returns at once. Head injections into interactEntity, interactEntityAtLocation,
 * interactBlock and attackEntity read the mode through getGameMode. Interactions are ended with
 * class_1269.field_5814 and attacks are cancelled, unless the target is an instance of a class
 * listed in USABLE_BLOCKS or USABLE_ATTACKABLE_ENTITIES.
 */
package com.zenlador.gamescom.mixin.client;

import java.util.Collection;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_239;
import net.minecraft.class_2401;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin {

    // Blocks that stay usable in adventure mode
    @Unique
    private static final Collection<Class<? extends class_2248>> USABLE_BLOCKS = List.of(
            class_2401.class,
            class_2269.class
    );
    /**
     * Empty, so in field_9216 mode every entity interaction and every attack is blocked. A class
     * added here also lets its subclasses through, because the checks use isInstance.
     */
    @Unique
    private static final Collection<Class<? extends class_1297>> USABLE_ATTACKABLE_ENTITIES = List.of();

    /**
     * Mixin generates the body, which reads the target field inferred from the accessor name.
     */
    @Accessor
    public abstract class_1934 getGameMode();

    @Inject(method = "interactEntity", at = @At("HEAD"), cancellable = true)
    public void interact(class_1657 player, class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        anyEntityInteraction(entity, cir);
    }

    @Inject(method = "interactEntityAtLocation", at = @At("HEAD"), cancellable = true)
    public void interact(class_1657 player, class_1297 entity, class_3966 hitResult, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        anyEntityInteraction(entity, cir);
    }

    @Unique
    private void anyEntityInteraction(class_1297 entity, CallbackInfoReturnable<class_1269> cir) {
        if (getGameMode() != class_1934.field_9216) return;
        for (Class<? extends class_1297> allowedEntity : USABLE_ATTACKABLE_ENTITIES) {
            if (allowedEntity.isInstance(entity)) return;
        }
        // Setting the return value also cancels the target method, so the interaction never
        // reaches the original code.
        cir.setReturnValue(class_1269.field_5814);
    }

    @Inject(method = "interactBlock", at = @At("HEAD"), cancellable = true)
    public void interact(
            class_746 player,
            class_1268 hand,
            class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir
    ) {

        if (getGameMode() != class_1934.field_9216) return;
        // Only hits of type field_1332 are checked; any other hit type falls through to the
        // original method.
        if (hitResult.method_17783() != class_239.class_240.field_1332) return;
        var world = player.method_37908();
        // The block is looked up at the hit position in the player's world. For example, a
        // class_2401 passes, while any class not in USABLE_BLOCKS is refused.
        var block = world.method_8320(hitResult.method_17777()).method_26204();
        for (Class<? extends class_2248> usableBlock : USABLE_BLOCKS) {
            if (usableBlock.isInstance(block)) return;
        }
        cir.setReturnValue(class_1269.field_5814);
    }

    @Inject(method = "attackEntity", at = @At("HEAD"), cancellable = true)
    public void attack(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (getGameMode() != class_1934.field_9216) return;
        for (Class<? extends class_1297> allowedEntity : USABLE_ATTACKABLE_ENTITIES) {
            if (allowedEntity.isInstance(target)) return;
        }
        ci.cancel();
    }
}
