/*
 * Binds the editor layout, a ScrollView root holding a TextProcessor and an EditText, taking view
 * ids from IdIds and the layout id from LayoutIds. bind checks the TextProcessor first and then
 * the EditText, throwing for the first one absent. Both inflate overloads inflate unattached,
 * optionally add the root to parent, then bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;

import app.res.IdIds;
import app.res.LayoutIds;

public final class EditorBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextProcessor textProcessor;

  @NonNull
  public final EditText editText;

  private EditorBinding(@NonNull ScrollView rootView, @NonNull TextProcessor textProcessor,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.textProcessor = textProcessor;
    this.editText = editText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = IdIds.textProcessor;
      // If a view under this id is not a TextProcessor, the assignment cast throws
      // ClassCastException rather than the missing-view error.
      TextProcessor textProcessor = ViewBindings.findChildViewById(rootView, id);
      if (textProcessor == null) {
        break missingId;
      }

      id = IdIds.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after both lookups succeed.
      return new EditorBinding((ScrollView) rootView, textProcessor, editText);
    }
    // The message carries the full package:id/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.editor, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
