/*
 * Turns an Android layout resource id plus an inflated root view into the matching ViewDataBinding
 * implementation for this app's layouts. INTERNAL_LAYOUT_ID_LOOKUP first translates the resource
 * id into a local index from 1 to 36. getDataBinder then checks the root view's tag against the
 * single string expected for that index before it constructs the binding. getLayoutId works in the
 * other direction, from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns the ids in BR back into names. collectDependencies hands back one
 * further mapper from the data binding library's base adapters package.
 */
package com.w3e.core.newsapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.w3e.core.newsapp.databinding.ActivityCategoryBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityCodeAlreadyHaveBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityCodeReceiveBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityCodeSendBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityCommentBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityCongratulateBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityHomeBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityLoginBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityNewPasswordBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityNewsDetailsBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityNewsDetailsWebviewBindingImpl;
import com.w3e.core.newsapp.databinding.ActivityProfileBindingImpl;
import com.w3e.core.newsapp.databinding.ActivitySearchBindingImpl;
import com.w3e.core.newsapp.databinding.ActivitySettingsBindingImpl;
import com.w3e.core.newsapp.databinding.ActivitySignUpBindingImpl;
import com.w3e.core.newsapp.databinding.ActivitySingleCategoryBindingImpl;
import com.w3e.core.newsapp.databinding.FragmentOtherNewsBindingImpl;
import com.w3e.core.newsapp.databinding.FragmentRecentLikedBindingImpl;
import com.w3e.core.newsapp.databinding.FragmentRecentReadBindingImpl;
import com.w3e.core.newsapp.databinding.FragmentRecentSavedBindingImpl;
import com.w3e.core.newsapp.databinding.FragmentWorldBindingImpl;
import com.w3e.core.newsapp.databinding.ItemCategoryBindingImpl;
import com.w3e.core.newsapp.databinding.ItemCommentBindingImpl;
import com.w3e.core.newsapp.databinding.ItemCommentReply2BindingImpl;
import com.w3e.core.newsapp.databinding.ItemCommentReplyBindingImpl;
import com.w3e.core.newsapp.databinding.ItemImageNewsBindingImpl;
import com.w3e.core.newsapp.databinding.ItemNewsWithImageBindingImpl;
import com.w3e.core.newsapp.databinding.ItemNewsWithVideoBindingImpl;
import com.w3e.core.newsapp.databinding.ItemNewsWithVideoSavedBindingImpl;
import com.w3e.core.newsapp.databinding.ItemOnlyTextNewsBindingImpl;
import com.w3e.core.newsapp.databinding.ItemOnlyTextNewsSavedBindingImpl;
import com.w3e.core.newsapp.databinding.ItemRecentReadBindingImpl;
import com.w3e.core.newsapp.databinding.LayoutActionBindingImpl;
import com.w3e.core.newsapp.databinding.LayoutNavigationHeaderBindingImpl;
import com.w3e.core.newsapp.databinding.LayoutSearchToolbarBindingImpl;
import com.w3e.core.newsapp.databinding.LoaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 through 36, and 0 is left unused. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any value not above zero as a layout this class does not
   * know.
   */
  private static final int LAYOUT_ACTIVITYCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYCODEALREADYHAVE = 2;

  private static final int LAYOUT_ACTIVITYCODERECEIVE = 3;

  private static final int LAYOUT_ACTIVITYCODESEND = 4;

  private static final int LAYOUT_ACTIVITYCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYCONGRATULATE = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 10;

  private static final int LAYOUT_ACTIVITYNEWSDETAILSWEBVIEW = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSIGNUP = 15;

  private static final int LAYOUT_ACTIVITYSINGLECATEGORY = 16;

  /**
   * Indices 17 to 21 are used only as switch labels in getDataBinder and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP. Nothing else reads them.
   */
  private static final int LAYOUT_FRAGMENTOTHERNEWS = 17;

  private static final int LAYOUT_FRAGMENTRECENTLIKED = 18;

  private static final int LAYOUT_FRAGMENTRECENTREAD = 19;

  private static final int LAYOUT_FRAGMENTRECENTSAVED = 20;

  private static final int LAYOUT_FRAGMENTWORLD = 21;

  /**
   * Indices 22 to 32 cover the item_ layouts, and 33 to 36 cover the remaining layout_ and loader
   * layouts. The highest index, 36, equals the SparseIntArray capacity below.
   */
  private static final int LAYOUT_ITEMCATEGORY = 22;

  private static final int LAYOUT_ITEMCOMMENT = 23;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 24;

  private static final int LAYOUT_ITEMCOMMENTREPLY2 = 25;

  private static final int LAYOUT_ITEMIMAGENEWS = 26;

  private static final int LAYOUT_ITEMNEWSWITHIMAGE = 27;

  private static final int LAYOUT_ITEMNEWSWITHVIDEO = 28;

  private static final int LAYOUT_ITEMNEWSWITHVIDEOSAVED = 29;

  private static final int LAYOUT_ITEMONLYTEXTNEWS = 30;

  private static final int LAYOUT_ITEMONLYTEXTNEWSSAVED = 31;

  private static final int LAYOUT_ITEMRECENTREAD = 32;

  private static final int LAYOUT_LAYOUTACTION = 33;

  private static final int LAYOUT_LAYOUTNAVIGATIONHEADER = 34;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 35;

  private static final int LAYOUT_LOADERLAYOUT = 36;

  /**
   * Maps R.layout resource ids to the local indices above, and its capacity matches the 36 puts in
   * the static block. Adding a layout takes four edits to keep the tables consistent: a constant,
   * a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each R.layout id used as a key must be distinct. SparseIntArray.put replaces an existing
    // key's value, so a duplicate would leave an earlier layout unmapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_already_have, LAYOUT_ACTIVITYCODEALREADYHAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_receive, LAYOUT_ACTIVITYCODERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_send, LAYOUT_ACTIVITYCODESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congratulate, LAYOUT_ACTIVITYCONGRATULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details_webview, LAYOUT_ACTIVITYNEWSDETAILSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_category, LAYOUT_ACTIVITYSINGLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_news, LAYOUT_FRAGMENTOTHERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_liked, LAYOUT_FRAGMENTRECENTLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_read, LAYOUT_FRAGMENTRECENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_saved, LAYOUT_FRAGMENTRECENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world, LAYOUT_FRAGMENTWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply2, LAYOUT_ITEMCOMMENTREPLY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_news, LAYOUT_ITEMIMAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_with_image, LAYOUT_ITEMNEWSWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_with_video, LAYOUT_ITEMNEWSWITHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_with_video_saved, LAYOUT_ITEMNEWSWITHVIDEOSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_only_text_news, LAYOUT_ITEMONLYTEXTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_only_text_news_saved, LAYOUT_ITEMONLYTEXTNEWSSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_read, LAYOUT_ITEMRECENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action, LAYOUT_LAYOUTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_header, LAYOUT_LAYOUTNAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    // After this final put, every local index from 1 to 36 has exactly one resource id pointing at
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_layout, LAYOUT_LOADERLAYOUT);
  }

  /**
   * Returns a new binding over view for the 36 layouts listed above, or null when layoutId is not
   * among them. For example, R.layout.item_comment looks up to 23, so the view's tag must equal
   * "layout/item_comment_0" and an ItemCommentBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that is not present yields 0, so an unknown layoutId skips the whole block and reaches
    // the final return null. This happens without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 36. A null tag throws
      // instead of returning null, so a known layout on an untagged view fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, formed from the layout name followed by _0. Any other
      // tag raises IllegalArgumentException, and the message carries the tag that was received.
      switch(localizedLayoutId) {
        // Example trace: R.layout.activity_category maps to 1, so this case runs. A view tagged
        // "layout/activity_category_0" yields an ActivityCategoryBindingImpl, while a view tagged
        // "layout/activity_home_0" throws with that tag in the message.
        case  LAYOUT_ACTIVITYCATEGORY: {
          // equals is called on the string constant, so a tag that is not a String compares false
          // and ends in the exception below. No ClassCastException is raised.
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          // Throwing here separates a known layout with a mismatched tag from an unknown layout,
          // which returns null at the end of the method.
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEALREADYHAVE: {
          if ("layout/activity_code_already_have_0".equals(tag)) {
            return new ActivityCodeAlreadyHaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_already_have is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODERECEIVE: {
          if ("layout/activity_code_receive_0".equals(tag)) {
            return new ActivityCodeReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODESEND: {
          if ("layout/activity_code_send_0".equals(tag)) {
            return new ActivityCodeSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONGRATULATE: {
          if ("layout/activity_congratulate_0".equals(tag)) {
            return new ActivityCongratulateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_congratulate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          if ("layout/activity_news_details_0".equals(tag)) {
            return new ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        // activity_news_details_webview has its own index (11) and its own tag, separate from
        // activity_news_details (10). equals compares whole strings, so the shared prefix never
        // lets one layout's tag pass the other's check.
        case  LAYOUT_ACTIVITYNEWSDETAILSWEBVIEW: {
          if ("layout/activity_news_details_webview_0".equals(tag)) {
            return new ActivityNewsDetailsWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLECATEGORY: {
          if ("layout/activity_single_category_0".equals(tag)) {
            return new ActivitySingleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_category is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as the activity layouts: one tag per index,
        // checked before the binding is constructed with the supplied component.
        case  LAYOUT_FRAGMENTOTHERNEWS: {
          if ("layout/fragment_other_news_0".equals(tag)) {
            return new FragmentOtherNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTLIKED: {
          if ("layout/fragment_recent_liked_0".equals(tag)) {
            return new FragmentRecentLikedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_liked is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTREAD: {
          if ("layout/fragment_recent_read_0".equals(tag)) {
            return new FragmentRecentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTSAVED: {
          if ("layout/fragment_recent_saved_0".equals(tag)) {
            return new FragmentRecentSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLD: {
          if ("layout/fragment_world_0".equals(tag)) {
            return new FragmentWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTREPLY: {
          if ("layout/item_comment_reply_0".equals(tag)) {
            return new ItemCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
        }
        // item_comment_reply2 (25) follows item_comment_reply (24), but the order of cases does
        // not matter, because the switch matches on the index value alone.
        case  LAYOUT_ITEMCOMMENTREPLY2: {
          if ("layout/item_comment_reply2_0".equals(tag)) {
            return new ItemCommentReply2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_reply2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGENEWS: {
          if ("layout/item_image_news_0".equals(tag)) {
            return new ItemImageNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSWITHIMAGE: {
          if ("layout/item_news_with_image_0".equals(tag)) {
            return new ItemNewsWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSWITHVIDEO: {
          if ("layout/item_news_with_video_0".equals(tag)) {
            return new ItemNewsWithVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_with_video is invalid. Received: " + tag);
        }
        // item_news_with_video_saved (29) differs from item_news_with_video (28) only by its
        // suffix. Whole-string equals keeps each tag bound to its own implementation class.
        case  LAYOUT_ITEMNEWSWITHVIDEOSAVED: {
          if ("layout/item_news_with_video_saved_0".equals(tag)) {
            return new ItemNewsWithVideoSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_with_video_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLYTEXTNEWS: {
          if ("layout/item_only_text_news_0".equals(tag)) {
            return new ItemOnlyTextNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_only_text_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLYTEXTNEWSSAVED: {
          if ("layout/item_only_text_news_saved_0".equals(tag)) {
            return new ItemOnlyTextNewsSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_only_text_news_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTREAD: {
          if ("layout/item_recent_read_0".equals(tag)) {
            return new ItemRecentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_read is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTION: {
          if ("layout/layout_action_0".equals(tag)) {
            return new LayoutActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONHEADER: {
          if ("layout/layout_navigation_header_0".equals(tag)) {
            return new LayoutNavigationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
          if ("layout/layout_search_toolbar_0".equals(tag)) {
            return new LayoutSearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
        }
        // This is the last of the 36 cases. An index from the lookup that matched no case would
        // leave the switch and reach return null.
        case  LAYOUT_LOADERLAYOUT: {
          if ("layout/loader_layout_0".equals(tag)) {
            return new LoaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Overload for an array of views. For a known layout it checks only that the first view has a
   * tag. It returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read, since reading it would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to local-index translation as the single-view overload, where 0
    // means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A null tag on the first view throws just as in the single-view overload. A non-null tag
      // goes on to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id. For example,
   * "layout/item_category_0" gives R.layout.item_category, while a null tag or a tag not in the
   * table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return answers 0 for a null tag without touching InnerLayoutIdLookup. That nested
    // class is therefore not loaded by this call.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is full
    // before this get returns.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so the missing case is mapped
    // to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its variable name; for example, 2 gives "newsModel". An id with no
   * entry gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a list holding one new mapper from the base adapters package of the data binding
   * library. The list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is built on the first use of convertBrIdToString rather
   * than when DataBinderMapperImpl loads. Its ids must stay equal to the constants in BR for names
   * to come back correctly.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 leaves room beyond the four entries put below. SparseArray grows on demand if
     * more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", matching BR._all, and ids 1 to 3 follow BR in the same order: imageUri,
      // newsModel, mCategoryModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUri");
      sKeys.put(2, "newsModel");
      sKeys.put(3, "mCategoryModel");
    }
  }

  /**
   * Pairs each tag string checked in getDataBinder with its R.layout id, which is the reverse of
   * INTERNAL_LAYOUT_ID_LOOKUP combined with those tags. Each tag here must equal the string its
   * case in getDataBinder accepts; otherwise getLayoutId and getDataBinder would disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 36 tag keys, one per layout. The values are R.layout resource ids, not the local
     * indices used by the switch in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Example: the tag "layout/activity_category_0" maps to R.layout.activity_category, and
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps that id to local index 1. The two tables together
      // lead back to case LAYOUT_ACTIVITYCATEGORY.
      sKeys.put("layout/activity_category_0", com.w3e.core.newsapp.R.layout.activity_category);
      sKeys.put("layout/activity_code_already_have_0", com.w3e.core.newsapp.R.layout.activity_code_already_have);
      sKeys.put("layout/activity_code_receive_0", com.w3e.core.newsapp.R.layout.activity_code_receive);
      sKeys.put("layout/activity_code_send_0", com.w3e.core.newsapp.R.layout.activity_code_send);
      sKeys.put("layout/activity_comment_0", com.w3e.core.newsapp.R.layout.activity_comment);
      sKeys.put("layout/activity_congratulate_0", com.w3e.core.newsapp.R.layout.activity_congratulate);
      sKeys.put("layout/activity_home_0", com.w3e.core.newsapp.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.w3e.core.newsapp.R.layout.activity_login);
      sKeys.put("layout/activity_new_password_0", com.w3e.core.newsapp.R.layout.activity_new_password);
      sKeys.put("layout/activity_news_details_0", com.w3e.core.newsapp.R.layout.activity_news_details);
      sKeys.put("layout/activity_news_details_webview_0", com.w3e.core.newsapp.R.layout.activity_news_details_webview);
      sKeys.put("layout/activity_profile_0", com.w3e.core.newsapp.R.layout.activity_profile);
      sKeys.put("layout/activity_search_0", com.w3e.core.newsapp.R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", com.w3e.core.newsapp.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", com.w3e.core.newsapp.R.layout.activity_sign_up);
      sKeys.put("layout/activity_single_category_0", com.w3e.core.newsapp.R.layout.activity_single_category);
      sKeys.put("layout/fragment_other_news_0", com.w3e.core.newsapp.R.layout.fragment_other_news);
      sKeys.put("layout/fragment_recent_liked_0", com.w3e.core.newsapp.R.layout.fragment_recent_liked);
      sKeys.put("layout/fragment_recent_read_0", com.w3e.core.newsapp.R.layout.fragment_recent_read);
      sKeys.put("layout/fragment_recent_saved_0", com.w3e.core.newsapp.R.layout.fragment_recent_saved);
      sKeys.put("layout/fragment_world_0", com.w3e.core.newsapp.R.layout.fragment_world);
      sKeys.put("layout/item_category_0", com.w3e.core.newsapp.R.layout.item_category);
      sKeys.put("layout/item_comment_0", com.w3e.core.newsapp.R.layout.item_comment);
      sKeys.put("layout/item_comment_reply_0", com.w3e.core.newsapp.R.layout.item_comment_reply);
      sKeys.put("layout/item_comment_reply2_0", com.w3e.core.newsapp.R.layout.item_comment_reply2);
      sKeys.put("layout/item_image_news_0", com.w3e.core.newsapp.R.layout.item_image_news);
      sKeys.put("layout/item_news_with_image_0", com.w3e.core.newsapp.R.layout.item_news_with_image);
      sKeys.put("layout/item_news_with_video_0", com.w3e.core.newsapp.R.layout.item_news_with_video);
      sKeys.put("layout/item_news_with_video_saved_0", com.w3e.core.newsapp.R.layout.item_news_with_video_saved);
      sKeys.put("layout/item_only_text_news_0", com.w3e.core.newsapp.R.layout.item_only_text_news);
      sKeys.put("layout/item_only_text_news_saved_0", com.w3e.core.newsapp.R.layout.item_only_text_news_saved);
      sKeys.put("layout/item_recent_read_0", com.w3e.core.newsapp.R.layout.item_recent_read);
      sKeys.put("layout/layout_action_0", com.w3e.core.newsapp.R.layout.layout_action);
      sKeys.put("layout/layout_navigation_header_0", com.w3e.core.newsapp.R.layout.layout_navigation_header);
      sKeys.put("layout/layout_search_toolbar_0", com.w3e.core.newsapp.R.layout.layout_search_toolbar);
      sKeys.put("layout/loader_layout_0", com.w3e.core.newsapp.R.layout.loader_layout);
    }
  }
}
