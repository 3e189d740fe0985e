// Epoxy 5.1.3 (com.airbnb.android:epoxy) and androidx.recyclerview 1.2.1: shrunk member names of EpoxyControllerAdapter, BoundViewHolders, EpoxyViewHolder, RecyclerView and LinearLayoutManager
package com.netflix.mediaclient.ui.achievements

import com.airbnb.epoxy.BoundViewHolders
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.OnModelBuildFinishedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** getModelAtPosition(position) */
internal fun EpoxyControllerAdapter.C(position: Int): EpoxyModel<*> = getModelAtPosition(position)

/** getBoundViewHolders() */
internal fun EpoxyControllerAdapter.d(): BoundViewHolders = boundViewHolders

/** addModelBuildListener(listener) */
internal fun EpoxyControllerAdapter.A(listener: OnModelBuildFinishedListener) = addModelBuildListener(listener)

/** removeModelBuildListener(listener) */
internal fun EpoxyControllerAdapter.H(listener: OnModelBuildFinishedListener) = removeModelBuildListener(listener)

/** getHolderForModel(model) */
internal fun BoundViewHolders.b(model: EpoxyModel<*>): EpoxyViewHolder? = getHolderForModel(model)

/** getHolder() */
internal fun EpoxyViewHolder.c(): EpoxyHolder? = holder

/** addOnScrollListener(listener) */
internal fun RecyclerView.l(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** removeOnScrollListener(listener) */
internal fun RecyclerView.h1(listener: RecyclerView.OnScrollListener) = removeOnScrollListener(listener)

/** addOnChildAttachStateChangeListener(listener) */
internal fun RecyclerView.j(listener: RecyclerView.OnChildAttachStateChangeListener) =
    addOnChildAttachStateChangeListener(listener)

/** removeOnChildAttachStateChangeListener(listener) */
internal fun RecyclerView.f1(listener: RecyclerView.OnChildAttachStateChangeListener) =
    removeOnChildAttachStateChangeListener(listener)

/** findFirstVisibleItemPosition() */
internal fun LinearLayoutManager.d2(): Int = findFirstVisibleItemPosition()

/** findLastVisibleItemPosition() */
internal fun LinearLayoutManager.f2(): Int = findLastVisibleItemPosition()
