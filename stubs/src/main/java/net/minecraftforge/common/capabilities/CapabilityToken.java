// Stand-in host, not the real game: Forge's CapabilityToken: names the capability's type through its type argument.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

public abstract class CapabilityToken<T> {
    protected final String getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
    }
}
