/*
 * Sets up the client side of the track. It adds the track renderer's models to model loading,
 * binds that renderer to the block entity type, and puts the block on the render layer from
 * class_1921.method_23581. At the end of each client tick, MelvoRiaPlacement's attack flag is
 * cleared if the attack key is not down, so each press is handled once. The outline hook asks
 * MelvoRiaPlacement which track element a click would act on and draws that element's shape as a
 * preview.
 */
package com.melvoria.client;

import com.melvoria.MelvoRiaMod;
import com.melvoria.redstone.MelvoRiaPlacement;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_5616;
import net.minecraft.class_761;

import wile.redstonepen.detail.ModRenderers;

public final class MelvoRiaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLoadingPlugin.register(context -> ModRenderers.TrackTer.registerModels().forEach(context::addModels));
        class_5616.method_32144(MelvoRiaMod.REDSTONE_TRACK_BLOCK_ENTITY, ModRenderers.TrackTer::new);
        BlockRenderLayerMap.INSTANCE.putBlock(MelvoRiaMod.REDSTONE_TRACK, class_1921.method_23581());
        // Clearing the flag only while the key is released lets the attack handler treat a held
        // key as one action.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!client.field_1690.field_1886.method_1434()) {
                MelvoRiaPlacement.resetClientAttack();
            }
        });
        WorldRenderEvents.BLOCK_OUTLINE.register((context, outline) -> {
            class_310 client = class_310.method_1551();
            // Only a block hit with a player present gets a preview. Every branch returns true, so
            // the normal block outline is still drawn.
            if (client.field_1724 == null || !(client.field_1765 instanceof class_3965 hit) || client.field_1765.method_17783() != class_239.class_240.field_1332) {
                return true;
            }
            // The main hand is checked first for class_1802.field_8725, with the off hand as the
            // fallback. currentOnly is true when neither hand holds that item, and then the
            // preview marks only existing track elements instead of possible placements.
            class_1268 hand = client.field_1724.method_6047().method_31574(class_1802.field_8725) ? class_1268.field_5808 : class_1268.field_5810;
            boolean currentOnly = !client.field_1724.method_5998(hand).method_31574(class_1802.field_8725);
            var target = currentOnly
                    ? MelvoRiaPlacement.resolveExisting(context.world(), hit)
                    : MelvoRiaPlacement.resolve(client.field_1724, context.world(), hand, hit);
            if (target == null) {
                return true;
            }
            // The shape is placed at the target block's position relative to the camera, drawn in
            // colour 0,0,0 at alpha 0.4.
            class_761.method_22983(
                    context.matrixStack(),
                    outline.vertexConsumer(),
                    MelvoRiaPlacement.previewShape(client.field_1724, context.world(), hand, target),
                    target.pos().method_10263() - outline.cameraX(),
                    target.pos().method_10264() - outline.cameraY(),
                    target.pos().method_10260() - outline.cameraZ(),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.4F,
                    true
            );
            return true;
        });
    }
}
