/*
 * Routes inflated layouts to the binding classes of this module. A static table turns each
 * R.layout id into a local number from 1 to 50. getDataBinder switches on that number and compares
 * the root view's tag string with the expected layout path. On a match it either hands the view to
 * a binding constructor that takes (view, component), or builds the binding inline from a slot
 * array. Inline cases follow a fixed order: map slots, construct, set every dirty bit, link
 * included bindings, clear marker tags, tie the binding to the root, then invalidate. getLayoutId
 * and convertBrIdToString answer reverse lookups through two other tables, and collectDependencies
 * lists three further mappers.
 */
package com.quabebex.phonecloneapp.phonetransfer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BindingAccess;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityCloneClientBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityCloneSelectBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityConnectReceiveBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityFeedbackBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityFileTransferBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityGuideBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityHome2BindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityNewPayBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPayBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPermissionRequestBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPersonalInflormationBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPhoneCloneBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivitySelectAndSendBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityShareBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivitySplashBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityTransferBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityTutorialBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.AdapterDeviceListItemBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.AdapterNewGuidePageItemBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.DialogInteractiveBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.DialogTransferModeSelectBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneMainSelectBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneSelectBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneSelectStartBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentConnectReceiveBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentConnectReceiveV2BindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentTransferReceiveBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentTransferSendBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ItemAvatarBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ItemNewPayGoodsBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.ItemPayGoodsBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutCameraPermissionRefuseBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutCameraPermissionRefuseBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutConnectSuccessBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutConnectSuccessBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutFileListBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutFileListBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutNavHeaderBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutNavHeaderBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutNewPayGoodsItemBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchEmptyBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchEmptyBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchListBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchListBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchLoadingBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSearchLoadingBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSelectPageTitleBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSelectPageTitleBindingArImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutSelectPageTitleBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2Binding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2BindingArImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebar2BindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebarBindingArImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutTitlebarBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBinding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedStepsBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedV2Binding;
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutToBeConnectedV2BindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.PopupAskGuideBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.databinding.PopupFunctionGuideBindingImpl;
import com.quabebex.phonecloneapp.phonetransfer.widget.RandomLayoutV2;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGView;

/**
 * Holds no instance state, since every lookup reads static tables or builds new objects. Any
 * instance therefore behaves the same, and the overrides below require no particular call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 50, in alphabetical order of the layout names. 0 is never used
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not
   * this module's layout". Adding a layout takes three edits that must agree: a new constant, a
   * put in the static block, and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCLONECLIENT = 1;

  private static final int LAYOUT_ACTIVITYCLONESELECT = 2;

  private static final int LAYOUT_ACTIVITYCONNECTRECEIVE = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYFILETRANSFER = 5;

  private static final int LAYOUT_ACTIVITYGUIDE = 6;

  private static final int LAYOUT_ACTIVITYHOME2 = 7;

  private static final int LAYOUT_ACTIVITYNEWPAY = 8;

  private static final int LAYOUT_ACTIVITYPAY = 9;

  private static final int LAYOUT_ACTIVITYPERMISSIONREQUEST = 10;

  private static final int LAYOUT_ACTIVITYPERSONALINFLORMATION = 11;

  private static final int LAYOUT_ACTIVITYPHONECLONE = 12;

  private static final int LAYOUT_ACTIVITYSELECTANDSEND = 13;

  private static final int LAYOUT_ACTIVITYSHARE = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYTRANSFER = 16;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 17;

  private static final int LAYOUT_ADAPTERDEVICELISTITEM = 18;

  private static final int LAYOUT_ADAPTERNEWGUIDEPAGEITEM = 19;

  private static final int LAYOUT_DIALOGINTERACTIVE = 20;

  private static final int LAYOUT_DIALOGTRANSFERMODESELECT = 21;

  private static final int LAYOUT_FRAGMENTCLONEMAINSELECT = 22;

  private static final int LAYOUT_FRAGMENTCLONESELECT = 23;

  private static final int LAYOUT_FRAGMENTCLONESELECTSTART = 24;

  private static final int LAYOUT_FRAGMENTCONNECTRECEIVE = 25;

  private static final int LAYOUT_FRAGMENTCONNECTRECEIVEV2 = 26;

  private static final int LAYOUT_FRAGMENTSELECT = 27;

  private static final int LAYOUT_FRAGMENTSELECTPICTURE = 28;

  private static final int LAYOUT_FRAGMENTTRANSFERRECEIVE = 29;

  private static final int LAYOUT_FRAGMENTTRANSFERSEND = 30;

  private static final int LAYOUT_ITEMAVATAR = 31;

  private static final int LAYOUT_ITEMNEWPAYGOODS = 32;

  private static final int LAYOUT_ITEMPAYGOODS = 33;

  private static final int LAYOUT_LAYOUTCAMERAPERMISSIONREFUSE = 34;

  private static final int LAYOUT_LAYOUTCONNECTSUCCESS = 35;

  private static final int LAYOUT_LAYOUTFILELIST = 36;

  private static final int LAYOUT_LAYOUTNAVHEADER = 37;

  private static final int LAYOUT_LAYOUTNEWPAYGOODSITEM = 38;

  private static final int LAYOUT_LAYOUTPERMISSIONITEM = 39;

  private static final int LAYOUT_LAYOUTSEARCHEMPTY = 40;

  private static final int LAYOUT_LAYOUTSEARCHLIST = 41;

  private static final int LAYOUT_LAYOUTSEARCHLOADING = 42;

  private static final int LAYOUT_LAYOUTSELECTPAGETITLE = 43;

  private static final int LAYOUT_LAYOUTTITLEBAR = 44;

  private static final int LAYOUT_LAYOUTTITLEBAR2 = 45;

  private static final int LAYOUT_LAYOUTTOBECONNECTED = 46;

  private static final int LAYOUT_LAYOUTTOBECONNECTEDSTEPS = 47;

  private static final int LAYOUT_LAYOUTTOBECONNECTEDV2 = 48;

  private static final int LAYOUT_POPUPASKGUIDE = 49;

  private static final int LAYOUT_POPUPFUNCTIONGUIDE = 50;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 50 equals the number of puts in the static block, so filling it never needs the array to
   * grow. The field is public, so code outside this class can read the same table.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(50);

  static {
    // Each put pairs a layout resource with its switch label. If a resource is left out here,
    // getDataBinder returns null for it even though a case exists. If a key were put twice, only
    // the last value would be kept.
    layoutIds.put(R.layout.activity_clone_client, LAYOUT_ACTIVITYCLONECLIENT);
    layoutIds.put(R.layout.activity_clone_select, LAYOUT_ACTIVITYCLONESELECT);
    layoutIds.put(R.layout.activity_connect_receive, LAYOUT_ACTIVITYCONNECTRECEIVE);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_file_transfer, LAYOUT_ACTIVITYFILETRANSFER);
    layoutIds.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutIds.put(R.layout.activity_home2, LAYOUT_ACTIVITYHOME2);
    layoutIds.put(R.layout.activity_new_pay, LAYOUT_ACTIVITYNEWPAY);
    layoutIds.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    layoutIds.put(R.layout.activity_permission_request, LAYOUT_ACTIVITYPERMISSIONREQUEST);
    layoutIds.put(R.layout.activity_personal_inflormation, LAYOUT_ACTIVITYPERSONALINFLORMATION);
    layoutIds.put(R.layout.activity_phone_clone, LAYOUT_ACTIVITYPHONECLONE);
    layoutIds.put(R.layout.activity_select_and_send, LAYOUT_ACTIVITYSELECTANDSEND);
    layoutIds.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    layoutIds.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    layoutIds.put(R.layout.adapter_device_list_item, LAYOUT_ADAPTERDEVICELISTITEM);
    layoutIds.put(R.layout.adapter_new_guide_page_item, LAYOUT_ADAPTERNEWGUIDEPAGEITEM);
    layoutIds.put(R.layout.dialog_interactive, LAYOUT_DIALOGINTERACTIVE);
    layoutIds.put(R.layout.dialog_transfer_mode_select, LAYOUT_DIALOGTRANSFERMODESELECT);
    layoutIds.put(R.layout.fragment_clone_main_select, LAYOUT_FRAGMENTCLONEMAINSELECT);
    layoutIds.put(R.layout.fragment_clone_select, LAYOUT_FRAGMENTCLONESELECT);
    layoutIds.put(R.layout.fragment_clone_select_start, LAYOUT_FRAGMENTCLONESELECTSTART);
    layoutIds.put(R.layout.fragment_connect_receive, LAYOUT_FRAGMENTCONNECTRECEIVE);
    layoutIds.put(R.layout.fragment_connect_receive_v2, LAYOUT_FRAGMENTCONNECTRECEIVEV2);
    layoutIds.put(R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
    layoutIds.put(R.layout.fragment_select_picture, LAYOUT_FRAGMENTSELECTPICTURE);
    layoutIds.put(R.layout.fragment_transfer_receive, LAYOUT_FRAGMENTTRANSFERRECEIVE);
    layoutIds.put(R.layout.fragment_transfer_send, LAYOUT_FRAGMENTTRANSFERSEND);
    layoutIds.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    layoutIds.put(R.layout.item_new_pay_goods, LAYOUT_ITEMNEWPAYGOODS);
    layoutIds.put(R.layout.item_pay_goods, LAYOUT_ITEMPAYGOODS);
    layoutIds.put(R.layout.layout_camera_permission_refuse, LAYOUT_LAYOUTCAMERAPERMISSIONREFUSE);
    layoutIds.put(R.layout.layout_connect_success, LAYOUT_LAYOUTCONNECTSUCCESS);
    layoutIds.put(R.layout.layout_file_list, LAYOUT_LAYOUTFILELIST);
    layoutIds.put(R.layout.layout_nav_header, LAYOUT_LAYOUTNAVHEADER);
    layoutIds.put(R.layout.layout_new_pay_goods_item, LAYOUT_LAYOUTNEWPAYGOODSITEM);
    layoutIds.put(R.layout.layout_permission_item, LAYOUT_LAYOUTPERMISSIONITEM);
    layoutIds.put(R.layout.layout_search_empty, LAYOUT_LAYOUTSEARCHEMPTY);
    layoutIds.put(R.layout.layout_search_list, LAYOUT_LAYOUTSEARCHLIST);
    layoutIds.put(R.layout.layout_search_loading, LAYOUT_LAYOUTSEARCHLOADING);
    layoutIds.put(R.layout.layout_select_page_title, LAYOUT_LAYOUTSELECTPAGETITLE);
    layoutIds.put(R.layout.layout_titlebar, LAYOUT_LAYOUTTITLEBAR);
    layoutIds.put(R.layout.layout_titlebar_2, LAYOUT_LAYOUTTITLEBAR2);
    layoutIds.put(R.layout.layout_to_be_connected, LAYOUT_LAYOUTTOBECONNECTED);
    layoutIds.put(R.layout.layout_to_be_connected_steps, LAYOUT_LAYOUTTOBECONNECTEDSTEPS);
    layoutIds.put(R.layout.layout_to_be_connected_v2, LAYOUT_LAYOUTTOBECONNECTEDV2);
    layoutIds.put(R.layout.popup_ask_guide, LAYOUT_POPUPASKGUIDE);
    layoutIds.put(R.layout.popup_function_guide, LAYOUT_POPUPFUNCTIONGUIDE);
  }

  /**
   * Resolves the binding for one inflated root view. For an id absent from layoutIds the result is
   * null, and the tag is never read. For a known id the root must carry a tag, and only the exact
   * expected string yields a binding; two layouts also accept a layout-ar string. Any other tag
   * throws. Example: R.layout.activity_splash maps to 15, the tag must equal
   * "layout/activity_splash_0", and an ActivitySplashBindingImpl is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so the test below for a value above 0 is
    // the membership check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so all 50 cases share this null check. A root
      // inflated without the layout marker fails here rather than with a case-specific message.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a RuntimeException, not the IllegalArgumentException used for a wrong tag, so a
        // missing tag and a mismatched tag can be told apart by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for each of the 50 values that layoutIds can return, and every case either
      // returns or throws. Control therefore reaches the final return null only when the lookup
      // gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLONECLIENT: {
          // Calling equals on the literal means a tag of any non-String type just fails the
          // comparison and reaches the IllegalArgumentException below, never a ClassCastException.
          if ("layout/activity_clone_client_0".equals(tag)) {
            // Delegated form: the binding class's own constructor receives the whole view, with
            // arguments in (view, component) order, the reverse of the inline form. Nothing is
            // mapped, flagged or invalidated in this method for such layouts.
            return new ActivityCloneClientBindingImpl(view, component);
          }
          // The message includes the tag that was received, so a mismatch, such as a view inflated
          // from a different resource folder, shows exactly which path was found.
          throw new IllegalArgumentException("The tag for activity_clone_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLONESELECT: {
          if ("layout/activity_clone_select_0".equals(tag)) {
            return new ActivityCloneSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_clone_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTRECEIVE: {
          if ("layout/activity_connect_receive_0".equals(tag)) {
            // Inline form. The slot count 3 is one more than the highest index read below, 2.
            // Every inline case keeps this relation, so adding a tagged view to a layout means
            // raising the count as well as adding the read. Passing sIncludes makes included
            // layouts arrive in their slots as binding objects rather than views.
            Object[] bindings = BindingAccess.mapBindings(component, view, 3,
                ActivityConnectReceiveBindingImpl.sIncludes, ActivityConnectReceiveBindingImpl.sViewsWithIds);
            // Each cast checks a slot's type at bind time. If a layout edit changes the class of a
            // view at that slot, creation fails here with ClassCastException.
            FrameLayout layout1 = (FrameLayout) bindings[2];
            // Slot 1 holds the binding of an included title-bar layout, cast to
            // LayoutTitlebar2Binding. This is the type the layout_titlebar_2 case further down
            // produces in both of its variants.
            LayoutTitlebar2Binding binding = (LayoutTitlebar2Binding) bindings[1];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
            ActivityConnectReceiveBindingImpl impl = new ActivityConnectReceiveBindingImpl(component, view,
                binding, layout2);
            // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF in two's complement). Every bit of the
            // dirty mask is marked, so nothing counts as already applied before the first pass.
            impl.mDirtyFlags = -1L;
            // Links the included title-bar binding to this parent binding. Every inline case that
            // passed sIncludes links each of its included bindings by field name in the same way,
            // always before invalidateAll.
            BindingAccess.setContainedBinding(impl, impl.titlebar);
            // Removes the marker tag from rootLayout now that the tag has been matched, so the
            // string does not stay on the view.
            impl.rootLayout.setTag(null);
            // Associates the finished binding with the root view that was passed in.
            BindingAccess.setRootTag(impl, view);
            // Runs only after every field and link is in place, so the rebind it requests works on
            // a fully built binding. Each inline case ends with this call before returning.
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_connect_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            // The includes argument is null here: this layout has no included layouts, so every
            // one of its 14 slots (0 to 13) holds a plain view.
            Object[] bindings = BindingAccess.mapBindings(component, view, 14, null,
                ActivityFeedbackBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[5];
            AppBarLayout layout1 = (AppBarLayout) bindings[3];
            View view2 = (View) bindings[12];
            TextView view3 = (TextView) bindings[13];
            CollapsingToolbarLayout layout2 = (CollapsingToolbarLayout) bindings[4];
            CoordinatorLayout layout3 = (CoordinatorLayout) bindings[2];
            EditText text = (EditText) bindings[11];
            TagFlowLayout layout4 = (TagFlowLayout) bindings[10];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[0];
            ScaleRatingBar bar = (ScaleRatingBar) bindings[8];
            View view4 = (View) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[9];
            TextView view5 = (TextView) bindings[6];
            TextView view6 = (TextView) bindings[7];
            // The constructor takes eleven views in an order unrelated to slot numbers: slot 3
            // first, then 12, 13, 4, 11, 10, 0, 8, 1, 9, 6. Arguments match by position, and view2
            // and view4 share the type View, so swapping them would compile and bind the wrong
            // fields.
            ActivityFeedbackBindingImpl impl = new ActivityFeedbackBindingImpl(component, view, layout1,
                view2, view3, layout2, text, layout4, layout5, bar, view4, toolbar, view5);
            impl.mDirtyFlags = -1L;
            // In this case the tag is cleared through the contentLayout field instead of a cast of
            // slot 0.
            impl.contentLayout.setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILETRANSFER: {
          if ("layout/activity_file_transfer_0".equals(tag)) {
            return new ActivityFileTransferBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_file_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME2: {
          if ("layout/activity_home2_0".equals(tag)) {
            // Slot 0 is the DrawerLayout, and slot 1 is the included nav-header binding. That
            // binding is the same LayoutNavHeaderBinding type the layout_nav_header case produces
            // when that layout is bound directly.
            Object[] bindings = BindingAccess.mapBindings(component, view, 8, ActivityHome2BindingImpl.sIncludes,
                ActivityHome2BindingImpl.sViewsWithIds);
            DrawerLayout layout1 = (DrawerLayout) bindings[0];
            FrameLayout layout2 = (FrameLayout) bindings[7];
            LayoutNavHeaderBinding binding = (LayoutNavHeaderBinding) bindings[1];
            ImageView view1 = (ImageView) bindings[4];
            ImageView view2 = (ImageView) bindings[3];
            LinearLayout layout3 = (LinearLayout) bindings[6];
            LinearLayout layout4 = (LinearLayout) bindings[5];
            TextView view3 = (TextView) bindings[2];
            ActivityHome2BindingImpl impl = new ActivityHome2BindingImpl(component, view, layout1, binding,
                view1, view2, layout3, layout4, view3);
            impl.mDirtyFlags = -1L;
            // Clears the drawer's marker tag. The nav-header binding taken from slot 1 is linked
            // on the next line.
            impl.drawerLayout.setTag(null);
            BindingAccess.setContainedBinding(impl, impl.layoutNavHeader);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPAY: {
          if ("layout/activity_new_pay_0".equals(tag)) {
            return new ActivityNewPayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_new_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONREQUEST: {
          if ("layout/activity_permission_request_0".equals(tag)) {
            return new ActivityPermissionRequestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFLORMATION: {
          if ("layout/activity_personal_inflormation_0".equals(tag)) {
            return new ActivityPersonalInflormationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_personal_inflormation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECLONE: {
          if ("layout/activity_phone_clone_0".equals(tag)) {
            return new ActivityPhoneCloneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_phone_clone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTANDSEND: {
          if ("layout/activity_select_and_send_0".equals(tag)) {
            return new ActivitySelectAndSendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_select_and_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDEVICELISTITEM: {
          if ("layout/adapter_device_list_item_0".equals(tag)) {
            return new AdapterDeviceListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWGUIDEPAGEITEM: {
          if ("layout/adapter_new_guide_page_item_0".equals(tag)) {
            return new AdapterNewGuidePageItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_new_guide_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERACTIVE: {
          if ("layout/dialog_interactive_0".equals(tag)) {
            return new DialogInteractiveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSFERMODESELECT: {
          if ("layout/dialog_transfer_mode_select_0".equals(tag)) {
            // Thirteen of the fourteen slots are read into locals. Slot 0 is cast to
            // ConstraintLayout in place further down, only to clear its tag.
            Object[] bindings = BindingAccess.mapBindings(component, view, 14, null,
                DialogTransferModeSelectBindingImpl.sViewsWithIds);
            ConstraintLayout layout1 = (ConstraintLayout) bindings[8];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[4];
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            AppCompatImageView view2 = (AppCompatImageView) bindings[9];
            AppCompatImageView view3 = (AppCompatImageView) bindings[5];
            AppCompatTextView view4 = (AppCompatTextView) bindings[12];
            AppCompatTextView view5 = (AppCompatTextView) bindings[11];
            AppCompatTextView view6 = (AppCompatTextView) bindings[10];
            AppCompatTextView view7 = (AppCompatTextView) bindings[13];
            AppCompatTextView view8 = (AppCompatTextView) bindings[3];
            AppCompatTextView view9 = (AppCompatTextView) bindings[2];
            AppCompatTextView view10 = (AppCompatTextView) bindings[7];
            AppCompatTextView view11 = (AppCompatTextView) bindings[6];
            // After view this constructor takes an int, here 0, and then thirteen views: the two
            // ConstraintLayouts from slots 8 and 4, then images and texts in an order that differs
            // from slot order, such as slot 12 before slot 11.
            DialogTransferModeSelectBindingImpl impl = new DialogTransferModeSelectBindingImpl(component,
                view, 0, layout1, layout2, view1, view2, view3, view4, view5, view6, view7, view8,
                view9, view10, view11);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_mode_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLONEMAINSELECT: {
          if ("layout/fragment_clone_main_select_0".equals(tag)) {
            // Count 24 covers slots 0 to 23. Two of them, 1 and 2, hold included bindings: the
            // select-page title and the to-be-connected V2 layout.
            Object[] bindings = BindingAccess.mapBindings(component, view, 24,
                FragmentCloneMainSelectBindingImpl.sIncludes, FragmentCloneMainSelectBindingImpl.sViewsWithIds);
            Barrier barrier = (Barrier) bindings[14];
            Group group = (Group) bindings[23];
            Group group1 = (Group) bindings[20];
            ImageView view1 = (ImageView) bindings[22];
            ImageView view2 = (ImageView) bindings[4];
            ImageView view3 = (ImageView) bindings[19];
            // The title include arrives as LayoutSelectPageTitleBinding. The
            // layout_select_page_title case can build either of two classes for that layout, so
            // both must fit this cast.
            LayoutSelectPageTitleBinding binding = (LayoutSelectPageTitleBinding) bindings[1];
            View view4 = (View) bindings[7];
            LinearLayout layout1 = (LinearLayout) bindings[21];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[3];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
            RecyclerView view5 = (RecyclerView) bindings[8];
            View view6 = (View) bindings[15];
            LayoutToBeConnectedV2Binding binding1 = (LayoutToBeConnectedV2Binding) bindings[2];
            TextView view7 = (TextView) bindings[11];
            TextView view8 = (TextView) bindings[17];
            TextView view9 = (TextView) bindings[13];
            TextView view10 = (TextView) bindings[12];
            TextView view11 = (TextView) bindings[5];
            TextView view12 = (TextView) bindings[6];
            TextView view13 = (TextView) bindings[10];
            TextView view14 = (TextView) bindings[18];
            TextView view15 = (TextView) bindings[16];
            View view16 = (View) bindings[9];
            // Both included bindings go to the constructor by position: binding from slot 1 as the
            // sixth argument and binding1 from slot 2 as the thirteenth. Their names in the fields
            // linked below are layoutSelectPageTitle and layoutToBeConnected.
            FragmentCloneMainSelectBindingImpl impl = new FragmentCloneMainSelectBindingImpl(component,
                view, group, group1, view1, view3, binding, view4, layout1, layout2, layout3, view5,
                view6, binding1, view7, view8, view9, view10, view11, view12, view14, view16);
            impl.mDirtyFlags = -1L;
            // The two includes are linked one on each side of clearing rootLayout's tag. Each call
            // names an impl field, so renaming that field in the binding class requires the same
            // rename here.
            BindingAccess.setContainedBinding(impl, impl.layoutSelectPageTitle);
            impl.rootLayout.setTag(null);
            BindingAccess.setContainedBinding(impl, impl.layoutToBeConnected);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_clone_main_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLONESELECT: {
          if ("layout/fragment_clone_select_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, FragmentCloneSelectBindingImpl.sIncludes,
                FragmentCloneSelectBindingImpl.sViewsWithIds);
            LayoutFileListBinding binding = (LayoutFileListBinding) bindings[2];
            LayoutTitlebar2Binding binding1 = (LayoutTitlebar2Binding) bindings[1];
            TextView view1 = (TextView) bindings[4];
            View view2 = (View) bindings[3];
            FragmentCloneSelectBindingImpl impl = new FragmentCloneSelectBindingImpl(component, view,
                binding, binding1, view1, view2);
            impl.mDirtyFlags = -1L;
            BindingAccess.setContainedBinding(impl, impl.layoutFileList);
            BindingAccess.setContainedBinding(impl, impl.layoutTitlebar2);
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_clone_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLONESELECTSTART: {
          if ("layout/fragment_clone_select_start_0".equals(tag)) {
            // Only the root is mapped: a count of 1 with neither includes nor an id table. The
            // array's single slot is cast to FrameLayout below to clear its tag.
            Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
            // The constructor takes no views, only the component, the root and an int of 0.
            FragmentCloneSelectStartBindingImpl impl = new FragmentCloneSelectStartBindingImpl(component,
                view, 0);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_clone_select_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTRECEIVE: {
          if ("layout/fragment_connect_receive_0".equals(tag)) {
            // Count 20 with no includes, giving slots 0 to 19. They include a RandomLayoutV2 at
            // slot 5, a LottieAnimationView at slot 2 and three Groups at slots 16, 12 and 6.
            Object[] bindings = BindingAccess.mapBindings(component, view, 20, null,
                FragmentConnectReceiveBindingImpl.sViewsWithIds);
            FrameLayout layout1 = (FrameLayout) bindings[19];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
            View view1 = (View) bindings[17];
            RandomLayoutV2 randomLayout = (RandomLayoutV2) bindings[5];
            Group group = (Group) bindings[16];
            Group group1 = (Group) bindings[12];
            Group group2 = (Group) bindings[6];
            ImageView view2 = (ImageView) bindings[15];
            ImageView view3 = (ImageView) bindings[7];
            LottieAnimationView view4 = (LottieAnimationView) bindings[2];
            TextView view5 = (TextView) bindings[18];
            TextView view6 = (TextView) bindings[13];
            TextView view7 = (TextView) bindings[14];
            TextView view8 = (TextView) bindings[4];
            TextView view9 = (TextView) bindings[11];
            TextView view10 = (TextView) bindings[9];
            TextView view11 = (TextView) bindings[8];
            TextView view12 = (TextView) bindings[3];
            TextView view13 = (TextView) bindings[10];
            TextView view14 = (TextView) bindings[1];
            // The constructor takes the ConstraintLayout from slot 0 and the View from slot 17.
            // Every cast above still runs, so each other slot must still hold the type named for
            // it.
            FragmentConnectReceiveBindingImpl impl = new FragmentConnectReceiveBindingImpl(component, view,
                layout2, view1);
            impl.mDirtyFlags = -1L;
            // The marker tag is cleared through the constraintRoot field.
            impl.constraintRoot.setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_connect_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTRECEIVEV2: {
          if ("layout/fragment_connect_receive_v2_0".equals(tag)) {
            // Five of the thirteen slots hold included bindings. In slot order they are: camera
            // permission refusal (1), search loading (2), search empty (3), search list (4) and
            // connect success (5).
            Object[] bindings = BindingAccess.mapBindings(component, view, 13,
                FragmentConnectReceiveV2BindingImpl.sIncludes, FragmentConnectReceiveV2BindingImpl.sViewsWithIds);
            View view1 = (View) bindings[9];
            FrameLayout layout1 = (FrameLayout) bindings[6];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
            // Each of these five casts targets a binding type that has its own case further down,
            // where the same layout is bound on its own.
            LayoutCameraPermissionRefuseBinding binding = (LayoutCameraPermissionRefuseBinding) bindings[1];
            LayoutConnectSuccessBinding binding1 = (LayoutConnectSuccessBinding) bindings[5];
            LayoutSearchEmptyBinding binding2 = (LayoutSearchEmptyBinding) bindings[3];
            LayoutSearchListBinding binding3 = (LayoutSearchListBinding) bindings[4];
            LayoutSearchLoadingBinding binding4 = (LayoutSearchLoadingBinding) bindings[2];
            PAGView view2 = (PAGView) bindings[7];
            PAGView view3 = (PAGView) bindings[12];
            AppCompatTextView view4 = (AppCompatTextView) bindings[8];
            TextView view5 = (TextView) bindings[11];
            TextView view6 = (TextView) bindings[10];
            // After view this constructor takes the int 5. The five included bindings follow in
            // slot order 1, 5, 3, 4, 2, between the plain views and the two PAGViews from slots 7
            // and 12.
            FragmentConnectReceiveV2BindingImpl impl = new FragmentConnectReceiveV2BindingImpl(component,
                view, 5, view1, layout1, layout2, binding, binding1, binding2, binding3, binding4,
                view2, view3, view4, view5, view6);
            impl.mDirtyFlags = -1L;
            // The root tag is cleared through clConnectReceiveBg before the five included bindings
            // are linked.
            impl.clConnectReceiveBg.setTag(null);
            // All five included bindings are linked one per call. Leaving one out would leave that
            // child unlinked from this parent binding.
            BindingAccess.setContainedBinding(impl, impl.layoutCameraPermissionRefuse);
            BindingAccess.setContainedBinding(impl, impl.layoutConnectSuccess);
            BindingAccess.setContainedBinding(impl, impl.layoutSearchEmpty);
            BindingAccess.setContainedBinding(impl, impl.layoutSearchList);
            BindingAccess.setContainedBinding(impl, impl.layoutSearchLoading);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_connect_receive_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECT: {
          if ("layout/fragment_select_0".equals(tag)) {
            // This is the largest slot map here: 27 slots, with one include, a
            // LayoutToBeConnectedV2Binding, at slot 1.
            Object[] bindings = BindingAccess.mapBindings(component, view, 27, FragmentSelectBindingImpl.sIncludes,
                FragmentSelectBindingImpl.sViewsWithIds);
            // The Barrier at slot 16 is cast here like every other slot. A change of its type in
            // the layout fails at this line.
            Barrier barrier = (Barrier) bindings[16];
            Group group = (Group) bindings[26];
            FrameLayout layout1 = (FrameLayout) bindings[10];
            Group group1 = (Group) bindings[22];
            HorizontalScrollView view1 = (HorizontalScrollView) bindings[3];
            ImageView view2 = (ImageView) bindings[25];
            ImageView view3 = (ImageView) bindings[21];
            LinearLayout layout2 = (LinearLayout) bindings[24];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[2];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[0];
            LayoutToBeConnectedV2Binding binding = (LayoutToBeConnectedV2Binding) bindings[1];
            TextView view4 = (TextView) bindings[4];
            TextView view5 = (TextView) bindings[8];
            TextView view6 = (TextView) bindings[6];
            TextView view7 = (TextView) bindings[7];
            TextView view8 = (TextView) bindings[9];
            TextView view9 = (TextView) bindings[5];
            TextView view10 = (TextView) bindings[13];
            TextView view11 = (TextView) bindings[19];
            TextView view12 = (TextView) bindings[15];
            TextView view13 = (TextView) bindings[14];
            TextView view14 = (TextView) bindings[12];
            TextView view15 = (TextView) bindings[20];
            TextView view16 = (TextView) bindings[18];
            TextView view17 = (TextView) bindings[23];
            View view18 = (View) bindings[11];
            View view19 = (View) bindings[17];
            // The constructor receives two Groups, two ImageViews, the LinearLayout from slot 24,
            // two ConstraintLayouts, the include, twelve TextViews and two Views. It also receives
            // the component and the root, all matched purely by position.
            FragmentSelectBindingImpl impl = new FragmentSelectBindingImpl(component, view, group, group1,
                view2, view3, layout2, layout3, layout4, binding, view4, view5, view6, view7, view8,
                view9, view10, view11, view12, view13, view15, view17, view18, view19);
            impl.mDirtyFlags = -1L;
            // rootLayout's marker is cleared before the single include, layoutToBeConnectedV2, is
            // linked on the next line.
            impl.rootLayout.setTag(null);
            BindingAccess.setContainedBinding(impl, impl.layoutToBeConnectedV2);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPICTURE: {
          if ("layout/fragment_select_picture_0".equals(tag)) {
            // Count 5 again. Here the LayoutFileListBinding include sits at slot 1, while in
            // fragment_clone_select it is at slot 2: slot numbers are per layout, not per included
            // type.
            Object[] bindings = BindingAccess.mapBindings(component, view, 5,
                FragmentSelectPictureBindingImpl.sIncludes, FragmentSelectPictureBindingImpl.sViewsWithIds);
            LayoutFileListBinding binding = (LayoutFileListBinding) bindings[1];
            TextView view1 = (TextView) bindings[3];
            TextView view2 = (TextView) bindings[2];
            View view3 = (View) bindings[4];
            // Arguments in order: the include, the TextView from slot 3, the TextView from slot 2
            // and the View from slot 4.
            FragmentSelectPictureBindingImpl impl = new FragmentSelectPictureBindingImpl(component, view,
                binding, view1, view2, view3);
            impl.mDirtyFlags = -1L;
            BindingAccess.setContainedBinding(impl, impl.layoutFileList);
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_select_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERRECEIVE: {
          if ("layout/fragment_transfer_receive_0".equals(tag)) {
            // No includes. Slots 1 to 4 are plain views, and slot 0 is the LinearLayout root, cast
            // in place further down to clear its tag.
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                FragmentTransferReceiveBindingImpl.sViewsWithIds);
            LinearLayout layout1 = (LinearLayout) bindings[2];
            RecyclerView view1 = (RecyclerView) bindings[1];
            TextView view2 = (TextView) bindings[3];
            TextView view3 = (TextView) bindings[4];
            // The arguments follow slot order 2, 1, 3, 4: the LinearLayout comes before the
            // RecyclerView.
            FragmentTransferReceiveBindingImpl impl = new FragmentTransferReceiveBindingImpl(component,
                view, layout1, view1, view2, view3);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERSEND: {
          if ("layout/fragment_transfer_send_0".equals(tag)) {
            // Same shape as fragment_transfer_receive with one TextView fewer, hence count 4
            // instead of 5.
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                FragmentTransferSendBindingImpl.sViewsWithIds);
            LinearLayout layout1 = (LinearLayout) bindings[2];
            RecyclerView view1 = (RecyclerView) bindings[1];
            TextView view2 = (TextView) bindings[3];
            FragmentTransferSendBindingImpl impl = new FragmentTransferSendBindingImpl(component, view,
                layout1, view1, view2);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATAR: {
          if ("layout/item_avatar_0".equals(tag)) {
            // With a single slot, slot 0 is both the root and the only field. avatarView is
            // therefore the view whose tag was matched, and clearing it removes the marker from
            // the root.
            AppCompatImageView view1 = (AppCompatImageView) BindingAccess.mapBindings(component, view, 1,
                null, null)[0];
            ItemAvatarBindingImpl impl = new ItemAvatarBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            impl.avatarView.setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWPAYGOODS: {
          if ("layout/item_new_pay_goods_0".equals(tag)) {
            // Count 6, giving slots 0 to 5. The ConstraintLayout root is at 0, and slots 1 to 5
            // hold an image, a LinearLayout and three texts.
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                ItemNewPayGoodsBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            LinearLayout layout1 = (LinearLayout) bindings[2];
            TextView view2 = (TextView) bindings[4];
            TextView view3 = (TextView) bindings[5];
            TextView view4 = (TextView) bindings[3];
            // The TextViews are passed as slots 4, 5, 3, in that order, after the image from slot
            // 1.
            ItemNewPayGoodsBindingImpl impl = new ItemNewPayGoodsBindingImpl(component, view, view1, view2,
                view3, view4);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_new_pay_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYGOODS: {
          if ("layout/item_pay_goods_0".equals(tag)) {
            // Count 3 with two TextViews. view1 is slot 2 and view2 is slot 1, passed in that
            // order, so the constructor's first TextView argument comes from slot 2.
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                ItemPayGoodsBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[1];
            ItemPayGoodsBindingImpl impl = new ItemPayGoodsBindingImpl(component, view, view1, view2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_pay_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERAPERMISSIONREFUSE: {
          if ("layout/layout_camera_permission_refuse_0".equals(tag)) {
            // Two slots: the LinearLayoutCompat root at 0 and one TextView at 1.
            // fragment_connect_receive_v2 casts its slot 1 to the binding type of this layout.
            Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                LayoutCameraPermissionRefuseBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[1];
            LayoutCameraPermissionRefuseBindingImpl impl = new LayoutCameraPermissionRefuseBindingImpl(component,
                view, view1);
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_camera_permission_refuse is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTSUCCESS: {
          if ("layout/layout_connect_success_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                LayoutConnectSuccessBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            AppCompatTextView view2 = (AppCompatTextView) bindings[2];
            TextView view3 = (TextView) bindings[3];
            // The constructor takes the image from slot 1 and the AppCompatTextView from slot 2,
            // but not the TextView from slot 3.
            LayoutConnectSuccessBindingImpl impl = new LayoutConnectSuccessBindingImpl(component, view,
                view1, view2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_connect_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILELIST: {
          if ("layout/layout_file_list_0".equals(tag)) {
            // Four non-root slots: a Group at 4, an image at 2, a RecyclerView at 1 and a TextView
            // at 3. The constructor is given only the RecyclerView.
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                LayoutFileListBindingImpl.sViewsWithIds);
            Group group = (Group) bindings[4];
            ImageView view1 = (ImageView) bindings[2];
            RecyclerView view2 = (RecyclerView) bindings[1];
            TextView view3 = (TextView) bindings[3];
            LayoutFileListBindingImpl impl = new LayoutFileListBindingImpl(component, view, view2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVHEADER: {
          if ("layout/layout_nav_header_0".equals(tag)) {
            // activity_home2 and this case share one binding type. Here the same layout is bound
            // directly, with five child views at slots 1 to 5 under a ConstraintLayout root.
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                LayoutNavHeaderBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            TextView view2 = (TextView) bindings[4];
            TextView view3 = (TextView) bindings[2];
            TextView view4 = (TextView) bindings[5];
            TextView view5 = (TextView) bindings[3];
            // Arguments come from slots 1, 4, 2, 5 and 3: the image, then the four TextViews in
            // that mixed order.
            LayoutNavHeaderBindingImpl impl = new LayoutNavHeaderBindingImpl(component, view, view1, view2,
                view3, view4, view5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWPAYGOODSITEM: {
          if ("layout/layout_new_pay_goods_item_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                LayoutNewPayGoodsItemBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[4];
            AppCompatTextView view2 = (AppCompatTextView) bindings[3];
            AppCompatTextView view3 = (AppCompatTextView) bindings[2];
            View view4 = (View) bindings[1];
            // Only the View at slot 1 is passed, although slots 2 to 4 are also mapped and cast.
            LayoutNewPayGoodsItemBindingImpl impl = new LayoutNewPayGoodsItemBindingImpl(component, view,
                view4);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_new_pay_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONITEM: {
          if ("layout/layout_permission_item_0".equals(tag)) {
            // Five child slots, each with an AppCompat widget class, and all five go to the
            // constructor in slot order 1, 5, 4, 3, 2.
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                LayoutPermissionItemBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            AppCompatImageView view2 = (AppCompatImageView) bindings[5];
            AppCompatTextView view3 = (AppCompatTextView) bindings[4];
            AppCompatTextView view4 = (AppCompatTextView) bindings[3];
            AppCompatTextView view5 = (AppCompatTextView) bindings[2];
            LayoutPermissionItemBindingImpl impl = new LayoutPermissionItemBindingImpl(component, view,
                view1, view2, view3, view4, view5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_permission_item is invalid. Received: " + tag);
        }
        // layout_search_empty, layout_search_list and layout_search_loading share one shape. Each
        // has two slots, a LinearLayoutCompat root at 0 and one child at 1, and the child's type
        // is the only difference: a text, a RecyclerView or a PAGView.
        case  LAYOUT_LAYOUTSEARCHEMPTY: {
          if ("layout/layout_search_empty_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                LayoutSearchEmptyBindingImpl.sViewsWithIds);
            AppCompatTextView view1 = (AppCompatTextView) bindings[1];
            LayoutSearchEmptyBindingImpl impl = new LayoutSearchEmptyBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHLIST: {
          if ("layout/layout_search_list_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                LayoutSearchListBindingImpl.sViewsWithIds);
            RecyclerView view1 = (RecyclerView) bindings[1];
            LayoutSearchListBindingImpl impl = new LayoutSearchListBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHLOADING: {
          if ("layout/layout_search_loading_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                LayoutSearchLoadingBindingImpl.sViewsWithIds);
            PAGView view1 = (PAGView) bindings[1];
            LayoutSearchLoadingBindingImpl impl = new LayoutSearchLoadingBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_search_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTPAGETITLE: {
          // This layout accepts two tags, one per resource folder: the plain layout folder is
          // tried first, then layout-ar. Both strings are exact, so the order of the checks never
          // changes the result.
          if ("layout/layout_select_page_title_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                LayoutSelectPageTitleBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            AppCompatTextView view3 = (AppCompatTextView) bindings[4];
            TextView view4 = (TextView) bindings[2];
            LayoutSelectPageTitleBindingImpl impl = new LayoutSelectPageTitleBindingImpl(component,
                view, 0, view1, view2, view3, view4);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          // The layout-ar branch builds a different class, LayoutSelectPageTitleBindingArImpl,
          // from the same slot positions and argument order as the branch above. Only the id table
          // and the class differ.
          if ("layout-ar/layout_select_page_title_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                LayoutSelectPageTitleBindingArImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            AppCompatTextView view3 = (AppCompatTextView) bindings[4];
            TextView view4 = (TextView) bindings[2];
            LayoutSelectPageTitleBindingArImpl impl = new LayoutSelectPageTitleBindingArImpl(component,
                view, 0, view1, view2, view3, view4);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          // A tag from any other folder, or with a different suffix, matches neither branch and
          // ends here.
          throw new IllegalArgumentException("The tag for layout_select_page_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          // For this layout the layout-ar tag is checked before the plain one, the reverse of
          // layout_select_page_title. The strings are distinct, so either order gives the same
          // outcome.
          if ("layout-ar/layout_titlebar_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                LayoutTitlebarBindingArImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[2];
            View view2 = (View) bindings[1];
            TextView view3 = (TextView) bindings[4];
            ImageView view4 = (ImageView) bindings[5];
            TextView view5 = (TextView) bindings[3];
            // Both variants map the same six slots, but their constructors take only the View at
            // slot 1.
            LayoutTitlebarBindingArImpl impl = new LayoutTitlebarBindingArImpl(component, view, view2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          if ("layout/layout_titlebar_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                LayoutTitlebarBindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[2];
            View view2 = (View) bindings[1];
            TextView view3 = (TextView) bindings[4];
            ImageView view4 = (ImageView) bindings[5];
            TextView view5 = (TextView) bindings[3];
            LayoutTitlebarBindingImpl impl = new LayoutTitlebarBindingImpl(component, view, view2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR2: {
          // The two variants place views at different slots. Here the AppCompatImageView is slot 5
          // and the last TextView slot 4, while the plain layout below has them at 4 and 5. The
          // two branches therefore cannot share one slot reading, even though their constructors
          // take the same argument order.
          if ("layout-ar/layout_titlebar_2_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                LayoutTitlebar2BindingArImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            ImageView view2 = (ImageView) bindings[3];
            AppCompatImageView view3 = (AppCompatImageView) bindings[5];
            TextView view4 = (TextView) bindings[4];
            TextView view5 = (TextView) bindings[2];
            LayoutTitlebar2BindingArImpl impl = new LayoutTitlebar2BindingArImpl(component, view, view1,
                view2, view3, view4, view5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          // The plain-folder variant, with the AppCompatImageView at slot 4 and the TextView at
          // slot 5.
          if ("layout/layout_titlebar_2_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                LayoutTitlebar2BindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            ImageView view2 = (ImageView) bindings[3];
            AppCompatImageView view3 = (AppCompatImageView) bindings[4];
            TextView view4 = (TextView) bindings[5];
            TextView view5 = (TextView) bindings[2];
            LayoutTitlebar2BindingImpl impl = new LayoutTitlebar2BindingImpl(component, view, view1, view2,
                view3, view4, view5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_titlebar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOBECONNECTED: {
          if ("layout/layout_to_be_connected_0".equals(tag)) {
            // Four includes of the same steps layout sit at slots 2 to 5. Each arrives as its own
            // LayoutToBeConnectedStepsBinding, the type the layout_to_be_connected_steps case
            // produces.
            Object[] bindings = BindingAccess.mapBindings(component, view, 12,
                LayoutToBeConnectedBindingImpl.sIncludes, LayoutToBeConnectedBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[11];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            LayoutToBeConnectedStepsBinding binding = (LayoutToBeConnectedStepsBinding) bindings[2];
            LayoutToBeConnectedStepsBinding binding1 = (LayoutToBeConnectedStepsBinding) bindings[3];
            LayoutToBeConnectedStepsBinding binding2 = (LayoutToBeConnectedStepsBinding) bindings[4];
            LayoutToBeConnectedStepsBinding binding3 = (LayoutToBeConnectedStepsBinding) bindings[5];
            TextView view2 = (TextView) bindings[7];
            TextView view3 = (TextView) bindings[8];
            AppCompatTextView view4 = (AppCompatTextView) bindings[10];
            TextView view5 = (TextView) bindings[9];
            TextView view6 = (TextView) bindings[6];
            // The constructor takes the LinearLayoutCompat from slot 1 and the four step bindings
            // in slot order. Its fields layoutStep1 to layoutStep4 below follow that order.
            LayoutToBeConnectedBindingImpl impl = new LayoutToBeConnectedBindingImpl(component, view,
                compat, binding, binding1, binding2, binding3);
            impl.mDirtyFlags = -1L;
            // Tags are cleared on two views in this case, stepsContainer and the ScrollView root
            // at slot 0. The four step bindings are linked between the two clears.
            impl.stepsContainer.setTag(null);
            BindingAccess.setContainedBinding(impl, impl.layoutStep1);
            BindingAccess.setContainedBinding(impl, impl.layoutStep2);
            BindingAccess.setContainedBinding(impl, impl.layoutStep3);
            BindingAccess.setContainedBinding(impl, impl.layoutStep4);
            ((ScrollView) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_to_be_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOBECONNECTEDSTEPS: {
          if ("layout/layout_to_be_connected_steps_0".equals(tag)) {
            // Three slots: the LinearLayoutCompat root at 0, an image at 1 and a text at 2. Both
            // children go to the constructor in slot order.
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                LayoutToBeConnectedStepsBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[1];
            AppCompatTextView view2 = (AppCompatTextView) bindings[2];
            LayoutToBeConnectedStepsBindingImpl impl = new LayoutToBeConnectedStepsBindingImpl(component,
                view, view1, view2);
            impl.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_to_be_connected_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOBECONNECTEDV2: {
          if ("layout/layout_to_be_connected_v2_0".equals(tag)) {
            // Like layout_to_be_connected, but with three step includes at slots 2 to 4 and more
            // views around them, 16 slots in all.
            Object[] bindings = BindingAccess.mapBindings(component, view, 16,
                LayoutToBeConnectedV2BindingImpl.sIncludes, LayoutToBeConnectedV2BindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[15];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            ImageView view2 = (ImageView) bindings[6];
            ImageView view3 = (ImageView) bindings[10];
            ImageView view4 = (ImageView) bindings[8];
            LayoutToBeConnectedStepsBinding binding = (LayoutToBeConnectedStepsBinding) bindings[2];
            LayoutToBeConnectedStepsBinding binding1 = (LayoutToBeConnectedStepsBinding) bindings[3];
            LayoutToBeConnectedStepsBinding binding2 = (LayoutToBeConnectedStepsBinding) bindings[4];
            ProgressBar bar = (ProgressBar) bindings[9];
            TextView view5 = (TextView) bindings[7];
            TextView view6 = (TextView) bindings[14];
            AppCompatTextView view7 = (AppCompatTextView) bindings[13];
            AppCompatTextView view8 = (AppCompatTextView) bindings[11];
            AppCompatTextView view9 = (AppCompatTextView) bindings[12];
            View view10 = (View) bindings[5];
            // After view this constructor takes the int 3, then fifteen arguments. Among them are
            // the three step bindings in slot order and the ProgressBar from slot 9.
            LayoutToBeConnectedV2BindingImpl impl = new LayoutToBeConnectedV2BindingImpl(component, view, 3,
                view1, compat, view2, view3, view4, binding, binding1, binding2, bar, view5, view6,
                view7, view8, view9, view10);
            impl.mDirtyFlags = -1L;
            // flowLayout's marker tag is cleared first. The three step bindings are linked next,
            // and the ScrollView root at slot 0 is cleared last.
            impl.flowLayout.setTag(null);
            BindingAccess.setContainedBinding(impl, impl.layoutStep1);
            BindingAccess.setContainedBinding(impl, impl.layoutStep2);
            BindingAccess.setContainedBinding(impl, impl.layoutStep3);
            ((ScrollView) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_to_be_connected_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPASKGUIDE: {
          if ("layout/popup_ask_guide_0".equals(tag)) {
            // Count 7, giving slots 0 to 6. The constructor takes only the three
            // AppCompatImageViews, from slots 2, 3 and 5.
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null,
                PopupAskGuideBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            AppCompatImageView view3 = (AppCompatImageView) bindings[5];
            AppCompatTextView view4 = (AppCompatTextView) bindings[4];
            AppCompatTextView view5 = (AppCompatTextView) bindings[1];
            AppCompatTextView view6 = (AppCompatTextView) bindings[6];
            PopupAskGuideBindingImpl impl = new PopupAskGuideBindingImpl(component, view, view1, view2,
                view3);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_ask_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFUNCTIONGUIDE: {
          if ("layout/popup_function_guide_0".equals(tag)) {
            // Count 9, giving slots 0 to 8. Two Groups sit at slots 8 and 1, two LinearLayouts at
            // 5 and 4, two texts and two Views.
            Object[] bindings = BindingAccess.mapBindings(component, view, 9, null,
                PopupFunctionGuideBindingImpl.sViewsWithIds);
            Group group = (Group) bindings[8];
            LinearLayout layout1 = (LinearLayout) bindings[5];
            LinearLayout layout2 = (LinearLayout) bindings[4];
            Group group1 = (Group) bindings[1];
            AppCompatTextView view1 = (AppCompatTextView) bindings[2];
            AppCompatTextView view2 = (AppCompatTextView) bindings[7];
            View view3 = (View) bindings[6];
            View view4 = (View) bindings[3];
            // The two Views are passed as slots 6 then 3. Both are typed View, so only their
            // position keeps them apart.
            PopupFunctionGuideBindingImpl impl = new PopupFunctionGuideBindingImpl(component, view, group,
                layout1, layout2, group1, view3, view4);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for popup_function_guide is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that layoutIds does not contain. Null signals that this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Multi-root form, for inflations that yield several top-level views. A null or empty array
   * returns null before any lookup. For a known layout only views[0] is checked, and a missing tag
   * there throws. Every path that does not throw returns null, because no layout in this table has
   * a multi-root case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Views after index 0 are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, through LayoutIdMap rather than the
   * SparseIntArray above. Null and unknown tags both give 0, the same not-found value that
   * layoutIds.get uses. Example: for a tag absent from the map, tmpVal is null and the method
   * returns 0 instead of failing when unboxing.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cast expects the map to hold Integer values. The null test on the next line keeps a
    // missing key from reaching the unboxing.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local variable id to its name through BindingVariableNames.keyNames. The lookup's
   * result is returned unchanged, with no default, unlike getLayoutId, which substitutes 0 when
   * nothing is found.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingVariableNames.keyNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding three newly created mappers in the order they are
   * added. Its capacity of 3 matches the three adds, so the list never grows while being filled.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.x.mylibrary.DataBinderMapperImpl());
    return result;
  }
}
