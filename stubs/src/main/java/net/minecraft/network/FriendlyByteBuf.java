package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Stand-in for Minecraft's FriendlyByteBuf: bytes written at the end and read from the front. */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private int readerIndex;

    public FriendlyByteBuf writeInt(int value) {
        bytes.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
        return this;
    }

    public int readInt() {
        int value = ByteBuffer.wrap(bytes.toByteArray()).getInt(readerIndex);
        readerIndex += 4;
        return value;
    }
}
