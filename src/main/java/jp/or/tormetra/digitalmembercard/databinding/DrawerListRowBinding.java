/*
 * Holds typed references to the views of one drawer list row whose root is a LinearLayout. The
 * inflate overloads inflate the row layout without attaching it, optionally add it to a parent,
 * and hand the root to bind. bind looks up 17 required children by id in a fixed order and builds
 * the holder only when every lookup succeeds. A missing child stops the lookups at once and
 * surfaces as a NullPointerException naming that id, so a built holder never carries a null view.
 */
package jp.or.tormetra.digitalmembercard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.or.tormetra.digitalmembercard.R;

/**
 * A view binding class for the layout R.layout.drawer_list_row.
 */
public final class DrawerListRowBinding implements ViewBinding {
  /**
   * Holds the same object bind received, narrowed to LinearLayout; getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView footerButtonAbout;

  @NonNull
  public final TextView footerButtonEnglish;

  @NonNull
  public final TextView footerButtonKiyaku;

  @NonNull
  public final TextView footerButtonLogout;

  @NonNull
  public final TextView footerButtonPrivacy;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final RelativeLayout logoutedHeader;

  @NonNull
  public final RelativeLayout menuFooter;

  @NonNull
  public final RelativeLayout menuFooterRow1;

  @NonNull
  public final RelativeLayout menuFooterRow2;

  @NonNull
  public final RelativeLayout menuHeader;

  @NonNull
  public final RelativeLayout redMark;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView userName;

  /**
   * Only stores references and checks nothing, so every non-null guarantee comes from bind, the
   * only caller shown.
   */
  private DrawerListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView footerButtonAbout, @NonNull TextView footerButtonEnglish,
      @NonNull TextView footerButtonKiyaku, @NonNull TextView footerButtonLogout,
      @NonNull TextView footerButtonPrivacy, @NonNull ImageView icon1,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout line,
      @NonNull RelativeLayout logoutedHeader, @NonNull RelativeLayout menuFooter,
      @NonNull RelativeLayout menuFooterRow1, @NonNull RelativeLayout menuFooterRow2,
      @NonNull RelativeLayout menuHeader, @NonNull RelativeLayout redMark,
      @NonNull TextView title1, @NonNull TextView userName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.footerButtonAbout = footerButtonAbout;
    this.footerButtonEnglish = footerButtonEnglish;
    this.footerButtonKiyaku = footerButtonKiyaku;
    this.footerButtonLogout = footerButtonLogout;
    this.footerButtonPrivacy = footerButtonPrivacy;
    this.icon1 = icon1;
    this.layout1 = layout1;
    this.line = line;
    this.logoutedHeader = logoutedHeader;
    this.menuFooter = menuFooter;
    this.menuFooterRow1 = menuFooterRow1;
    this.menuFooterRow2 = menuFooterRow2;
    this.menuHeader = menuHeader;
    this.redMark = redMark;
    this.title1 = title1;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the binding class.
   *
   * @return The new instance of binding class.
   */
  @NonNull
  public static DrawerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated on its own and never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the binding class.
   * @param parent
   *     The parent that this binding should be inflated in, if any.
   * @param attachToParent
   *     Whether to attach the inflated binding class to <code>parent</code>.
   *
   * @return The new instance of binding class.
   */
  @NonNull
  public static DrawerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With attach true, inflate would return the parent
    // rather than the row root, and bind would then search the wrong tree. Attaching is done by
    // hand on the next lines instead.
    View root = inflater.inflate(R.layout.drawer_list_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided <code>View</code> to a new instance of this class.
   *
   * @param rootView
   *     The view hierarchy to bind this instance to.
   *
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DrawerListRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the first view that was
    // not found, which the error message relies on.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error code below.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. A found view of a different class fails with ClassCastException on assignment.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.footer_button_about;
      TextView footerButtonAbout = ViewBindings.findChildViewById(rootView, id);
      // Every lookup repeats this pattern, so the order of the blocks decides which id is reported
      // when several views are missing.
      if (footerButtonAbout == null) {
        break missingId;
      }

      id = R.id.footer_button_english;
      TextView footerButtonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonEnglish == null) {
        break missingId;
      }

      id = R.id.footer_button_kiyaku;
      TextView footerButtonKiyaku = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonKiyaku == null) {
        break missingId;
      }

      id = R.id.footer_button_logout;
      TextView footerButtonLogout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonLogout == null) {
        break missingId;
      }

      id = R.id.footer_button_privacy;
      TextView footerButtonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonPrivacy == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logoutedHeader;
      RelativeLayout logoutedHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoutedHeader == null) {
        break missingId;
      }

      id = R.id.menuFooter;
      RelativeLayout menuFooter = ViewBindings.findChildViewById(rootView, id);
      if (menuFooter == null) {
        break missingId;
      }

      id = R.id.menuFooterRow1;
      RelativeLayout menuFooterRow1 = ViewBindings.findChildViewById(rootView, id);
      if (menuFooterRow1 == null) {
        break missingId;
      }

      id = R.id.menuFooterRow2;
      RelativeLayout menuFooterRow2 = ViewBindings.findChildViewById(rootView, id);
      if (menuFooterRow2 == null) {
        break missingId;
      }

      id = R.id.menuHeader;
      RelativeLayout menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }

      id = R.id.redMark;
      RelativeLayout redMark = ViewBindings.findChildViewById(rootView, id);
      if (redMark == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DrawerListRowBinding((LinearLayout) rootView, arrow, footerButtonAbout,
          footerButtonEnglish, footerButtonKiyaku, footerButtonLogout, footerButtonPrivacy, icon1,
          layout1, line, logoutedHeader, menuFooter, menuFooterRow1, menuFooterRow2, menuHeader,
          redMark, title1, userName);
    }
    // Example: if footer_button_english is absent, id still equals R.id.footer_button_english
    // here, and getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
