/*
 * Gives the achievement card model a chainable Epoxy builder API. Each setter calls onMutation,
 * stores the value through the superclass and returns this, and each getter reads straight from
 * the superclass. Four optional listeners live here and are called from the bind, unbind and
 * visibility callbacks that Epoxy drives. equals and hashCode cover every card property plus
 * whether each listener is set, so Epoxy's diffing can tell whether a card changed. handlePreBind
 * and handlePostBind check that the model's state was not altered after it was added to a
 * controller or while it was being bound.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models;

import android.graphics.drawable.Drawable;
import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.netflix.mediaclient.ui.achievements.SublistTitlesController;

import kotlin.Pair;

public class AchievementCardModel_ extends AchievementCardModel implements GeneratedModel<AchievementCardModel.Holder>, AchievementCardModelBuilder {
    /**
     * The listener fields take part in equals and hashCode only by whether they are null, so
     * replacing one non-null listener with another leaves the model equal and does not trigger a
     * rebind.
     */
    private OnModelBoundListener<AchievementCardModel_, AchievementCardModel.Holder> onBindListener;
    private OnModelUnboundListener<AchievementCardModel_, AchievementCardModel.Holder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<AchievementCardModel_, AchievementCardModel.Holder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<AchievementCardModel_, AchievementCardModel.Holder> onVisibilityChangedListener;

    /**
     * onMutation runs before the value is stored, so Epoxy can reject a change to a model that is
     * already added to a controller before any state is touched.
     */
    public AchievementCardModel_ achievementImageUrl(String achievementImageUrl) {
        onMutation();
        super.setAchievementImageUrl(achievementImageUrl);
        return this;
    }

    public String achievementImageUrl() {
        return super.getAchievementImageUrl();
    }

    /**
     * After the normal add, addWithDebugValidation records the model's state at add time. The
     * later validateStateHasNotChangedSinceAdded checks compare against that record.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public Drawable background() {
        return super.getBackground();
    }

    public AchievementCardModel_ background(Drawable background) {
        onMutation();
        super.setBackground(background);
        return this;
    }

    /**
     * The parent view is ignored, and every call returns a fresh, empty Holder for Epoxy to bind.
     */
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    public AchievementCardModel_ description(String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    public String description() {
        return super.getDescription();
    }

    /**
     * Checks run from cheapest to costliest: identity, then type, then the superclass fields, then
     * listener presence, then each card property. Nullable object properties count as equal when
     * both are null or when equals returns true.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AchievementCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AchievementCardModel_ that = (AchievementCardModel_) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Drawable properties such as fallbackImage and background go through Drawable.equals,
        // which is identity unless the drawable class overrides it, so two separately created but
        // identical drawables make the models unequal.
        if (getAchievementImageUrl() == null ? that.getAchievementImageUrl() != null : !getAchievementImageUrl().equals(that.getAchievementImageUrl())) {
            return false;
        }
        if (getFallbackImage() == null ? that.getFallbackImage() != null : !getFallbackImage().equals(that.getFallbackImage())) {
            return false;
        }
        if (getTitle() == null ? that.getTitle() != null : !getTitle().equals(that.getTitle())) {
            return false;
        }
        if (getDescription() == null ? that.getDescription() != null : !getDescription().equals(that.getDescription())) {
            return false;
        }
        if (getStatusText() == null ? that.getStatusText() != null : !getStatusText().equals(that.getStatusText())) {
            return false;
        }
        if (getBackground() == null ? that.getBackground() != null : !getBackground().equals(that.getBackground())) {
            return false;
        }
        if (getSublistType() == null ? that.getSublistType() != null : !getSublistType().equals(that.getSublistType())) {
            return false;
        }
        // Float.compare is used instead of == so NaN equals NaN, while 0.0f and -0.0f count as
        // different opacities.
        if (Float.compare(that.getOpacity(), getOpacity()) != 0) {
            return false;
        }
        if (getHighlight() != that.getHighlight()) {
            return false;
        }
        if (getPosInSublist() != that.getPosInSublist()) {
            return false;
        }
        return true;
    }

    public Drawable fallbackImage() {
        return super.getFallbackImage();
    }

    public AchievementCardModel_ fallbackImage(Drawable fallbackImage) {
        onMutation();
        super.setFallbackImage(fallbackImage);
        return this;
    }

    /**
     * The bound listener runs before validation, so a listener that changes this model during the
     * bind fails the check that follows.
     */
    public void handlePostBind(Holder holder, int position) {
        OnModelBoundListener<AchievementCardModel_, AchievementCardModel.Holder> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * This runs before the view is bound. It catches changes made between addTo and binding, for
     * example a setter called on a model the controller already holds.
     */
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public int hashCode() {
        // Each term is folded in by multiplying the running value by 31 and adding the term, and
        // int overflow simply wraps. Opacity 0.0f adds 0, and any other value adds
        // Float.floatToIntBits, so 1.0f adds 1065353216. -0.0f also adds 0 because -0.0f != 0.0f
        // is false. Here equals calls that unequal to 0.0f, which hashCode allows. highlight adds
        // 1 or 0, and posInSublist is added as is.
        return (((((((((((((((((((((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + (getAchievementImageUrl() != null ? getAchievementImageUrl().hashCode() : 0)) * 31) + (getFallbackImage() != null ? getFallbackImage().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31) + (getStatusText() != null ? getStatusText().hashCode() : 0)) * 31) + (getBackground() != null ? getBackground().hashCode() : 0)) * 31) + (getSublistType() != null ? getSublistType().hashCode() : 0)) * 31) + (getOpacity() != 0.0f ? Float.floatToIntBits(getOpacity()) : 0)) * 31) + (getHighlight() ? 1 : 0)) * 31) + getPosInSublist();
    }

    public AchievementCardModel_ hide() {
        super.hide();
        return this;
    }

    public AchievementCardModel_ highlight(boolean highlight) {
        onMutation();
        super.setHighlight(highlight);
        return this;
    }

    public boolean highlight() {
        return super.getHighlight();
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only narrow the return type to
     * this class so chained calls keep the card-specific setters. Unlike the property setters,
     * they do not call onMutation here.
     */
    public AchievementCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    public AchievementCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AchievementCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AchievementCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public AchievementCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public AchievementCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AchievementCardModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Setting any listener counts as a mutation, because listener presence is part of equals and
     * hashCode.
     */
    public AchievementCardModel_ onBind(OnModelBoundListener<AchievementCardModel_, AchievementCardModel.Holder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    public AchievementCardModel_ onUnbind(OnModelUnboundListener<AchievementCardModel_, AchievementCardModel.Holder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    public AchievementCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener sees the visibility change before the superclass handles it. A null listener
     * skips straight to the superclass call.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public AchievementCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Same order as the visibility-changed callback: the listener first, then the superclass, with
     * visibilityState passed through unchanged.
     */
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        OnModelVisibilityStateChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public float opacity() {
        return super.getOpacity();
    }

    public AchievementCardModel_ opacity(float opacity) {
        onMutation();
        super.setOpacity(opacity);
        return this;
    }

    public int posInSublist() {
        return super.getPosInSublist();
    }

    public AchievementCardModel_ posInSublist(int posInSublist) {
        onMutation();
        super.setPosInSublist(posInSublist);
        return this;
    }

    /**
     * Clears every listener and property to null, 0.0f, false or 0, then lets the superclass reset
     * its own state. No onMutation call is made here, so reset is meant for a model that is not
     * yet committed to a controller.
     */
    public AchievementCardModel_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.setAchievementImageUrl(null);
        super.setFallbackImage(null);
        super.setTitle(null);
        super.setDescription(null);
        super.setStatusText(null);
        super.setBackground(null);
        super.setSublistType(null);
        super.setOpacity(0.0f);
        super.setHighlight(false);
        super.setPosInSublist(0);
        super.reset();
        return this;
    }

    public AchievementCardModel_ show() {
        super.show();
        return this;
    }

    public AchievementCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public AchievementCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * statusText is a Pair of two strings. It is compared and hashed as one value through Pair's
     * own equals and hashCode.
     */
    public AchievementCardModel_ statusText(Pair<String, String> statusText) {
        onMutation();
        super.setStatusText(statusText);
        return this;
    }

    public Pair<String, String> statusText() {
        return super.getStatusText();
    }

    public SublistTitlesController.SublistType sublistType() {
        return super.getSublistType();
    }

    /**
     * sublistType is a SublistTitlesController.SublistType and may be null, which reset restores
     * and equals treats as a distinct value.
     */
    public AchievementCardModel_ sublistType(SublistTitlesController.SublistType sublistType) {
        onMutation();
        super.setSublistType(sublistType);
        return this;
    }

    public AchievementCardModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    /**
     * The listeners are left out of the text. The superclass's string is appended right after the
     * closing brace with no separator.
     */
    public String toString() {
        String str = "AchievementCardModel_{achievementImageUrl=";
        String str2 = ", fallbackImage=";
        String str3 = ", title=";
        return (((((((((((((((((((str + getAchievementImageUrl()) + str2) + getFallbackImage()) + str3) + getTitle()) + ", description=") + getDescription()) + ", statusText=") + getStatusText()) + ", background=") + getBackground()) + ", sublistType=") + getSublistType()) + ", opacity=") + getOpacity()) + ", highlight=") + getHighlight()) + ", posInSublist=") + getPosInSublist()) + "}" + super.toString();
    }

    /**
     * Unlike the bind path, the superclass unbinds the holder first and only then is the unbound
     * listener told, so the listener sees an already-unbound holder.
     */
    public void unbind(Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<AchievementCardModel_, AchievementCardModel.Holder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
}
