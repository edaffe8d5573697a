/*
 * Gives typed access to the report event form. It holds a title bar, the type picker list with
 * custom and more-type entries, and place and notice rows, each with a value and a tip text. It
 * also holds a description box with its counter, an image list with its counter, and the submit
 * button. Every view is looked up once in the constructor and kept in a final field, so a caller
 * uses the fields and never searches by id again.
 */
package com.uf.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.uf.patrol.R;

/**
 * Typed views of activity_report_event (the report-event form).
 */
public final class ActivityReportEventBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final PatrolEventTitleBinding toolbar;
  public final LinearLayout llContent;
  public final RecyclerView rvType;
  public final TextView tvCustomType;
  public final TextView tvMoreType;
  public final LinearLayout llTypeValue;
  public final TextView tvTypeTip;
  public final LinearLayout llPlace;
  public final TextView tvPlace;
  public final LinearLayout llPlaceValue;
  public final TextView tvPlaceName;
  public final TextView tvPlaceTip;
  public final LinearLayout llNotice;
  public final TextView tvNotice;
  public final LinearLayout llNoticeValue;
  public final TextView tvNoticeTip;
  public final EditText etDesc;
  public final TextView tvDescCount;
  public final RecyclerView rvImage;
  public final TextView tvImageCount;
  public final Button btnSubmit;

  private ActivityReportEventBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The toolbar is an included layout, so it is wrapped in its own binding.
    toolbar = PatrolEventTitleBinding.bind(rootView.findViewById(R.id.toolbar));
    // findViewById returns null for an id the layout lacks, so any of these fields can be null if
    // the layout and this class no longer match.
    llContent = rootView.findViewById(R.id.ll_content);
    rvType = rootView.findViewById(R.id.rv_type);
    tvCustomType = rootView.findViewById(R.id.tv_custom_type);
    tvMoreType = rootView.findViewById(R.id.tv_more_type);
    llTypeValue = rootView.findViewById(R.id.ll_type_value);
    tvTypeTip = rootView.findViewById(R.id.tv_type_tip);
    llPlace = rootView.findViewById(R.id.ll_place);
    tvPlace = rootView.findViewById(R.id.tv_place);
    llPlaceValue = rootView.findViewById(R.id.ll_place_value);
    tvPlaceName = rootView.findViewById(R.id.tv_place_name);
    tvPlaceTip = rootView.findViewById(R.id.tv_place_tip);
    llNotice = rootView.findViewById(R.id.ll_notice);
    tvNotice = rootView.findViewById(R.id.tv_notice);
    llNoticeValue = rootView.findViewById(R.id.ll_notice_value);
    tvNoticeTip = rootView.findViewById(R.id.tv_notice_tip);
    // The description input and its counter are separate views; nothing here updates the counter
    // text.
    etDesc = rootView.findViewById(R.id.et_desc);
    tvDescCount = rootView.findViewById(R.id.tv_desc_count);
    rvImage = rootView.findViewById(R.id.rv_image);
    tvImageCount = rootView.findViewById(R.id.tv_image_count);
    btnSubmit = rootView.findViewById(R.id.btn_submit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. The parent, if
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_report_event, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportEventBinding bind(@NonNull View rootView) {
    return new ActivityReportEventBinding((LinearLayout) rootView);
  }
}
