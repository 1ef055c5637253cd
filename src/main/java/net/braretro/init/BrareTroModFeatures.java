/*
 * Registers the mod's world-generation features and injects their placed forms into biomes as each
 * biome loads. Each field goes through register, which queues the feature with the deferred
 * register. The same call records its generation stage, allowed biomes and placed-feature supplier
 * in a shared list. addFeaturesToBiomes later walks that list for every BiomeLoadingEvent on the
 * Forge bus, which the plain EventBusSubscriber annotation listens to.
 */
package net.braretro.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.braretro.BrareTroMod;
import net.braretro.world.features.KTLFeature;
import net.braretro.world.features.KTOFeature;
import net.braretro.world.features.KTSFeature;
import net.braretro.world.features.PTLFeature;
import net.braretro.world.features.PTOFeature;
import net.braretro.world.features.PTSFeature;
import net.braretro.world.features.plants.BBS3PFeature;
import net.braretro.world.features.plants.BCBS3PFeature;
import net.braretro.world.features.plants.GBS3Feature;
import net.braretro.world.features.plants.RCBS3Feature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class BrareTroModFeatures {
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, BrareTroMod.MODID);
    /**
     * Must stay declared above the RegistryObject fields. Static initializers run top to bottom
     * and each register call adds to this list, so moving it below would leave it null and throw a
     * NullPointerException while the class loads.
     */
    private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
    /**
     * The four plant features go into the vegetal decoration step, while PTL, PTS, PTO, KTL, KTS
     * and KTO go into surface structures. The stage decides which generation pass places them in a
     * chunk.
     */
    public static final RegistryObject<Feature<?>> BCBS_3_P = register("bcbs_3_p", BCBS3PFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, BCBS3PFeature.GENERATE_BIOMES, BCBS3PFeature::placedFeature));
    public static final RegistryObject<Feature<?>> RCBS_3 = register("rcbs_3", RCBS3Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, RCBS3Feature.GENERATE_BIOMES, RCBS3Feature::placedFeature));
    public static final RegistryObject<Feature<?>> GBS_3 = register("gbs_3", GBS3Feature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, GBS3Feature.GENERATE_BIOMES, GBS3Feature::placedFeature));
    public static final RegistryObject<Feature<?>> BBS_3_P = register("bbs_3_p", BBS3PFeature::feature, new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, BBS3PFeature.GENERATE_BIOMES, BBS3PFeature::placedFeature));
    public static final RegistryObject<Feature<?>> PTL = register("ptl", PTLFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PTLFeature.GENERATE_BIOMES, PTLFeature::placedFeature));
    public static final RegistryObject<Feature<?>> PTS = register("pts", PTSFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PTSFeature.GENERATE_BIOMES, PTSFeature::placedFeature));
    public static final RegistryObject<Feature<?>> PTO = register("pto", PTOFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PTOFeature.GENERATE_BIOMES, PTOFeature::placedFeature));
    public static final RegistryObject<Feature<?>> KTL = register("ktl", KTLFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, KTLFeature.GENERATE_BIOMES, KTLFeature::placedFeature));
    public static final RegistryObject<Feature<?>> KTS = register("kts", KTSFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, KTSFeature.GENERATE_BIOMES, KTSFeature::placedFeature));
    public static final RegistryObject<Feature<?>> KTO = register("kto", KTOFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, KTOFeature.GENERATE_BIOMES, KTOFeature::placedFeature));

    private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
        // The placement is recorded before the feature itself exists. It holds only a supplier, so
        // nothing is resolved until a biome loads.
        FEATURE_REGISTRATIONS.add(featureRegistration);
        return REGISTRY.register(registryname, feature);
    }

    @SubscribeEvent
    public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
        for(FeatureRegistration registration : FEATURE_REGISTRATIONS) {
            // A null biome set means every biome; otherwise the loading biome's name must be in
            // the set. For example, a set holding only minecraft:forest adds the feature when
            // minecraft:forest loads and skips minecraft:plains. The supplier is called once per
            // matching biome, and its holder is appended to that stage's list in the biome's
            // generation settings.
            if (registration.biomes == null || registration.biomes.contains(event.getName()))
                event.getGeneration().getFeatures(registration.stage).add(registration.placedFeature.get());
        }
    }

    /**
     * Placement data for one feature: the generation step, an optional biome whitelist where null
     * stands for all biomes, and a lazy supplier of the placed feature.
     */
    private record FeatureRegistration(GenerationStep.Decoration stage,
                                       Set<ResourceLocation> biomes,
                                       Supplier<Holder<PlacedFeature>> placedFeature) {}
}
