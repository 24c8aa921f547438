/*
 * Binds the motion_item layout, whose MotionLayout root is also exposed as the motionLayout field.
 * bind looks up nine child views by id in a fixed order and takes the root as motionLayout partway
 * through. Any absent id breaks out of the labeled block to an error path that throws with the
 * id's resource name. When all lookups succeed, the root and views go to the private constructor.
 * The single inflate method inflates unattached, adds the root to parent when asked, then binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBindings;

import com.mivotro.packet.R;

public final class MotionItemBinding {
  /**
   * Private and returned by getRoot. It is the same MotionLayout instance stored in motionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView motionFirstImage;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup. Code using this
   * field must cast it itself to reach subclass methods.
   */
  @NonNull
  public final View motionFirstView;

  @NonNull
  public final View motionSecondView;

  @NonNull
  public final FrameLayout motionFrame;

  @NonNull
  public final ImageView motionSecondImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView motionThirdImage;

  /**
   * Not found by id: bind assigns the root itself here.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView motionFourthImage;

  @NonNull
  public final TextView motionSecondText;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * lookups succeed.
   */
  private MotionItemBinding(@NonNull MotionLayout rootView, @NonNull ImageView motionFirstImage,
      @NonNull View motionFirstView, @NonNull View motionSecondView,
      @NonNull FrameLayout motionFrame, @NonNull ImageView motionSecondImage,
      @NonNull TextView messageText, @NonNull ImageView motionThirdImage,
      @NonNull MotionLayout motionLayout, @NonNull ImageView motionFourthImage,
      @NonNull TextView motionSecondText) {
    this.rootView = rootView;
    this.motionFirstImage = motionFirstImage;
    this.motionFirstView = motionFirstView;
    this.motionSecondView = motionSecondView;
    this.motionFrame = motionFrame;
    this.motionSecondImage = motionSecondImage;
    this.messageText = messageText;
    this.motionThirdImage = motionThirdImage;
    this.motionLayout = motionLayout;
    this.motionFourthImage = motionFourthImage;
    this.motionSecondText = motionSecondText;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.motionFirstImage;
      // findChildViewById searches below rootView, not rootView itself. The assignment cast throws
      // ClassCastException if the view under this id has another type.
      ImageView motionFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (motionFirstImage == null) {
        break missingId;
      }

      id = R.id.motionFirstView;
      // The target type is View, so this lookup fails only when no view has the id, never on type.
      View motionFirstView = ViewBindings.findChildViewById(rootView, id);
      if (motionFirstView == null) {
        break missingId;
      }

      id = R.id.motionSecondView;
      View motionSecondView = ViewBindings.findChildViewById(rootView, id);
      if (motionSecondView == null) {
        break missingId;
      }

      id = R.id.motionFrame;
      FrameLayout motionFrame = ViewBindings.findChildViewById(rootView, id);
      if (motionFrame == null) {
        break missingId;
      }

      id = R.id.motionSecondImage;
      ImageView motionSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (motionSecondImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.motionThirdImage;
      ImageView motionThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (motionThirdImage == null) {
        break missingId;
      }

      // The root is taken as motionLayout instead of being looked up, and the cast runs only after
      // the seven earlier lookups succeed. A non-MotionLayout root then fails here with
      // ClassCastException, before motionFourthImage and motionSecondText are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.motionFourthImage;
      ImageView motionFourthImage = ViewBindings.findChildViewById(rootView, id);
      if (motionFourthImage == null) {
        break missingId;
      }

      id = R.id.motionSecondText;
      TextView motionSecondText = ViewBindings.findChildViewById(rootView, id);
      if (motionSecondText == null) {
        break missingId;
      }

      // Casts rootView once more. getRoot() and motionLayout therefore return the same object.
      return new MotionItemBinding((MotionLayout) rootView, motionFirstImage, motionFirstView,
          motionSecondView, motionFrame, motionSecondImage, messageText, motionThirdImage,
          motionLayout, motionFourthImage, motionSecondText);
    }
    // Reached only through a break. getResourceName gives the id's full package:id/entry name, for
    // example ending in id/motionSecondText when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The one inflate method in this class. A caller without a parent passes null and false.
   */
  @NonNull
  public static MotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root. parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.motion_item, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
