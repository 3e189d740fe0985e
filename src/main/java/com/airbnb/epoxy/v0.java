// Epoxy 5.1.3 (com.airbnb.android:epoxy): OnModelVisibilityStateChangedListener, with onVisibilityStateChanged as a
package com.airbnb.epoxy;

public interface v0<T extends EpoxyModel<V>, V> extends OnModelVisibilityStateChangedListener<T, V> {
    default void a(T model, V view, int visibilityState) {
        onVisibilityStateChanged(model, view, visibilityState);
    }
}
