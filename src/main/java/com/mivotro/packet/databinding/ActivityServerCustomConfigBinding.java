/*
 * Holds the views of a layout with a ScrollView root, an editorkit TextProcessor editor and an
 * EditText input field. The constructor stores the three references as given, and getRoot returns
 * the scroll view.
 */
package com.mivotro.packet.databinding;

import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;

public final class ActivityServerCustomConfigBinding implements ViewBinding {
  public final ScrollView rootView;

  public final TextProcessor editor;

  public final EditText inputField;

  public ActivityServerCustomConfigBinding(ScrollView rootView,
      TextProcessor editor, EditText inputField) {
    this.rootView = rootView;
    this.editor = editor;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
