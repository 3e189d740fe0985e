/*
 * Lists the chained setters of TextModel_ as Epoxy builder calls: model ids, layout, stickiness,
 * link handling, listeners, span size and text. Each call returns the builder so calls can be
 * chained.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** Builder calls of {@link TextModel_}, each returning the builder. */
public interface TextModelBuilder {
  /**
   * These overloads all set the Epoxy model id. The multi-part forms combine their parts into one
   * id, which must stay unique among the models of one build.
   */
  TextModelBuilder id(long id);

  TextModelBuilder id(long id1, long id2);

  TextModelBuilder id(CharSequence id);

  TextModelBuilder id(CharSequence id1, long id2);

  TextModelBuilder id(CharSequence id1, CharSequence... ids);

  TextModelBuilder id(Number... ids);

  TextModelBuilder isSticky(boolean isSticky);

  TextModelBuilder layout(int layoutRes);

  TextModelBuilder linksClickable(boolean linksClickable);

  /**
   * The listener types name TextModel_ and its Holder, so callbacks receive the concrete model and
   * its view holder.
   */
  TextModelBuilder onBind(OnModelBoundListener<TextModel_, TextModel.Holder> listener);

  TextModelBuilder onClick(View.OnClickListener onClick);

  TextModelBuilder onClick(OnModelClickListener<TextModel_, TextModel.Holder> onClick);

  TextModelBuilder onUnbind(OnModelUnboundListener<TextModel_, TextModel.Holder> listener);

  TextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener);

  TextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener);

  TextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TextModelBuilder stringId(int id);

  TextModelBuilder text(CharSequence text);
}
