/*
 * Binds the main activity layout, whose DrawerLayout root also serves as the drawerLayout field,
 * with ids from IdIds and the layout id from LayoutIds. bind casts the root first, then looks up
 * nine child views in order and throws with the resource name of the first one absent. When all
 * are present it passes the root twice, once as root and once as drawer, together with the views
 * to the private constructor. The inflate overloads inflate unattached, optionally add the root to
 * parent, then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.res.IdIds;
import app.res.LayoutIds;

public final class MainActivityBinding {
  /**
   * Private and returned by getRoot. It holds the same DrawerLayout instance as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind takes the root view itself, so drawerLayout is the same object
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final FABProgressCircle fabProgressCircle;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView mainFirstText;

  @NonNull
  public final TextView mainSecondText;

  /**
   * Private, so instances come only from bind, with every view already resolved.
   */
  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fabButton, @NonNull FABProgressCircle fabProgressCircle,
      @NonNull LinearLayout mainContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView mainFirstText,
      @NonNull TextView mainSecondText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fabButton = fabButton;
    this.fabProgressCircle = fabProgressCircle;
    this.mainContainer = mainContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.mainFirstText = mainFirstText;
    this.mainSecondText = mainSecondText;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block. A root that is not a DrawerLayout fails with
    // ClassCastException before any missing-view check, whichever child views exist.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // Holds the id currently being looked up, so after a break it identifies the first absent
    // view.
    int id;
    missingId: {
      // Lookups run in this order, and the error reports the earliest missing id in it.
      id = IdIds.fabButton;
      // Searches the children of rootView and their subtrees. The assignment cast throws
      // ClassCastException if the view under this id is not a FloatingActionButton.
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = IdIds.fabProgressCircle;
      FABProgressCircle fabProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressCircle == null) {
        break missingId;
      }

      id = IdIds.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = IdIds.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = IdIds.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = IdIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdIds.mainFirstText;
      TextView mainFirstText = ViewBindings.findChildViewById(rootView, id);
      if (mainFirstText == null) {
        break missingId;
      }

      id = IdIds.mainSecondText;
      TextView mainSecondText = ViewBindings.findChildViewById(rootView, id);
      if (mainSecondText == null) {
        break missingId;
      }

      // Casts rootView again. The first two arguments are the same object, so getRoot() and
      // drawerLayout refer to one view.
      return new MainActivityBinding((DrawerLayout) rootView, drawerLayout, fabButton,
          fabProgressCircle, mainContainer, coordinatorLayout, navigationView, recyclerView,
          toolbar, mainFirstText, mainSecondText);
    }
    // Reached only through a break. The message carries the full package:id/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mainActivity, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
