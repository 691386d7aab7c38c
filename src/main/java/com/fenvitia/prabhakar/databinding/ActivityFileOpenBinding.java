/*
 * Binds the views of R.layout.activity_file_open to typed fields. inflate builds the tree and
 * hands its root to bind, which finds a PDFView and a RelativeLayout by id and uses the root
 * itself as a third field. If either child is absent, bind throws a NullPointerException naming
 * its id instead of returning an object.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityFileOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView fileOpenPdfView;

  @NonNull
  public final RelativeLayout fileOpenRelativeLayout;

  /**
   * The same RelativeLayout as rootView. bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout videoPlayRelativeLayoutParentScd;

  private ActivityFileOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView fileOpenPdfView, @NonNull RelativeLayout fileOpenRelativeLayout,
      @NonNull RelativeLayout videoPlayRelativeLayoutParentScd) {
    this.rootView = rootView;
    this.fileOpenPdfView = fileOpenPdfView;
    this.fileOpenRelativeLayout = fileOpenRelativeLayout;
    this.videoPlayRelativeLayoutParentScd = videoPlayRelativeLayoutParentScd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root. parent only shapes its LayoutParams and
    // gets the view added below when requested.
    View root = inflater.inflate(R.layout.activity_file_open, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileOpenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    // Two lookups run in order. If file_open_pdfView is missing, id stays R.id.file_open_pdfView
    // and file_open_relativeLayout is never searched.
    missingId: {
      id = R.id.file_open_pdfView;
      // Typed as the PDFView class from com.github.barteksc.pdfviewer, so the view with this id
      // must be that class.
      PDFView fileOpenPdfView = ViewBindings.findChildViewById(rootView, id);
      if (fileOpenPdfView == null) {
        break missingId;
      }

      id = R.id.file_open_relativeLayout;
      RelativeLayout fileOpenRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileOpenRelativeLayout == null) {
        break missingId;
      }

      RelativeLayout videoPlayRelativeLayoutParentScd = (RelativeLayout) rootView;

      return new ActivityFileOpenBinding((RelativeLayout) rootView, fileOpenPdfView,
          fileOpenRelativeLayout, videoPlayRelativeLayoutParentScd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
