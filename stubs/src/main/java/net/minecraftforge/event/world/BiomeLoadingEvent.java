/*
 * Holds only a name and feature lists; Forge's event also carries the biome's category, climate,
 * effects and spawn settings.
 */
package net.minecraftforge.event.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's BiomeLoadingEvent: a biome's name and the features it generates at each stage. */
public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();

    public BiomeLoadingEvent(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return generation;
    }

    public static class BiomeGenerationSettingsBuilder {
        private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

        public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration stage) {
            return features.computeIfAbsent(stage, key -> new ArrayList<>());
        }
    }
}
