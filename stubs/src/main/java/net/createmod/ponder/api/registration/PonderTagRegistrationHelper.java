// Stand-in for Ponder's tag registration: tags and the components they hold.
package net.createmod.ponder.api.registration;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;

public class PonderTagRegistrationHelper<T> {
    private final Function<T, ResourceLocation> keyFunction;

    public PonderTagRegistrationHelper(Function<T, ResourceLocation> keyFunction) {
        this.keyFunction = keyFunction;
    }

    public <S> PonderTagRegistrationHelper<S> withKeyFunction(Function<S, T> keyFunction) {
        return new PonderTagRegistrationHelper<>(keyFunction.andThen(this.keyFunction));
    }

    public TagBuilder registerTag(ResourceLocation tag) {
        return new TagBuilder(tag);
    }

    public TagContents addToTag(ResourceLocation tag) {
        return new TagContents(components(tag));
    }

    private static Set<ResourceLocation> components(ResourceLocation tag) {
        return PonderIndex.TAGS.computeIfAbsent(tag, key -> new LinkedHashSet<>());
    }

    public record TagBuilder(ResourceLocation tag) {
        public void register() {
            components(tag);
        }
    }

    public class TagContents {
        private final Set<ResourceLocation> components;

        TagContents(Set<ResourceLocation> components) {
            this.components = components;
        }

        public TagContents add(T component) {
            components.add(keyFunction.apply(component));
            return this;
        }
    }
}
