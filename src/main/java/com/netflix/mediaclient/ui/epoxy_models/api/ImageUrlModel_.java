/*
 * Wraps ImageUrlModel as a chainable Epoxy model with four attributes: a url, a content
 * description, a background color and a click handler. It also adds optional bind, unbind and
 * visibility listeners. Each attribute setter calls onMutation and then writes through to the
 * superclass, and the matching no-argument method reads the value back, so this class keeps no
 * separate copy of any attribute. equals and hashCode compare url, content description and
 * background color by value, but compare the click handler and the listeners only by presence. As
 * a result, a model whose only change is a new click handler object still compares equal. reset
 * returns every attribute and listener to null.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;

public class ImageUrlModel_ extends ImageUrlModel implements GeneratedModel<ImageUrlModel.Holder>, ImageUrlModelBuilder {
    private OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> bindListener;
    private OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> unbindListener;
    private OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> visibilityStateChangedListener;

    
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode right after the model is attached. The checks in handlePreBind and
        // handlePostBind later compare against that recorded value.
        addWithDebugValidation(controller);
    }

    public ImageUrlModel_ backgroundColor(Integer backgroundColor) {
        // onMutation comes before the write, so Epoxy's validation can object before the color
        // changes.
        onMutation();
        // The color is an Integer, so null is accepted and is treated in equals as different from
        // every color value.
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    public ImageUrlModel_ contentDescription(CharSequence contentDescription) {
        onMutation();
        super.setContentDescription(contentDescription);
        return this;
    }

    public CharSequence contentDescription() {
        return super.getContentDescription();
    }

    
    protected ImageUrlModel.Holder createNewHolder(ViewParent parent) {
        // The parent is ignored, and each call returns a new Holder.
        return new ImageUrlModel.Holder();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageUrlModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ImageUrlModel_ that = (ImageUrlModel_) o;
        // Listeners are compared only for being set or unset, matching the 1 or 0 each one adds in
        // hashCode.
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Two models are unequal if one has a click handler and the other has none. Two different
        // non-null handlers do not make them unequal.
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        // Null-safe comparison: both null passes, exactly one null fails, and otherwise
        // String.equals decides. For example, url "a" against a null url returns false here.
        if (getUrl() != null) {
            if (!getUrl().equals(that.getUrl())) {
                return false;
            }
        } else if (that.getUrl() != null) {
            return false;
        }
        if (getContentDescription() != null) {
            if (!getContentDescription().equals(that.getContentDescription())) {
                return false;
            }
        } else if (that.getContentDescription() != null) {
            return false;
        }
        // Integer.equals compares numeric values, so two separately boxed colors with the same
        // value pass.
        if (getBackgroundColor() != null) {
            if (!getBackgroundColor().equals(that.getBackgroundColor())) {
                return false;
            }
        } else if (that.getBackgroundColor() != null) {
            return false;
        }
        return true;
    }

    
    public void handlePostBind(ImageUrlModel.Holder holder, int position) {
        OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> listener = this.bindListener;
        if (listener != null) {
            // The listener runs before the state check, so a bind listener that changes the url or
            // another attribute is reported by the check below.
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    
    public void handlePreBind(EpoxyViewHolder viewHolder, ImageUrlModel.Holder holder, int position) {
        // Catches any attribute change made between addTo and binding, before the view is filled.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public int hashCode() {
        // Uses the same fields in the same order as equals. Listener and click presence add 1 or
        // 0, and url, description and color add their own hashCode or 0 when null, with each step
        // multiplying by 31. Because it matches equals, a changed url or color changes the hash
        // that the bind checks compare.
        return (((((((super.hashCode() * 31 + (this.bindListener != null ? 1 : 0)) * 31 + (this.unbindListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.visibilityChangedListener != null ? 1 : 0)) * 31 + (getOnClick() == null ? 0 : 1)) * 31 + (getUrl() != null ? getUrl().hashCode() : 0)) * 31 + (getContentDescription() != null ? getContentDescription().hashCode() : 0)) * 31 + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    }

    public ImageUrlModel_ hide() {
        super.hide();
        return this;
    }

    public ImageUrlModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ImageUrlModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ImageUrlModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ImageUrlModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ImageUrlModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ImageUrlModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ImageUrlModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ImageUrlModel_ onBind(OnModelBoundListener<ImageUrlModel_, Holder> listener) {
        // onMutation runs before the listener field is replaced, like every setter here.
        onMutation();
        this.bindListener = listener;
        return this;
    }

    /**
     * After onClick(OnModelClickListener) this returns the WrappedEpoxyModelClickListener wrapper, not the object that was passed in.
     */
    public View.OnClickListener onClick() {
        return super.getOnClick();
    }

    public ImageUrlModel_ onClick(View.OnClickListener onClick) {
        // Stores the given View.OnClickListener as is, with no wrapper.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    /**
     * Null clears the handler directly instead of being wrapped. A non-null argument is stored
     * inside a new WrappedEpoxyModelClickListener, so each call creates a different object. equals ignores this because it
     * only checks presence.
     */
    public ImageUrlModel_ onClick(OnModelClickListener<ImageUrlModel_, Holder> onClick) {
        // Called before either branch, so clearing the handler also goes through Epoxy's mutation
        // check.
        onMutation();
        if (onClick == null) {
            super.setOnClick(null);
        } else {
            super.setOnClick(new WrappedEpoxyModelClickListener<>(onClick));
        }
        return this;
    }

    public ImageUrlModel_ onUnbind(OnModelUnboundListener<ImageUrlModel_, Holder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    public ImageUrlModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ImageUrlModel_, Holder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> listener = this.visibilityChangedListener;
        if (listener != null) {
            // The listener hears the event first, then the superclass gets the same measurements.
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public ImageUrlModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageUrlModel_, Holder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            // Listener first, then the superclass, matching the measurement callback above.
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public ImageUrlModel_ reset() {
        // The listeners are cleared first, then all four attributes are set to null through the
        // superclass setters. super.reset runs last, so afterward equals treats every attribute as
        // null.
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        super.setOnClick(null);
        super.setUrl(null);
        super.setContentDescription(null);
        super.setBackgroundColor(null);
        super.reset();
        return this;
    }

    public ImageUrlModel_ show() {
        super.show();
        return this;
    }

    public ImageUrlModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ImageUrlModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public String toString() {
        // Lists the four attributes in the same order as equals, then appends the superclass text.
        return "ImageUrlModel_{onClick=" + getOnClick() + ", url=" + getUrl() + ", contentDescription=" + getContentDescription() + ", backgroundColor=" + getBackgroundColor() + "}" + super.toString();
    }

    
    public void unbind(Holder holder) {
        // The superclass unbinds before the listener is told, the reverse of the bind order.
        super.unbind(holder);
        OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    public ImageUrlModel_ url(String url) {
        // onMutation lets Epoxy's validation reject the change before the new url is stored.
        onMutation();
        super.setUrl(url);
        return this;
    }

    public String url() {
        // Reads the superclass field directly, with no copy kept here.
        return super.getUrl();
    }
}
