// Epoxy 5.1.3 (com.airbnb.android:epoxy): OnModelClickListener
package com.airbnb.epoxy;

public interface r0<T extends EpoxyModel<?>, V> extends OnModelClickListener<T, V> {
}
