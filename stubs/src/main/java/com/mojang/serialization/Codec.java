package com.mojang.serialization;

/** Stand-in for Mojang's DataFixerUpper Codec: a bare type, since nothing here serialises. */
public interface Codec<A> {
}
