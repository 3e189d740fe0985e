// Epoxy 5.1.3 (com.airbnb.android:epoxy): WrappedEpoxyModelClickListener (final there, so this one hands each call on to it)
package com.airbnb.epoxy;

import android.view.View;

public final class c1<T extends EpoxyModel<?>, V> implements View.OnClickListener, View.OnLongClickListener {
    private final WrappedEpoxyModelClickListener<T, V> listener;

    public c1(OnModelClickListener<T, V> clickListener) {
        listener = new WrappedEpoxyModelClickListener<>(clickListener);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(view);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c1 && listener.equals(((c1<?, ?>) other).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
