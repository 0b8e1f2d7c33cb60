/*
 * Adapts android.util.Property to int values. The generic set casts the target to T, unboxes the
 * value and hands both to setInt.
 */
package animation.property;

import android.annotation.TargetApi;
import android.util.Property;

import androidx.annotation.NonNull;

@TargetApi(14)
public abstract class IntProperty<T> extends Property {
    public IntProperty() {
        super(Integer.class, null);
    }

    @Override
    public void set(@NonNull Object object, @NonNull Object value) {
        // The value must be a non-null Integer, since unboxing null throws NullPointerException.
        this.setInt((T) object, (Integer) value);
    }

    public abstract void setInt(@NonNull T object, int value);

    @NonNull
    public abstract Integer getInt(T object);
}
