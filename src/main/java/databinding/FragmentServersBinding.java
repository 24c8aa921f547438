/*
 * Binds the fragment_servers layout to typed fields. inflate creates the view tree, and bind looks
 * up the three included containers by ID and wraps each in its own binding. If any container is
 * absent, bind throws with the missing resource name. A layout change that drops or renames one of
 * these IDs therefore fails at bind time rather than later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mivotro.packet.R;
import com.mivotro.packet.databinding.DisconnectContainerBinding;
import com.mivotro.packet.databinding.LoadingContainerBinding;
import com.mivotro.packet.databinding.MainContainerBinding;

/**
 * Typed views of the server sheet: its three included parts, of which one shows at a time.
 */
public final class FragmentServersBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainContainerBinding mainContainer;

  @NonNull
  public final LoadingContainerBinding loadingLayout;

  @NonNull
  public final DisconnectContainerBinding errorLayout;

  private FragmentServersBinding(@NonNull FrameLayout rootView,
      @NonNull MainContainerBinding mainContainer, @NonNull LoadingContainerBinding loadingLayout,
      @NonNull DisconnectContainerBinding errorLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.loadingLayout = loadingLayout;
    this.errorLayout = errorLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the inflated root is returned and passed to bind;
    // it is added to the parent by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServersBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block. A lookup that finds nothing breaks out with id still holding the missing
    // ID, which the code after the block reports.
    missingId: {
      id = R.id.mainContainer;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      MainContainerBinding binding_mainContainer = MainContainerBinding.bind(mainContainer);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingLayout = LoadingContainerBinding.bind(loadingLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      DisconnectContainerBinding binding_errorLayout = DisconnectContainerBinding.bind(errorLayout);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentServersBinding((FrameLayout) rootView, binding_mainContainer,
          binding_loadingLayout, binding_errorLayout);
    }
    // For example, a missing loadingLayout gives a message ending in its full resource name, such
    // as com.mivotro.packet:id/loadingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
