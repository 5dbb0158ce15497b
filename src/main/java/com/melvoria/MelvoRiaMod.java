/*
 * Registers the track block and a block entity type built from it under one id path in the MOD_ID
 * namespace, then installs the use and attack callbacks through MelvoRiaPlacement.register. The
 * entity type can only be built after the block instance exists, and it is tied to that instance.
 */
package com.melvoria;

import com.melvoria.redstone.MelvoRiaPlacement;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import wile.redstonepen.ModContent;
import wile.redstonepen.blocks.RedstoneTrack;
import wile.redstonepen.libmc.StandardBlocks;

public final class MelvoRiaMod implements ModInitializer {
    public static final String MOD_ID = "redstone_track";
    public static final RedstoneTrack.MelvoRiaBlock REDSTONE_TRACK = new RedstoneTrack.MelvoRiaBlock(StandardBlocks.CFG_DEFAULT,
            class_4970.class_2251.method_9637().method_9634().method_9618().method_9624().method_9640());
    public static class_2591<RedstoneTrack.TrackBlockEntity> REDSTONE_TRACK_BLOCK_ENTITY;

    @Override
    public void onInitialize() {
        // Points ModContent.references.TRACK_BLOCK at this same instance, so code that reads that
        // reference gets the block registered on the next line.
        ModContent.references.TRACK_BLOCK = REDSTONE_TRACK;
        class_2378.method_10230(class_7923.field_41175, id("redstone_track"), REDSTONE_TRACK);
        REDSTONE_TRACK_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181, id("redstone_track"), FabricBlockEntityTypeBuilder.create(RedstoneTrack.TrackBlockEntity::new, REDSTONE_TRACK).build());
        MelvoRiaPlacement.register();
    }

    /**
     * Builds ids in the MOD_ID namespace; for example, id("redstone_track") gives
     * redstone_track:redstone_track.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
