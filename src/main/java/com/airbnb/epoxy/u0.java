// Epoxy 5.1.3 (com.airbnb.android:epoxy): OnModelVisibilityChangedListener, with onVisibilityChanged as a
package com.airbnb.epoxy;

public interface u0<T extends EpoxyModel<V>, V> extends OnModelVisibilityChangedListener<T, V> {
    default void a(T model, V view, float percentVisibleHeight, float percentVisibleWidth,
            int heightVisible, int widthVisible) {
        onVisibilityChanged(model, view, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
    }
}
