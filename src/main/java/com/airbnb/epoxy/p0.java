// Epoxy 5.1.3 (com.airbnb.android:epoxy): OnModelBoundListener, with onModelBound as a
package com.airbnb.epoxy;

public interface p0<T extends EpoxyModel<?>, V> extends OnModelBoundListener<T, V> {
    default void a(T model, V boundObject, int position) {
        onModelBound(model, boundObject, position);
    }
}
