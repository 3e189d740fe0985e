// Epoxy 5.1.3 (com.airbnb.android:epoxy): GeneratedModel
package com.airbnb.epoxy;

public interface b0<T> extends GeneratedModel<T> {
}
