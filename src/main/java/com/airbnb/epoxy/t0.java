// Epoxy 5.1.3 (com.airbnb.android:epoxy): OnModelUnboundListener, with onModelUnbound as a
package com.airbnb.epoxy;

public interface t0<T extends EpoxyModel<?>, V> extends OnModelUnboundListener<T, V> {
    default void a(T model, V view) {
        onModelUnbound(model, view);
    }
}
