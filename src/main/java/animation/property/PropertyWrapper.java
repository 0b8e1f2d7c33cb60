/*
 * Wraps an IntProperty in a PropertyHolder and answers get by calling the wrapped property's
 * getInt.
 */
package animation.property;

import androidx.annotation.NonNull;

import support.property.PropertyHolder;

public class PropertyWrapper extends PropertyHolder {

    public final IntProperty property;

    public PropertyWrapper(IntProperty property, String name) {
        super(null);
        this.property = property;
    }

    @Override
    @NonNull
    public Object get(@NonNull Object object) {
        // The Integer from getInt is returned as is.
        return this.property.getInt(object);
    }
}
